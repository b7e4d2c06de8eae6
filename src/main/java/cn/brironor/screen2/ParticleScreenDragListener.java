/*
 * Turns a drag across the keyboard into repeated key clicks. It fires the ClickListener of the key
 * whose 60-unit band holds x, once x has moved more than 25 units from where that key last fired.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ParticleScreenDragListener extends ClickListener {
	  final ParticleScreen screen;
	  
	  ParticleScreenDragListener(ParticleScreen screen) {
	    this.screen = screen;
	  }
	  
	  @Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	    for (int i = 0; i < screen.game.keyImages.size(); i++) {
	      if (x > (i * 60 + 88) && x < ((i + 1) * 60 + 88)) {
	        ClickListener clickListener = (ClickListener)screen.game.keyImages.get(i).c().c();
	        // For example, if the key last fired at 400, x 420 is skipped and x 430 fires and is
	        // stored.
	        if (Math.abs(x - screen.game.lastDragX.get(i)) > 25.0F) {
	        	screen.game.lastDragX.set(i, x);
	          clickListener.clicked(event, x, y);
	        } 
	        System.out.println("I=>" + i);
	      } 
	    } 
	  }
	}
