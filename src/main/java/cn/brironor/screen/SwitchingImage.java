package cn.brironor.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Image that swaps between two drawables at the ends of its sweep.
 */
public class SwitchingImage extends Image {
	/**
	 * Set on exactly one prize per round. Prize15SpriteListener rewards a click only when
	 * prize15Sprite has it.
	 */
	boolean flag;
	TextureRegionDrawable sprite1Star;
	TextureRegionDrawable sprite2Star;
	public SwitchingImage(Texture texture,TextureRegionDrawable sprite1Star,TextureRegionDrawable sprite2Star) {
		super(texture);
		this.sprite1Star=sprite1Star;
		this.sprite2Star=sprite2Star;
		}
	public void setFlag(boolean flag) {
		this.flag=flag;
	}
	/**
	 * Uses the same drawable as the x = 900 end, matching where GameScreen parks the sprite.
	 */
	public void showEnd(){
	a(sprite2Star);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// swap the drawable at either end of the horizontal run
		if (l() == 0) {
			a(sprite1Star);
		} else if (l() == 900) {
			a(sprite2Star);
		}
	}

}
