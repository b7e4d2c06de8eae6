/*
 * Handles touches on the frog built for slot 4. While no jump is animating, touchDown finds the
 * frog's current board index and asks findMove for its move, storing both on the game. touchUp
 * then sets moving unless lastMove is nogo.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotTouchListener4  extends ClickListener{
final FrogGame game;

SlotTouchListener4(FrogGame game)
{
	super();
	this.game=game;
}
  
  @Override
  public boolean touchDown(InputEvent click, float x, float y, int pointer, int button) {
    if( ! game.moving ){
      game.selectedIndex= game.indexOfSlot(4);
     System.out.println(game.selectedIndex);
      game.lastMove = game.findMove(String.valueOf(game.selectedIndex), game.slots);
    }
    return true;
  }

  @Override
  public void touchUp(InputEvent click, float x, float y, int pointer, int button) {
    if(! game.lastMove.equals("nogo") ) {
      game.moving = true;
    }
    super.touchUp( click, x, y, pointer, button );
  }
}
