/*
 * Holds the state both screens share: stage, batch, asset manager, built images, sound, music and
 * particle effects. create passes every asset path to b() and shows LogoScreen. render lets the
 * active screen draw, then calls the asset manager's a(); on the first frame c() returns exactly
 * 1, it runs loadResources, which builds the images and switches to TowerScreen. Once TowerScreen
 * sets effectsEnabled after a win, render also draws the entries of activeEffects after the
 * screen.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class HanoiGame extends Game {

    public Stage stage;
    public SpriteBatch batch;
    public AssetManager assetManager;
    float progress;
    /**
     * Makes loadResources run once, even while progress keeps reading 1 on later frames.
     */
    boolean resourcesLoaded = false;

    ArrayList<Image> pillars;
    ArrayList<Image> discImages;

    Image titleLogo;
    int emitterIndex;
    Array<ParticleEmitter> emitters;
    public ParticleEffect particleEffect = new ParticleEffect();
    Screen towerScreen;
    Image dialog;
    ArrayList<ParticleEffect> activeEffects = new ArrayList<ParticleEffect>();
    boolean effectsEnabled = false;
    Sound winSound;
    Music music;
    Image background;
    private TextureAtlas atlas;
    ParticleEffectPool effectPool;

    @Override
    public void create() {
        batch = new SpriteBatch();
        assetManager = new AssetManager();

        LogoScreen logoscreen = new LogoScreen(this);
        towerScreen = new TowerScreen(this);

        pillars = new ArrayList<Image>();
        discImages = new ArrayList<Image>();

        queueAssets();
        setScreen(logoscreen);
    }

    @Override
    public void render() {
        super.render();
        batch.begin();

        assetManager.a();
        progress = assetManager.c();
        if (progress == 1 && !resourcesLoaded) {
            loadResources();
            System.out.println("111");
            resourcesLoaded = true;
        }
        if (progress == 1 && effectsEnabled) {

            if (activeEffects.size() != 0) {
                for (int i = 0; i < activeEffects.size(); i++) {
                    if (activeEffects.get(i).b()) {
                        // Stepping i back keeps the entry that shifts into slot i from being
                        // skipped: with A, B, C and A removed, B moves to index 0 and is checked
                        // next.
                        activeEffects.remove(i);
                        i--;
                    }
                }
            }
            if (activeEffects.size() != 0) {
                for (int j = 0; j < activeEffects.size(); j++) {
                    activeEffects.get(j).a(batch, Gdx.graphics.getDeltaTime());
                }
            }

        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            System.out.println("Back Pressed");
        }

        batch.end();
    }

    @Override
    public void dispose() {
        System.out.println(" baseGame dispose");
        batch.dispose();
        particleEffect.d();
        effectPool.e();
        assetManager.e();
        assetManager.d();
    }

    private void loadResources() {

        // Runs once from render; each path fetched here was passed with its type to b() in
        // queueAssets.
        background = new Image(assetManager.a("data/underwater2.png", Texture.class));

        atlas = assetManager.a("data/hanoi.atlas", TextureAtlas.class);
        TextureAtlas.AtlasRegion towerRegion = atlas.a("colunaromana");
        // Three separate Images over one atlas region, so each pillar can get its own position.
        pillars.add(new Image(towerRegion));
        pillars.add(new Image(towerRegion));
        pillars.add(new Image(towerRegion));

        // Regions h1 to h7 in order, so index 0 holds h1; layoutBoard reads down from index
        // diskAmount - 1, which caps a round at seven disks.
        for (int i = 1; i < 8; i++) {
            discImages.add(new Image(atlas.a("h" + i)));
        }
        titleLogo = new Image(assetManager.a("data/towertitlelogo.png", Texture.class));

        winSound = assetManager.a("data/framework.ogg", Sound.class);
        dialog = new Image(assetManager.a("data/fish_dialog.png", Texture.class));
        music = assetManager.a("data/bgsong.mp3");
        if (music != null) {
            music.play();
        }

        // Comes last because TowerScreen.show, through layoutBoard, reads the background, pillars,
        // title logo and disk images set above.
        setScreen(towerScreen);
    }

    private void queueAssets() {

        assetManager.b("data/underwater2.png", Texture.class);
        assetManager.b("data/hanoi.atlas", TextureAtlas.class);

        assetManager.b("data/towertitlelogo.png", Texture.class);

        assetManager.b("data/framework.ogg", Sound.class);
        assetManager.b("data/fish_dialog.png", Texture.class);
        assetManager.b("data/bgsong.mp3", Music.class);

        loadParticles();

    }

    public void loadParticles() {

        particleEffect.a(Gdx.files.internal("particles/snowpwhile"), Gdx.files.internal("particles/"));
        // emitters is built from c() before d() runs on it, so the entry at emitterIndex, 0 unless
        // set elsewhere, can be passed back to c().a().
        emitters = new Array<ParticleEmitter>(particleEffect.c());
        particleEffect.c().d();
        particleEffect.c().a(emitters.a(emitterIndex));

        effectPool = new ParticleEffectPool(particleEffect, 1, 5);
    }

}
