/*
 * Steps the board through the 14 shapes in game.shapeImages1: each click moves selectedIndex on by
 * one, adds that shape to the stage and plays the bzSounds entry at the same index.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BoardNextCardListener extends ClickListener {
    final GameScreen3 board;

    BoardNextCardListener(GameScreen3 board) {
        this.board = board;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.board.game.shapeImages1.get(this.board.selectedIndex).b();
        this.board.selectedIndex = this.board.selectedIndex + 1;
        // Wraps into 0..13, e.g. 13 becomes 14 above and is reset to 0, so shapeImages1 and
        // bzSounds need at least 14 entries.
        if (this.board.selectedIndex == 14) {
            this.board.selectedIndex = 0;
        }
        this.board.game.stage.a(this.board.game.shapeImages1.get(this.board.selectedIndex));
        this.board.game.shapeImages1.get(this.board.selectedIndex).b(350.0F);
        this.board.game.shapeImages1.get(this.board.selectedIndex).c(150.0F);
        this.board.game.bzSounds.get(this.board.selectedIndex).play();
    }
}
