/*
 * Keyboard screen with autoPlayMode on. show() puts a fresh batch and a 1024 × 512 stage in
 * game.stage, sets soundEnabled and autoPlayMode to true, creates one glow image per entry of
 * game.keyImages, and attaches a ParticleClickDragListener to game.keyGroup. render() acts and
 * draws that stage each frame, and hide() disposes the batch and the stage. Because autoPlayMode
 * is true, the slot click listeners move glow images 5 to 8 first and leave the sound and effect
 * to a drop task.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ParticleClickScreen implements Screen {
	PianoGame game;

	public SpriteBatch batch;

	public ParticleClickScreen (final PianoGame game) {
		System.out.println("Lian2Srceen");
		this.game = game;
	}

	@Override
	public void render (float delta) {

		Gdx.input.setInputProcessor(game.stage);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		batch.begin();


		game.stage.act(Gdx.graphics.getDeltaTime());
		game.stage.draw();

		batch.end();


		batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        batch.begin();

		batch.end();

	}

	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void show () {

		batch = new SpriteBatch();

        game.stage = new Stage(1024, 512, false);


        game.stage.a(game.backgroundImage);
        game.soundEnabled = true;
        game.autoPlayMode = true;




        // 初始化Image按钮
        for (int i = 0; i < game.keyImages.size(); i++) {
        	Image particleImage = new Image(game.assets.a("particles/particle.png", Texture.class));
            particleImage.f(0.5F);
            game.stage.a(particleImage);
            // Glow x is i*60+118, so index 5 gets 418, index 6 gets 478, index 7 gets 538 and
            // index 8 gets 598; these are the x values the Slot listeners and drop tasks use.
            particleImage.a(i * 60 + 118, 140);
            game.keyGlowImages.add(particleImage);
            game.keyImages.get(i).a(i * 60 + 88, 0);
            game.keyGroup.c(game.keyImages.get(i));
            // keyGlowImages.get(i) is the particleImage made just above only if the list was empty
            // when this loop began.
            game.stage.a(game.keyGlowImages.get(i));
           
        }
        game.stage.a(game.keyGroup);
        game.keyGroup.f();
        game.keyGroup.a(new ParticleClickDragListener(this));


        
        game.stage.a(game.menuButton1);
        game.stage.a(game.menuButton2);
        game.stage.a(game.menuButton4);
        game.stage.a(game.menuButton5);
        game.stage.a(game.menuButton3);
	}

	@Override
	public void hide () {
		// hide: frees what show() made; show() makes them again when this screen is shown next.
		batch.dispose();
		game.stage.dispose();
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}
}
