/*
 * Handles touches on the frog built for slot 6. If moving is clear, touchDown looks up where that
 * FrogSlot now sits and stores findMove's result. The release sets moving, which starts the
 * animation in updateFrogs, unless the result is nogo.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotTouchListener6 extends ClickListener {
  final FrogGame game;

  SlotTouchListener6(FrogGame game)
  {
  	super();
  	this.game=game;
  }

  @Override
  public boolean touchDown(InputEvent click, float x, float y, int pointer, int button) {
    if( ! game.moving ){
      game.selectedIndex= game.indexOfSlot(6);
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
