/*
 * Selects stage three from MenuScreen: owner.level becomes 3, digitImage1 gets b(), digitImage2
 * receives a SequenceAction built from two ScaleToActions and is passed to game.stage, and then
 * the digitSounds entry at level plays.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectStageThreeListener extends ClickListener {
    final MenuScreen owner;

    SelectStageThreeListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.level = 3;

        ScaleToAction aa = Actions.b(1.0f, 1.0f, 1.0f);
        SequenceAction sequence = Actions.a(Actions.b(1.2f, 1.2f, 1.0f), aa);

        owner.game.digitImage1.b();
        owner.game.digitImage2.a(sequence);
        // digitImage2 gets its sequence before it is added to the stage.
        owner.game.stage.a(owner.game.digitImage2);
        // level is read after the assignment at the top, so this plays entry 3. game.stage here is
        // whichever stage the latest show() created.
        owner.game.digitSounds.get(owner.level).play();
    }
}
