/*
 * Click handler that toggles the game's shared background music; the screen it holds is used only
 * to reach state.game.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A click flips bgMusic between two states, picked by isPlaying().
 */
class MusicToggleListener2 extends ClickListener {

    final ShellGameScreen state;

    MusicToggleListener2(ShellGameScreen screen) {
        state = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A null bgMusic turns the click into a no-op instead of a NullPointerException.
        if (state.game.bgMusic != null) {
            if (state.game.bgMusic.isPlaying()) {
                state.game.bgMusic.pause();
            } else {
                state.game.bgMusic.play();
            }

        }
    }
}
