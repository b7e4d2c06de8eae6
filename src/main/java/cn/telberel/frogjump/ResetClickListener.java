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
public boolean a(InputEvent click, float x, float y, int pointer, int button) {
  
  return true;
}

@Override
public void b(InputEvent click, float x, float y, int pointer, int button) {
 
 // Works mid-jump too: resetSlots also clears moving, moveStep and animFrame.
 game.resetSlots();
 game.cloud.b(game.stage.j());
  //reset cloud
  super.b( click, x, y, pointer, button );
}

}
