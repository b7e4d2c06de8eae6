/*
 * Click handler for GameScreen's row-0 panel: it switches the game to subtractionScreen and then
 * queues two MoveToActions on kkImage6, both built with y 0 and 0.2 s long, one after the other.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPanelRow0Listener extends ClickListener {
    final  GameScreen owner;

    MenuPanelRow0Listener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Unlike the other panels, this one switches to subtractionScreen without calling
        // game.dispose() first. Row 0 is the lowest of the 94-step rows.
        owner.game.setScreen(owner.game.subtractionScreen);
        MoveToAction slideOut = Actions.a(900, 0, .2f);
        MoveToAction slideBack = Actions.a(930, 0, .2f);
        // SequenceAction fixes the order: the 900 step must finish before the 930 step begins, 0.4
        // s in total.
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        owner.game.kkImage6.a(sequence);
    }
}
