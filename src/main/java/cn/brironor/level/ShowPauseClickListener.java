/*
 * Click handler, built with a LevelScreen, that switches the game to quizScreen and nudges
 * fishImage5, reaching both through screen.game.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowPauseClickListener extends ClickListener {
    final LevelScreen screen;

    ShowPauseClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Opens quizScreen. game.dispose() acts only once exitRequested is set.
        // y 84 is fishImage5's row.
        this.screen.game.dispose();
        screen.game.setScreen(screen.game.quizScreen);

        // Moves to x 900 over 0.2 s, then back to x 930, the value loadAssets passes to
        // fishImage5.b; the two steps take 0.4 s.
        MoveToAction act1 = Actions.moveTo(900, 84, 0.2f);
        MoveToAction act2 = Actions.moveTo(930, 84, 0.2f);
        SequenceAction seq = new SequenceAction(act1, act2);
        screen.game.fishImage5.a(seq);
    }
}
