/*
 * Switches the game to keyboardScreen when menuButton1 is clicked. It then sequences two actions
 * on the button, at x 900 and then at x 930, both at y 420 and 0.2F each. The final 930 and 420
 * match what setupPanels passed to this button's b and c.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScreenSwitch1Listener extends ClickListener {
    final PianoGame game;

    ScreenSwitch1Listener(PianoGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        game.setScreen(game.keyboardScreen);
        MoveToAction action = Actions.a(900.0F, 420.0F, 0.2F);
        // The second action's x and y must stay equal to the button's values in setupPanels, or
        // each click leaves it somewhere new.
        SequenceAction action1 = new SequenceAction(action, Actions.a(930.0F, 420.0F, 0.2F));
        game.menuButton1.a(action1);
    }
}
