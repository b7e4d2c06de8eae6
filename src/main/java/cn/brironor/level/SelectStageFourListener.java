/*
 * Selects stage four from MenuScreen. It stores 4 in owner.level and builds a SequenceAction from
 * two ScaleToActions. Then it calls b() on digitImage2, gives the sequence to digitImage3 and
 * passes that image to the current game.stage. Last, it plays the digitSounds entry at level.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectStageFourListener extends ClickListener {
    final MenuScreen owner;

    SelectStageFourListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.level = 4;


        ScaleToAction aa = Actions.b(1.0f, 1.0f, 1.0f);
        SequenceAction sequence = Actions.a(Actions.b(1.2f, 1.2f, 1.0f), aa);

        // Here b() is called on digitImage2, not on digitImage1 as in the stage-three listener.
        owner.game.digitImage2.b();
        owner.game.digitImage3.a(sequence);
        owner.game.stage.a(owner.game.digitImage3);
        // level was set to 4 at the top, so this plays digitSounds entry 4.
        owner.game.digitSounds.get(owner.level).play();
    }
}
