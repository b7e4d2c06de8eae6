/*
 * Keyboard screen with a looping picture and autoPlayMode off. show() builds a new batch and a
 * 1024 × 512 stage in game.stage, adds the background, calls animateSprite, sets soundEnabled true
 * and autoPlayMode false, and then adds glow images, keys and menu buttons. animateSprite repeats
 * forever an 80 s move of data/xiaoxinxin.png toward (300, 400), after which XiaoxinMoveTask
 * passes the sprite (300, -100). keyGroup gets no drag listener here. hide() disposes the batch
 * and the stage.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class XiaoxinScreen implements Screen {
	PianoGame game;

	public SpriteBatch batch;
	Image sprite;


	public XiaoxinScreen (final PianoGame game) {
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
	public void animateSprite() {
		sprite = new Image(game.assets.a("data/xiaoxinxin.png", Texture.class));
	    game.stage.a(sprite);
	    sprite.a(300, -100);

	    // moveTo starts from the sprite's position when the action begins. From y -100, that is
	    // 500 units in 80 s, or 6.25 units a second.
	    MoveToAction moveToAction = Actions.moveTo(300, 400, 80);
	    SequenceAction sequenceAction = new SequenceAction(moveToAction, Actions.run(new XiaoxinMoveTask(this)));
	    // The forever action restarts the sequence each time the task finishes, so the loop never
	    // ends while this stage lives.
	    RepeatAction repeatAction = Actions.forever(sequenceAction);
	    sprite.a(repeatAction);
	}


	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void show () {

		batch = new SpriteBatch();
		 game.stage = new Stage(1024, 512, false);

		    game.stage.a(game.backgroundImage);
		    // This needs the Stage created above, since animateSprite calls game.stage.a on it.
		    animateSprite();
		    game.soundEnabled = true;
		    game.autoPlayMode = false;

		    // 初始化Image按钮
		    for (int i = 0; i < game.keyImages.size(); i++) {
		        Image particleImage = new Image(game.assets.a("particles/particle.png", Texture.class));
		        particleImage.f(0.5f);
		        game.stage.a(particleImage);
		        particleImage.a(i * 60 + 118, 140);
		        game.keyGlowImages.add(particleImage);
		        // Key x is i*60+88, so key 2 gets 208 and key 5 gets 388.
		        game.keyImages.get(i).a(i * 60 + 88, 0);
		        game.keyGroup.c(game.keyImages.get(i));
		        // This returns the image made in this pass only if the list was empty when show()
		        // began.
		        game.stage.a(game.keyGlowImages.get(i));
		    }
		    game.stage.a(game.keyGroup);
		    game.keyGroup.f();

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
