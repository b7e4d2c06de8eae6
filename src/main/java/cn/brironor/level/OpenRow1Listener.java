package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Row one: disposes the game, passes menuScreen to the game's setScreen(), then moves fishImage1 to x 900
 * then 930 at y 420.
 */
class OpenRow1Listener extends ClickListener {
    final MainMenuScreen owner;

    OpenRow1Listener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.menuScreen);

        MoveToAction aa = Actions.a(900, 420, 0.2f);
        MoveToAction bb = Actions.a(930, 420, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage1.a(sequence);
    }
}
