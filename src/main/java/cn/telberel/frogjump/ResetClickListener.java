/*
 * Restart button handler. touchDown returns true so the release reaches touchUp, which calls
 * resetSlots and gives the cloud's b the stage width, as placeMarkers did at start.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetClickListener extends ClickListener {
final FrogGame game;

ResetClickListener(FrogGame game)
{
	super();
	this.game=game;
}
@Override
public boolean touchDown(InputEvent click, float x, float y, int pointer, int button) {
  
  return true;
}

@Override
public void touchUp(InputEvent click, float x, float y, int pointer, int button) {
 
 game.resetSlots();
 game.cloud.b(game.stage.getWidth());
  //reset cloud
  super.touchUp( click, x, y, pointer, button );
}

}
