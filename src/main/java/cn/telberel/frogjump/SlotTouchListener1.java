/*
 * Handles touches on the frog built for slot 1. touchDown calls resetTouch, whose body is empty.
 * Then, unless a jump is animating, it stores the frog's current position and findMove's answer.
 * touchUp sets moving unless the answer is nogo, and prints touchUp.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotTouchListener1 extends ClickListener {
final FrogGame game;

SlotTouchListener1(FrogGame game)
{
	super();
	this.game=game;
}
  @Override
  public boolean touchDown(InputEvent click, float x, float y, int pointer, int button) {
	  game.resetTouch();
    if( ! game.moving ){
      game.selectedIndex= game.indexOfSlot(1);
     System.out.println(game.selectedIndex);
      game.lastMove = game.findMove(String.valueOf(game.selectedIndex), game.slots);
    }
    return true;
  }

  @Override
  public void touchUp(InputEvent click, float x, float y, int pointer, int button) {
    if( ! game.lastMove.equals("nogo") ) {
      game.moving = true;
    }
    System.out.println("touchUp");
    super.touchUp( click, x, y, pointer, button );
  }
}
