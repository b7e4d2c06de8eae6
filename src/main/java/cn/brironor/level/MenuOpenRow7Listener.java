/*
 * Handles the MenuScreen click that returns to the main menu: the game is disposed, its
 * mainMenuScreen goes to setScreen(), and fishImage0 rather than a row image receives the
 * SequenceAction.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * MenuScreen copy of OpenRow7Listener: disposes the game, passes mainMenuScreen to setScreen(), then moves
 * fishImage0 from x 40 to 10.
 */
class MenuOpenRow7Listener extends ClickListener {
    final MenuScreen owner;

    MenuOpenRow7Listener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.mainMenuScreen);

        // Every argument here matches OpenRow7Listener's, so the MenuScreen and MainMenuScreen
        // versions stay alike only while both are edited together.
        MoveToAction aa = Actions.a(40, 0, 0.2f);
        MoveToAction bb = Actions.a(10, 0, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage0.a(sequence);

    }
}
