/*
 * Click handler on a GameScreen for the row-94 panel, leading to additionScreen and then queuing a
 * 0.4 s two-step slide on kkImage5.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPanelRow94Listener extends ClickListener {
    /**
     * Only owner.game is used, to reach the screens and kk images it holds.
     */
    final  GameScreen owner;

    MenuPanelRow94Listener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Same steps as the other panels, on row 94 (1 × 94): dispose, switch to additionScreen,
        // then two 0.2 s moves on kkImage5.
        owner.game.dispose();
        owner.game.setScreen(owner.game.additionScreen);
        MoveToAction slideOut = Actions.a(900, 94, .2f);
        MoveToAction slideBack = Actions.a(930, 94, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        // Queued after dispose and setScreen have returned; both steps carry y 94, and the 930
        // step runs only after the 900 step ends.
        owner.game.kkImage5.a(sequence);
    }
}
