/*
 * Click handler for a GameScreen2 column button. Through the owner screen it reaches the shared
 * game, calls dispose and then setScreen with raceScreen. It then passes kkImage3 one sequence of
 * two MoveToActions at height 282, first with 900 and then with 930.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlideRow282Listener extends ClickListener {
    final GameScreen2 owner;

    SlideRow282Listener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 282: dispose, switch to raceScreen, then nudge kkImage3 to 900 and back to 930.
        this.owner.game.dispose();
        this.owner.game.setScreen(this.owner.game.raceScreen);
        MoveToAction slideOut = Actions.a(900, 282, .2f);
        MoveToAction slideBack = Actions.a(930, 282, .2f);
        // SequenceAction starts slideBack only when slideOut is done, so the two 0.2 s steps take
        // 0.4 s in all.
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.owner.game.kkImage3.a(sequence);
    }
}
