/*
 * Click handler on GameScreen2 for the row-0 panel, mirroring MenuPanelRow0Listener: it switches
 * to subtractionScreen, then queues a two-step slide on kkImage6 at y 0.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlideRow0Listener extends ClickListener {
    final GameScreen2 owner;

    SlideRow0Listener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 0, this screen's own: as on the other screens, no dispose before the switch to
        // subtractionScreen, which starts a new round.
        this.owner.game.setScreen(this.owner.game.subtractionScreen);
        MoveToAction slideOut = Actions.a(900, 0, .2f);
        MoveToAction slideBack = Actions.a(930, 0, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        // The two 0.2 s steps run in turn, so the slide lasts 0.4 s and ends with the 930 step.
        this.owner.game.kkImage6.a(sequence);
    }
}
