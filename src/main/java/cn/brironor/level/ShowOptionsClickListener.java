/*
 * Click handler, built with a LevelScreen, that switches the game to balloonScreen and plays a
 * short move on fishImage3, reaching both through screen.game.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowOptionsClickListener extends ClickListener {
    final LevelScreen screen;

    ShowOptionsClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Opens balloonScreen. game.dispose() acts only once exitRequested is set.
        // y 252 is fishImage3's row.
        this.screen.game.dispose();
        screen.game.setScreen(screen.game.balloonScreen);


        // Moves to x 900 over 0.2 s, then back over 0.2 s to x 930, the value loadAssets passes to
        // fishImage3.b; 0.4 s in all.
        MoveToAction act1 = Actions.moveTo(900, 252, 0.2f);
        MoveToAction act2 = Actions.moveTo(930, 252, 0.2f);
        SequenceAction seq = new SequenceAction(act1, act2);
        screen.game.fishImage3.a(seq);

    }
}
