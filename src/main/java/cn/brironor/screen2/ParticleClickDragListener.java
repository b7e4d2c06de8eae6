package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ParticleClickDragListener extends ClickListener {
	  final ParticleClickScreen screen;
	  
	  ParticleClickDragListener(ParticleClickScreen screen) {
	    this.screen = screen;
	  }
	  
	  @Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	    for (int i = 0; i < screen.game.keyImages.size(); i++) {
	      // The bounds are strict, so x exactly 148, the seam of keys 0 and 1, matches neither
	      // key.
	      if (x > (i * 60 + 88) && x < ((i + 1) * 60 + 88)) {
	        ClickListener clickListener = (ClickListener)screen.game.keyImages.get(i).c().c();
	        // lastDragX holds the x of key i's last fire, and the key refires only once x has
	        // moved more than 25 units from it.
	        if (Math.abs(x - screen.game.lastDragX.get(i)) > 25.0F) {
	        	screen.game.lastDragX.set(i, x);
	          clickListener.clicked(event, x, y);
	        } 
	        System.out.println("I=>" + i);
	      } 
	    } 
	  }
	}
