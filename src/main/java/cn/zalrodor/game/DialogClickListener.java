/*
 * Click handler TowerScreen puts on the win dialog; each click logs a line, then calls layoutBoard
 * to set up the next round.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogClickListener extends ClickListener {

    final TowerScreen screen;

    DialogClickListener(TowerScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("dialog_click()");
        screen.layoutBoard();
    }

}
