/*
 * Click handler for a GameScreen2 column button. It reaches the game through the owner, disposes
 * it, calls setScreen with cardScreen, then gives kkImage1 one sequence of two moves at height
 * 470, to 900 and then to 930.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlideRow470Listener extends ClickListener {
    final GameScreen2 owner;

    SlideRow470Listener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 470: dispose, switch to cardScreen, then nudge kkImage1 to 900 and back to 930.
        this.owner.game.dispose();
        this.owner.game.setScreen(this.owner.game.cardScreen);
        MoveToAction slideOut = Actions.a(900, 470, .2f);
        MoveToAction slideBack = Actions.a(930, 470, .2f);
        // Built as one SequenceAction rather than two separate actions, so the second move cannot
        // start before the first has finished.
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.owner.game.kkImage1.a(sequence);
    }
}
