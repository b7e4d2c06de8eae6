/*
 * Owns the resources the screens share. create() sets the LoadingScreen, builds the GameScreen and
 * queues every texture, sound and music file on the AssetManager. Each render() lets the current
 * screen draw, calls assets.a() and stores assets.c() in loadProgress. On the first frame that
 * value equals 1, createSprites builds the fish, hook, dialog and fisherman images, calls
 * setupParticles, switches to gameScreen and starts the music. Each screen's show() replaces the
 * shared stage field.
 */
package cn.mitevik;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class MiteVik extends Game {

	public SpriteBatch batch;
	/**
	 * Replaced by each screen's show(); dispose() releases whichever stage is current then.
	 */
	public Stage stage;
	public AssetManager assets;
	
	GameScreen gameScreen;

	public PrizeFishImage prize15, prize3,prize5,prize6;
	ArrayList<PrizeFishImage> fishes;
	
	public Image underwaterImage;
	public Image hookImage;
	public Image dialogImage;
	public Image fishmenImage;

	Sound duileSound;
	Music bgMusic;

	/**
	 * Compared with exactly 1 for the one-time setup and with >= 1 for drawing particles.
	 */
	float loadProgress = 0;
	public ParticleEffect particles = new ParticleEffect();
	Array<ParticleEmitter> emitters;
	
	int emitterIndex;
	/**
	 * Keeps createSprites to a single frame, since loadProgress stays at 1 afterwards.
	 */
	boolean initialized = false;
	boolean showParticles = true;

	@Override
	public void create() {
		batch = new SpriteBatch();
		assets = new AssetManager();

		setScreen(new LoadingScreen(this));
		
		gameScreen = new GameScreen(this);
		fishes = new ArrayList<PrizeFishImage>();

		loadAssets();
	}

	private void loadAssets() {
		assets.b("data/prize_3.png", Texture.class);
		assets.b("data/prize_5.png", Texture.class);
		assets.b("data/prize_6.png", Texture.class);
		assets.b("data/underwater.png", Texture.class);
		assets.b("data/prize_15.png", Texture.class);
		assets.b("data/hook.png", Texture.class);
		assets.b("data/fishmen1.png", Texture.class);
		assets.b("data/fish_bg.png", Texture.class);
		assets.b("data/fish_dialog.png", Texture.class);
		
		
		assets.b("data/duile.wav", Sound.class);
		assets.b("data/bgsong.mp3", Music.class);
		
		assets.b("data/wordfish2.png", Texture.class);
	}

	@Override
	public void dispose() {
		batch.dispose();
		stage.dispose();
		particles.d();
		assets.d();
	}

	@Override
	public void render() {
		// The current screen draws first; the particles below are drawn after it with this class's
		// own batch.
		super.render();

		batch.begin();

		assets.a();

		loadProgress = assets.c();
		// createSprites calls setScreen(gameScreen) itself, so the loading screen is hidden within
		// this frame, after it has already drawn.
		if (loadProgress == 1 && !initialized) {
			createSprites();
			initialized = true;
		}

		if (loadProgress >= 1 && showParticles) {
			particles.a(batch, Gdx.graphics.getDeltaTime());
		}

		batch.end();
	}

	private void createSprites() {
		prize15 = new PrizeFishImage(assets.a("data/prize_15.png", Texture.class));
		prize3 = new PrizeFishImage(assets.a("data/prize_3.png", Texture.class));
		prize5 = new PrizeFishImage(assets.a("data/prize_5.png", Texture.class));
		prize6 = new PrizeFishImage(assets.a("data/prize_6.png", Texture.class));
		
		
		
		dialogImage = new Image(assets.a("data/fish_dialog.png", Texture.class));
		underwaterImage = new Image(assets.a("data/underwater.png", Texture.class));
		hookImage = new Image(assets.a("data/hook.png", Texture.class));
		dialogImage.b(256f);
		dialogImage.c(128f);

		setupParticles();
		
		fishes.add(prize15);
		fishes.add(prize3);
		fishes.add(prize5);
		fishes.add(prize6);
		
		fishmenImage = new Image(assets.a("data/fishmen1.png",Texture.class));
		fishmenImage.b(900);
		fishmenImage.c(400);

		duileSound = assets.a("data/duile.wav", Sound.class);
		bgMusic = assets.a("data/bgsong.mp3");

		// setScreen comes after every sprite exists because GameScreen.show uses them at once.
		setScreen(gameScreen);

		// If the one-argument fetch gives null, the game runs without music.
		if (bgMusic != null) {
			bgMusic.play();
		}
	}

	/**
	 * Loads particles/p.pe with its images from particles/, copies the effect's c() array into
	 * emitters and passes entry emitterIndex back through c(); emitterIndex stays 0 here.
	 */
	public void setupParticles() {
		particles.a(Gdx.files.internal("particles/p.pe"),
				Gdx.files.internal("particles/"));
		// Integer division, e.g. a 1024-wide window gives 204.
		particles.a(Gdx.graphics.getWidth() / 5, 0);
		emitters = new Array(particles.c());
		particles.c().d();
		particles.c().a(emitters.a(emitterIndex));
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
}
