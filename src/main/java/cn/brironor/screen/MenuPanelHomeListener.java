/*
 * Click handler that takes a GameScreen, reads only owner.game, switches the game to menuScreen
 * and then queues a two-step SequenceAction on kkImage0. kkImage0 is reached through game rather
 * than through the screen, so the queued steps are not tied to the GameScreen being left.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPanelHomeListener extends ClickListener {
    final  GameScreen owner;

    MenuPanelHomeListener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Back to menuScreen. This slide differs from the right-column panels: kkImage0 moves to
        // 40, then back to 0, on row 0.
        owner.game.dispose();
        owner.game.setScreen(owner.game.menuScreen);
        MoveToAction slideOut = Actions.a(40, 0, .2f);
        MoveToAction slideBack = Actions.a(0, 0, .2f);
        // SequenceAction runs slideOut to its end before slideBack starts, so the whole slide
        // takes 0.4 s.
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        owner.game.kkImage0.a(sequence);
    }
}
