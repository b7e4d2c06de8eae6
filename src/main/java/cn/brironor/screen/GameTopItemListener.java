/*
 * Click handler built with a GameScreen4; it sends the shared game to raceScreen and then queues a
 * two-step slide on kkImage3.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Item that switches to raceScreen, then slides kkImage3 along the y 282 row.
 */
class GameTopItemListener extends ClickListener {
    final GameScreen4 screen;

    GameTopItemListener(GameScreen4 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.dispose();
        this.screen.game.setScreen(this.screen.game.raceScreen);
        // The SequenceAction runs its moves in order, each taking 0.2 s: first to (900, 282), then
        // 30 units right to (930, 282).
        MoveToAction action = Actions.moveTo(900.0F, 282.0F, 0.2F);
        MoveToAction action2 = Actions.moveTo(930.0F, 282.0F, 0.2F);
        SequenceAction seqaction = new SequenceAction(action, action2);
        this.screen.game.kkImage3.a(seqaction);
    }
}
