package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Row six: unlike the other rows, it skips game.dispose() before passing gameScreen to setScreen().
 * fishImage6 moves at y 0.
 */
class OpenRow6Listener extends ClickListener {
    final MainMenuScreen owner;

    OpenRow6Listener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.setScreen(owner.game.gameScreen);

        MoveToAction aa = Actions.a(900, 0, 0.2f);
        MoveToAction bb = Actions.a(930, 0, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage6.a(sequence);
    }
}
