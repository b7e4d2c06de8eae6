/*
 * An Image that carries a letter label and its own BitmapFont from data/a.fnt and data/a.png.
 * After each draw it checks whether l() equals the end value for its label: startX for A and B,
 * startX+600 for C, startX+1200 for D. On a match it passes the label's start values back, e.g.
 * label B at -2200 gets 1623 and 100.
 */
package cn.mitevik;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PrizeFishImage extends Image {

	BitmapFont font;
	String label;
	
	public PrizeFishImage(Texture t) {
		super(t);
		
		font = new BitmapFont(Gdx.files.internal("data/a.fnt"),
				Gdx.files.internal("data/a.png"), false);
		font.a(0.5f, 0.4f, 0.6f, 1f);
		font.a(1f);
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public void draw(SpriteBatch sb, float alpha) {
		super.draw(sb, alpha);
		// Puts the fish back at its start once it has reached the end of its path
		if(label!=null){
			if(this.l()==GameScreen.startX&&label.equals("A"))
			{
				this.b(1023);this.c(100);
			}else if(this.l()==GameScreen.startX&&label.equals("B"))
			{
				this.b(1623);this.c(100);
			}else if(this.l()==GameScreen.startX+600&&label.equals("C"))
			{
				this.b(2223);this.c(100);
			}else if(this.l()==GameScreen.startX+1200&&label.equals("D"))
			{
				this.b(2823);this.c(100);
			}
			
		}
	}

}
