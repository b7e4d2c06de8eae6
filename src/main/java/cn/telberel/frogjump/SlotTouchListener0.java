/*
 * Handles touches on the frog built for slot 0. Unless a jump is animating, touchDown finds that
 * frog's current board position with indexOfSlot and stores findMove's answer in lastMove. touchUp
 * then starts the jump by setting moving, unless the answer is nogo.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotTouchListener0 extends ClickListener {
final FrogGame game;

SlotTouchListener0(FrogGame game)
{
	super();
	this.game=game;
}
  @Override
  public boolean touchDown(InputEvent click, float x, float y, int pointer, int button) {
    if( ! game.moving ){
      game.selectedIndex= game.indexOfSlot(0);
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
    super.touchUp( click, x, y, pointer, button );
  }
}
