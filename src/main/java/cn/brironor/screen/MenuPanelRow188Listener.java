/*
 * Click handler holding a GameScreen that, on click, switches the game to slotScreen and then
 * queues a two-step SequenceAction on kkImage4 with every step at y 188.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Leaves for slotScreen after game.dispose(). kkImage4 belongs to game, so the slide queued
 * below stays with it across the screen change.
 */
class MenuPanelRow188Listener extends ClickListener {
    /**
     * Only owner.game is ever read; the GameScreen serves just as the way to reach the shared
     * game.
     */
    final  GameScreen owner;

    MenuPanelRow188Listener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 188 (2 × 94). The sequence plays two 0.2 s moves, 900 then 930, so 0.4 s in total.
        owner.game.dispose();
        owner.game.setScreen(owner.game.slotScreen);
        MoveToAction slideOut = Actions.a(900, 188, .2f);
        MoveToAction slideBack = Actions.a(930, 188, .2f);
        // Both steps are built with y 188 and differ only in x, 900 for the first and 930 for the
        // second.
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        owner.game.kkImage4.a(sequence);
    }
}
