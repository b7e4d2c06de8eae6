/*
 * After changing screen, it sequences two actions on menuButton3 at x 900 and then x 930, both at
 * y 168 with 0.2F each. The closing 930 and 168 repeat the values setupPanels gives this button,
 * so the two must stay in step.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Switches to zhaopengyouScreen from menuButton3.
 */
class ScreenSwitch3Listener extends ClickListener {
    final PianoGame game;

    ScreenSwitch3Listener(PianoGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        game.setScreen(game.zhaopengyouScreen);
        MoveToAction action = Actions.a(900.0F, 168.0F, 0.2F);
        SequenceAction action1 = new SequenceAction(action, Actions.a(930.0F, 168.0F, 0.2F));
        game.menuButton3.a(action1);
    }
}
