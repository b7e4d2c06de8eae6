/*
 * Click handler built with a GameScreen3; it switches the shared game to subtractionScreen and
 * slides kkImage6 along the y 0 row.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BoardLowerItemListener extends ClickListener {
    final GameScreen3 board;

    BoardLowerItemListener(GameScreen3 board) {
        this.board = board;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Unlike the other board items, no game.dispose() runs before this switch to
        // subtractionScreen.
        this.board.game.setScreen(this.board.game.subtractionScreen);
        // Two 0.2 s moves run in sequence, to (900, 0) and then to (930, 0), so kkImage6 ends 30
        // units further right 0.4 s after the click.
        MoveToAction action = Actions.moveTo(900.0F, 0.0F, 0.2F);
        MoveToAction action2 = Actions.moveTo(930.0F, 0.0F, 0.2F);
        SequenceAction seqaction = new SequenceAction(action, action2);
        this.board.game.kkImage6.a(seqaction);
    }
}
