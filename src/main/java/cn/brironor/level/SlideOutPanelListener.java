package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Switches to gameScreen first, then slides fishImage6 to x 900 and on to x 930. Each move takes
 * 0.2 seconds, 0.4 in all.
 */
class SlideOutPanelListener extends ClickListener {

    final LevelScreen owner;

    SlideOutPanelListener(final LevelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(final InputEvent event, float x, float y) {
        owner.game.setScreen(owner.game.gameScreen);
        MoveToAction move1 = Actions.moveTo(900, 0, .2f);
        MoveToAction move2 = Actions.moveTo(930, 0, .2f);
        SequenceAction seq = new SequenceAction(move1, move2);
        owner.game.fishImage6.a(seq);
    }
}
