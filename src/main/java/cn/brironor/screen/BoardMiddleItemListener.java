/*
 * Holds the GameScreen3 it is given and reaches shared state through that screen's game field;
 * each click changes the game's active screen and animates one shared image.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Board item that switches to slotScreen, then slides kkImage4 along the y 188 row.
 */
class BoardMiddleItemListener extends ClickListener {
    final GameScreen3 board;

    BoardMiddleItemListener(GameScreen3 board) {
        this.board = board;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.board.game.dispose();
        this.board.game.setScreen(this.board.game.slotScreen);
        // Sequence of two 0.2 s moves, to x 900 and then to x 930, both at y 188, finishing 0.4 s
        // after the click.
        MoveToAction action = Actions.moveTo(900.0F, 188.0F, 0.2F);
        MoveToAction action2 = Actions.moveTo(930.0F, 188.0F, 0.2F);
        SequenceAction seqaction = new SequenceAction(action, action2);
        this.board.game.kkImage4.a(seqaction);
    }
}
