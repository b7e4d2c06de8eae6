/*
 * Holds the GameScreen3 it is given and reaches shared state through that screen's game field, so
 * a click changes the game's active screen rather than anything local to this listener.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Board item that switches to additionScreen, then slides kkImage5 along the y 94 row.
 */
class BoardBottomItemListener extends ClickListener {
    final GameScreen3 board;

    BoardBottomItemListener(GameScreen3 board) {
        this.board = board;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.board.game.dispose();
        this.board.game.setScreen(this.board.game.additionScreen);
        // The SequenceAction runs the two 0.2 s moves one after the other: first to x 900, then to
        // x 930, ending 0.4 s after the click.
        MoveToAction action = Actions.moveTo(900.0F, 94.0F, 0.2F);
        MoveToAction action2 = Actions.moveTo(930.0F, 94.0F, 0.2F);
        SequenceAction seqaction = new SequenceAction(action, action2);
        this.board.game.kkImage5.a(seqaction);
    }
}
