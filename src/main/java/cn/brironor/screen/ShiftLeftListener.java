/*
 * Click handler on GameScreen2 for the home panel, doing the same steps as MenuPanelHomeListener
 * does for GameScreen.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShiftLeftListener extends ClickListener {
    final GameScreen2 owner;

    ShiftLeftListener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Back to menuScreen, then nudge kkImage0 right to 40 and back to 0.
        this.owner.game.dispose();
        this.owner.game.setScreen(this.owner.game.menuScreen);
        MoveToAction slideOut = Actions.a(40, 0, .2f);
        MoveToAction slideBack = Actions.a(0, 0, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.owner.game.kkImage0.a(sequence);
    }
}
