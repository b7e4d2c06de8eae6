package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowMenuClickListener extends ClickListener {
    final LevelScreen screen;

    ShowMenuClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // game.dispose() does nothing unless exitRequested is set. The move targets y 420, fishImage1's
        // row, going to x 900 and back to 930.
        this.screen.game.dispose();
        screen.game.setScreen(screen.game.menuScreen);

        MoveToAction act1 = Actions.moveTo(900, 420, 0.2f);
        MoveToAction act2 = Actions.moveTo(930, 420, 0.2f);
        SequenceAction seq = new SequenceAction(act1, act2);
        screen.game.fishImage1.a(seq);
    }
}
