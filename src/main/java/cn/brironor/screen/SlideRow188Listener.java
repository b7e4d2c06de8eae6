/*
 * Click handler on GameScreen2 for the row-188 panel, leading to slotScreen.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlideRow188Listener extends ClickListener {
    /**
     * Only owner.game is read, so GameScreen2 serves here just as the route to the shared game.
     */
    final GameScreen2 owner;

    SlideRow188Listener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Same as the row-188 panel of GameScreen: dispose before switching to slotScreen,
        // then queue two 0.2 s moves, 900 then 930, on the shared kkImage4.
        this.owner.game.dispose();
        this.owner.game.setScreen(this.owner.game.slotScreen);
        MoveToAction slideOut = Actions.a(900, 188, .2f);
        MoveToAction slideBack = Actions.a(930, 188, .2f);
        // SequenceAction holds slideOut and slideBack in that order; swapping them would run the
        // 930 step first.
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.owner.game.kkImage4.a(sequence);
    }

}
