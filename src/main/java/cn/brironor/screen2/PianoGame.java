/*
 * Holds the state shared by the piano screens and key handlers. create builds the screens and
 * scale factors and queues the assets. render then pumps the asset manager each frame until
 * progress reads 1.0 and runs setupKeys once, which wires fourteen key images, glow images, sounds
 * and listeners. Key listeners and their tasks write this class's fields directly, appending to
 * activeEffects and setting effectsActive, and render later prunes and draws that list.
 * setupParticles must run before any key click, because the click handlers take effects from the
 * two pools it builds.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class PianoGame extends Game {
    /**
     * One random height per key index, written by that key's listener and read again by its task,
     * so the deferred effect uses the height chosen at click time.
     */
    int keyOffset8;
    int keyOffset9;
    int keyOffset10;
    int keyOffset11;
    int keyOffset12;
    int keyOffset13;
    /**
     * Set in create to the width over 1024 and the height over 512: a 2048 by 1024 display gives
     * 2.0 and 2.0, so key 0's x of 118 becomes 236.
     */
    float scaleX;
    float scaleY;
    Group keyGroup;
    Sound clickSound;
    Image mascotImage;
    IntroScreen loadingScreen;
    Screen freePlayScreen;
    Screen keyboardScreen;
    Screen xiaoxinScreen;
    Screen xiaomaoleScreen;
    Screen zhaopengyouScreen;
    Image menuButton1;
    Image menuButton2;
    Image menuButton4;
    Image menuButton5;
    Image menuButton3;
    /**
     * the stage on which everything will be rendered
     */
    public Stage stage;
    private SpriteBatch batch;
    /**
     * the used asset manager
     */
    public AssetManager assets;
    /**
     * Selects which emitter setupParticles keeps in each effect; as an int field it starts at 0.
     */
    int emitterIndex;

    Array<ParticleEmitter> snowWhileEmitters;
    Array<ParticleEmitter> snowEmitters;
    ParticleEffectPool snowEffectPool;
    /**
     * Filled by setupKeys with fourteen images. Indexes 0 to 6 use the Up textures and 7 to 13 the
     * Down textures.
     */
    ArrayList<Image> keyImages;
    /**
     * One glow image per key, at the same index as keyImages.
     */
    ArrayList<Image> keyGlowImages;
    ParticleEffectPool snowWhileEffectPool;
    /**
     * Holds white1 to white14 in order, so key index i plays white(i + 1).
     */
    ArrayList<Sound> keySounds;
    Image glowImage;
    Image backgroundImage;
    int keyOffset0;
    int keyOffset1;
    int keyOffset2;
    int keyOffset3;
    int keyOffset4;
    int keyOffset5;
    int keyOffset6;
    int keyOffset7;
    /**
     * the progress of assets loading
     */
    public float loadProgress = 0.0F;
    /**
     * the while effect to be rendered on the screen
     */
    public ParticleEffect snowWhileEffect = new ParticleEffect();
    /**
     * Effects started by key clicks. render removes those whose b() returns true and draws the
     * rest.
     */
    ArrayList<ParticleEffect> activeEffects = new ArrayList<>();
    /**
     * the snow effect to be rendered on the screen
     */
    public ParticleEffect snowEffect = new ParticleEffect();
    /**
     * Set by key clicks that add an effect. render draws activeEffects only while this is true and
     * loading is complete.
     */
    boolean effectsActive = false;
    /**
     * Only gates clickSound in the key tasks. The key listeners play their keySounds entry
     * regardless of it.
     */
    boolean soundEnabled = false;
    /**
     * Picks the listener branch. When true, the effect waits until the sequence on the glow image
     * ends; when false, it is added at once.
     */
    boolean autoPlayMode = false;
    /**
     * setupKeys adds one 0.0 entry per key, so the list has fourteen entries after setup.
     */
    ArrayList<Float> lastDragX = new ArrayList<>();
    /**
     * Makes setupKeys run once, on the first frame where loading reports 1.0.
     */
    boolean initialized = false;

    /**
     * Setup assets list
     */
    @Override
    public void create() {
        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();
        keyGroup = new Group();
        batch = new SpriteBatch();
        assets = new AssetManager();

        loadingScreen = new IntroScreen(this);
        freePlayScreen = new ParticleScreen(this);
        keyboardScreen = new ParticleClickScreen(this);
        xiaoxinScreen = new XiaoxinScreen(this);
        xiaomaoleScreen = new XiaomaoleScreen(this);
        zhaopengyouScreen = new ZhaopengyouScreen(this);
        // Design size is 1024 by 512, and every hard-coded position in the listeners is multiplied
        // by these factors.
        scaleX = w / 1024f;
        scaleY = h / 512f;
        // Queues each asset with its type through assets.b. setupKeys and setupPanels later read
        // these same paths back through assets.a, so any path used there needs an entry in this
        // list.
        assets.b("data/Key1_Down.png", Texture.class);
        assets.b("data/Key2_Down.png", Texture.class);
        assets.b("data/Key3_Down.png", Texture.class);
        assets.b("data/Key4_Down.png", Texture.class);
        assets.b("data/Key5_Down.png", Texture.class);
        assets.b("data/Key6_Down.png", Texture.class);
        assets.b("data/Key7_Down.png", Texture.class);
        assets.b("data/Key1_Up.png", Texture.class);
        assets.b("data/Key2_Up.png", Texture.class);
        assets.b("data/Key3_Up.png", Texture.class);
        assets.b("data/Key4_Up.png", Texture.class);
        assets.b("data/Key5_Up.png", Texture.class);
        assets.b("data/Key6_Up.png", Texture.class);
        assets.b("data/Key7_Up.png", Texture.class);
        assets.b("particles/particle.png", Texture.class);
        assets.b("sound/white1.ogg", Sound.class);
        assets.b("sound/white2.ogg", Sound.class);
        assets.b("sound/white3.ogg", Sound.class);
        assets.b("sound/white4.ogg", Sound.class);
        assets.b("sound/white5.ogg", Sound.class);
        assets.b("sound/white6.ogg", Sound.class);
        assets.b("sound/white7.ogg", Sound.class);
        assets.b("sound/white8.ogg", Sound.class);
        assets.b("sound/white9.ogg", Sound.class);
        assets.b("sound/white10.ogg", Sound.class);
        assets.b("sound/white11.ogg", Sound.class);
        assets.b("sound/white12.ogg", Sound.class);
        assets.b("sound/white13.ogg", Sound.class);
        assets.b("sound/white14.ogg", Sound.class);
        assets.b("data/piano_bg.png", Texture.class);
        assets.b("data/framework.ogg", Sound.class);
        assets.b("data/xiaoxinxin.png", Texture.class);
        assets.b("data/xiaomaole.png", Texture.class);
        assets.b("data/zhaopengyou.png", Texture.class);
        assets.b("data/kk4.png", Texture.class);
        assets.b("data/kk1.png", Texture.class);
        assets.b("data/kkk1.png", Texture.class);
        assets.b("data/kkk2.png", Texture.class);
        assets.b("data/kkk3.png", Texture.class);
        assets.b("data/kk0.png", Texture.class);
        assets.b("data/kk7.png", Texture.class);
        // The intro screen is shown while loading. setupKeys replaces it with keyboardScreen once
        // setup is done.
        setScreen(loadingScreen);
    }

    /**
     * Render the screen
     */
    @Override
    public void render() {
        int i = 0;
        super.render();
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        batch.begin();
        // assets.a is called every frame and c() is stored in loadProgress. Setup and effect
        // drawing both wait until that value equals exactly 1.0F.
        assets.a();
        loadProgress = assets.c();
        // Without the flag, every later frame would rebuild the images and pools and attach new
        // listeners.
        if (loadProgress == 1.0F && !initialized) {
            setupKeys();
            initialized = true;
        }
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        batch.end();
        batch.begin();
        // Effects are touched only after loading, because activeEffects entries come from pools
        // that setupKeys creates.
        if (loadProgress == 1.0F && effectsActive) {
            if (activeEffects.size() != 0) {
                // Removing at j shifts later entries down, so j is decremented to recheck that
                // slot. With [A, B, C] and B finished at j = 1, B is removed, j goes back to 0 and
                // then to 1, and C is checked next.
                for (int j = 0; j < activeEffects.size(); j++) {
                    if (activeEffects.get(j).b()) {
                        activeEffects.remove(j);
                        j--;
                    }
                }
            }
            // The surviving effects are drawn in a second batch pass that starts after the stage
            // is drawn, each with this frame's delta time.
            if (activeEffects.size() != 0) {
                for (; i < activeEffects.size(); i++) {
                    activeEffects.get(i).draw(batch, Gdx.graphics.getDeltaTime());
                }
            }
        }
        // The Back key is only logged; dispose releases resources whether or not it was pressed.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            System.out.println("Back Pressed");
        }
        batch.end();
    }

    /**
     * Runs once after loading. It builds the pools, images, panels, sounds and glow images,
     * attaches one listener per key, then switches to keyboardScreen.
     */
    private void setupKeys() {
        // Particles come first because the key listeners and tasks take effects from the pools
        // built there.
        setupParticles();
        keyImages = new ArrayList();
        keyGlowImages = new ArrayList();
        backgroundImage = new Image(assets.a("data/piano_bg.png", Texture.class));
        mascotImage = new Image(assets.a("data/xiaoxinxin.png", Texture.class));
        setupPanels();
        // Up images take indexes 0 to 6 and Down images 7 to 13, the same order that keySounds and
        // the listener wiring below use.
        for (int i = 1; i <= 7; ++i) {
            keyImages.add(new Image(assets.a("data/Key" + i + "_Up.png", Texture.class)));
        }
        for (int i = 1; i <= 7; ++i) {
            keyImages.add(new Image(assets.a("data/Key" + i + "_Down.png", Texture.class)));
        }
        for (int i = 0; i < keyImages.size(); i++) {
            keyGroup.c(keyImages.get(i));
        }
        keySounds = new ArrayList();
        keySounds.add(assets.a("sound/white1.ogg", Sound.class));
        keySounds.add(assets.a("sound/white2.ogg", Sound.class));
        keySounds.add(assets.a("sound/white3.ogg", Sound.class));
        keySounds.add(assets.a("sound/white4.ogg", Sound.class));
        keySounds.add(assets.a("sound/white5.ogg", Sound.class));
        keySounds.add(assets.a("sound/white6.ogg", Sound.class));
        keySounds.add(assets.a("sound/white7.ogg", Sound.class));
        keySounds.add(assets.a("sound/white8.ogg", Sound.class));
        keySounds.add(assets.a("sound/white9.ogg", Sound.class));
        keySounds.add(assets.a("sound/white10.ogg", Sound.class));
        keySounds.add(assets.a("sound/white11.ogg", Sound.class));
        keySounds.add(assets.a("sound/white12.ogg", Sound.class));
        keySounds.add(assets.a("sound/white13.ogg", Sound.class));
        keySounds.add(assets.a("sound/white14.ogg", Sound.class));
        clickSound = assets.a("data/framework.ogg", Sound.class);
        // For key i, the glow image goes at x = i * 60 + 118 and the key image at i * 60 + 88, so
        // key 9 gets 658 and 628. Each key listener and task hard-codes the same glow x, so
        // changing the spacing here means changing them too.
        for (int i = 0; i < keyImages.size(); i++) {
            // A new glow image is created for every key, so glowImage ends up referring to the one
            // for index 13.
            glowImage = new Image(assets.a("particles/particle.png", Texture.class));
            glowImage.f(0.5F);
            stage.a(glowImage);
            glowImage.a(i * 60 + 118, 140.0F);
            keyGlowImages.add(glowImage);
            keyImages.get(i).a(i * 60 + 88, 0.0F);
            keyGroup.c(keyImages.get(i));
            lastDragX.add(0.0F);
        }
        // The listener at each index must match that index's keySounds entry, glow image and
        // hard-coded x. For example, Key9Listener at index 9 uses sound white10 and x 658.
        keyImages.get(0).a(new Key0Listener(this));
        keyImages.get(1).a(new FirstSlotClickListener(this));
        keyImages.get(2).a(new SecondSlotClickListener(this));
        keyImages.get(3).a(new ThirdSlotClickListener(this));
        keyImages.get(4).a(new FourthSlotClickListener(this));
        keyImages.get(5).a(new Slot5ClickListener(this));
        keyImages.get(6).a(new Slot6ClickListener(this));
        keyImages.get(7).a(new Slot7ClickListener(this));
        keyImages.get(8).a(new Slot8ClickListener(this));
        keyImages.get(9).a(new Key9Listener(this));
        keyImages.get(10).a(new Key10Listener(this));
        keyImages.get(11).a(new Key11Listener(this));
        keyImages.get(12).a(new Key12Listener(this));
        keyImages.get(13).a(new Key13Listener(this));
        setScreen(keyboardScreen);
    }

    /**
     * Builds the five panel images and attaches their listeners once all of them exist.
     */
    private void setupPanels() {
        menuButton1 = new Image(assets.a("data/kk1.png", Texture.class));
        menuButton5 = new Image(assets.a("data/kkk2.png", Texture.class));
        menuButton4 = new Image(assets.a("data/kkk1.png", Texture.class));
        menuButton2 = new Image(assets.a("data/kk4.png", Texture.class));
        menuButton3 = new Image(assets.a("data/kkk3.png", Texture.class));
        // Every button gets 930 for b and y values 84 apart: menuButton2 at 84, menuButton3 at
        // 168, menuButton4 at 252, menuButton5 at 336 and menuButton1 at 420. Each ScreenSwitch
        // listener ends its sequence at the same x and y, so changes must be made on both sides.
        menuButton1.b(930.0F);
        menuButton1.c(420.0F);
        menuButton1.f(0.3F);
        menuButton2.b(930.0F);
        menuButton2.c(84.0F);
        menuButton2.f(0.3F);
        menuButton4.b(930.0F);
        menuButton4.c(252.0F);
        menuButton4.f(0.3F);
        menuButton5.b(930.0F);
        menuButton5.c(336.0F);
        menuButton5.f(0.3F);
        menuButton3.b(930.0F);
        menuButton3.c(168.0F);
        menuButton3.f(0.3F);
        // Called only after all five images are assigned, since every listener is attached to one
        // of them.
        setupPanelListeners();
    }

    /**
     * dispose the resources
     */
    @Override
    public void dispose() {
        // Resources are released whether or not the back key was seen: nothing calls this during
        // play.
        System.out.println(" baseGame dispose");
        // Each field is null-checked because dispose may run before render has reached setupKeys,
        // while the pools are still unset.
        if (batch != null) batch.dispose();
        if (snowWhileEffect != null) snowWhileEffect.d();
        if (snowWhileEffectPool != null) snowWhileEffectPool.e();
        if (snowEffectPool != null) snowEffectPool.e();
        if (assets != null) {
            // assets.e is called before assets.d.
            assets.e();
            assets.d();
        }
    }

    /**
     * setup the particles
     */
    public void setupParticles() {
        // Both effects follow the same steps. Each loads its effect file with images from
        // particles/, copies c() into a new Array, calls d() on c() and adds back the copied entry
        // at emitterIndex.
        snowWhileEffect.load(Gdx.files.internal("particles/snowpwhile"), Gdx.files.internal("particles/"));
        snowWhileEmitters = new Array(snowWhileEffect.c());
        snowWhileEffect.c().d();
        snowWhileEffect.c().add(snowWhileEmitters.a(emitterIndex));
        // Each pool is built from its prepared effect with an initial capacity of 4 and a maximum
        // of 14.
        snowWhileEffectPool = new ParticleEffectPool(snowWhileEffect, 4, 14);
        snowEffect.load(Gdx.files.internal("particles/snowp"), Gdx.files.internal("particles/"));
        snowEmitters = new Array(snowEffect.c());
        snowEffect.c().d();
        snowEffect.c().add(snowEmitters.a(emitterIndex));
        snowEffectPool = new ParticleEffectPool(snowEffect, 4, 14);
    }

    /**
     * setup the panel listeners
     */
    public void setupPanelListeners() {
        // Each listener switches to one screen and runs a short sequence on its own button.
        // menuButton4 leads to xiaoxinScreen and menuButton5 to the fifth switch.
        menuButton1.a(new ScreenSwitch1Listener(this));
        menuButton2.a(new ScreenSwitch2Listener(this));
        menuButton3.a(new ScreenSwitch3Listener(this));
        menuButton4.a(new ScreenSwitch4Listener(this));
        menuButton5.a(new ScreenSwitch5Listener(this));
    }
}
