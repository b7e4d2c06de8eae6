/*
 * Click handler that holds the PianoGame itself rather than a screen. It calls setScreen before it
 * builds the moves. Both moves go into one SequenceAction, so the second step waits for the first.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Switches to xiaomaoleScreen, then hands menuButton5 a two-step move at y 336: to x 900, then back
 * to x 930, 0.2 s each, 0.4 s in all.
 */
class ScreenSwitch5Listener extends ClickListener {
    final PianoGame game;

    ScreenSwitch5Listener(PianoGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        game.setScreen(game.xiaomaoleScreen);
        MoveToAction act1 = Actions.moveTo(900, 336, 0.2f);
        MoveToAction act2 = Actions.moveTo(930, 336, 0.2f);
        SequenceAction seq = new SequenceAction(act1, act2);
        // The SequenceAction is made fresh on each click, so every press gets its own pair of
        // moves.
        game.menuButton5.a(seq);
    }
}
