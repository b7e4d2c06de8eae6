package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Board sound button.
 */
class BoardSoundToggleListener extends ClickListener {
    final GameScreen3 board;

    BoardSoundToggleListener(GameScreen3 board) {
        this.board = board;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Nothing happens while bgMusic is null. Otherwise the result of isPlaying() decides whether pause()
        // or play() runs.
        if (board.game.bgMusic != null) {
            if (board.game.bgMusic.isPlaying()) {
                board.game.bgMusic.pause();
            } else {
                board.game.bgMusic.play();
            }
        }
    }
}
