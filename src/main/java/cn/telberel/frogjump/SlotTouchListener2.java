/*
 * Handles touches on the frog built for slot 2. Unless moving is set, touchDown stores that frog's
 * current index from indexOfSlot and the move findMove returns for it. On release, touchUp starts
 * the animation unless that move is nogo.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotTouchListener2 extends ClickListener {
final FrogGame game;

SlotTouchListener2(FrogGame game)
{
	super();
	this.game=game;
}
  @Override
  public boolean touchDown(InputEvent click, float x, float y, int pointer, int button) {
    if( ! game.moving ){
      game.selectedIndex= game.indexOfSlot(2);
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
