package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlidePanelListener extends ClickListener {
    final GameScreen owner;

    SlidePanelListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // game.dispose() runs before menuScreen is handed to the game's setScreen(), in the same order as
        // the menu row listeners.
        owner.game.dispose();
        owner.game.setScreen(owner.game.menuScreen);

        // Both moves keep y at 420 and differ only in x, 900 then 930. The sequence runs them in
        // that order.
        MoveToAction aa = Actions.a(900, 420, 0.2f);
        MoveToAction bb = Actions.a(930, 420, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage1.a(sequence);
    }
}
