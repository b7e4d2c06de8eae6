/*
 * Holds the GameScreen4 it is given and reaches shared state through that screen's game field;
 * each click changes the game's active screen and animates one shared image.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Item that switches to slotScreen, then slides kkImage4 along the y 188 row.
 */
class GameMiddleItemListener extends ClickListener {
    final GameScreen4 screen;

    GameMiddleItemListener(GameScreen4 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.dispose();
        this.screen.game.setScreen(this.screen.game.slotScreen);
        // Sequence of two 0.2 s moves, to x 900 and then to x 930, both at y 188, finishing 0.4 s
        // after the click.
        MoveToAction action = Actions.moveTo(900.0F, 188.0F, 0.2F);
        MoveToAction action2 = Actions.moveTo(930.0F, 188.0F, 0.2F);
        SequenceAction seqaction = new SequenceAction(action, action2);
        this.screen.game.kkImage4.a(seqaction);
    }
}
