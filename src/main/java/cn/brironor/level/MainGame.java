/*
 * Holds the state that every screen shares and runs the load-then-play cycle; screens get this
 * object and read its batch, images, sounds, screens and particle effect directly. create() builds
 * the screens, batch and asset manager, shows splashScreen and queues every asset path. render()
 * then draws the current screen, advances the asset manager and polls the Back key and the
 * accelerometer on each frame. The first frame whose load progress reads 1 calls loadAssets once,
 * which builds the images and the sound list, loads the particle effect and switches to
 * mainMenuScreen. Until that switch the image and sound fields are null, so no screen may read
 * them earlier.
 */
package cn.brironor.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class MainGame extends Game {

    /**
     * Created in create() after the screens, shared with them through this public field, and begun
     * and ended again in render() after the current screen has drawn.
     */
    public SpriteBatch batch;
    Stage stage;
    /**
     * Filled by queueAssets and read by loadAssets; render() calls a() on it and copies its c()
     * into loadProgress every frame.
     */
    AssetManager assetManager;


    //Textures
    Texture cursorTexture;
    Texture prize15Texture;
    Texture prize5Texture;


    //Sounds
    Sound correctSound;
    Sound wrongSound;

    //Music
    Music bgMusic;


    //image
    Image fishImage1;
    Image fishImage2;
    Image fishImage3;
    Image fishImage4;
    Image fishImage5;
    Image fishImage6;
    Image fishImage0;
    Image fishImage7;

    Image wordImage1;
    Image wordImage2;
    Image wordImage3;
    Image wordImage4;
    Image wordImage5;
    Image wordImage6;


    /**
     * Twelve images wrapping regions of number.png, built in loadAssets; the number in each name
     * is the region index, which differs from the digit the image shows.
     */
    Image digitImage0;
    Image digitImage1;
    Image digitImage2;
    Image digitImage3;
    Image digitImage4;
    Image digitImage5;
    Image digitImage6;
    Image digitImage7;
    Image digitImage8;
    Image digitImage9;
    Image digitImage10;
    Image digitImage11;

    Image backgroundImage;

    //burst effect
    public ParticleEffect particleEffect = new ParticleEffect();
    /**
     * A separate Array built from particleEffect.c() in initParticles; particleIndex picks which
     * of its entries is used.
     */
    Array<ParticleEmitter> emitters;
    /**
     * Starts at the int default 0; initParticles uses it as an index into emitters, so it must
     * stay below that array's size.
     */
    int particleIndex;

    //audio
    Sound oneSound;
    Sound twoSound;
    Sound threeSound;
    Sound fourSound;
    Sound fiveSound;
    Sound sixSound;
    Sound sevenSound;
    Sound eightSound;
    Sound nineSound;
    Sound zeroSound;
    ArrayList<Sound> digitSounds;

    /**
     * Copied from assetManager.c() each frame; the load branch and the particle draw in render()
     * act only when it equals exactly 1.
     */
    float loadProgress = 0f;
    /**
     * Position in checkShake's five-step cycle, kept between 0 and 4.
     */
    int shakeCount = 0;
    /**
     * Gates only the particle draw in render(); with it false, shakes still call into
     * particleEffect but nothing is drawn.
     */
    boolean particlesEnabled = true;

    boolean assetsLoaded = false;

    /**
     * Set by the Back key in render(), read by dispose(), and cleared at the start of create().
     */
    boolean exitRequested = false;


    //screens
    Screen menuScreen;
    Screen levelScreen;
    Screen balloonScreen;
    Screen balloonScreen2;
    Screen quizScreen;
    Screen gameScreen;
    Screen mainMenuScreen;
    Screen splashScreen;

    /**
     * The screens are constructed while batch and assetManager are still null. splashScreen stays
     * shown until loadAssets switches to mainMenuScreen.
     */
    @Override
    public void create() {
        exitRequested = false;
        menuScreen = new MenuScreen(this);
        levelScreen = new LevelScreen(this);
        balloonScreen = new BalloonScreen(this);
        balloonScreen2 = new BalloonScreen2(this);
        quizScreen = new QuizScreen(this);
        gameScreen = new GameScreen(this);
        mainMenuScreen = new MainMenuScreen(this);
        splashScreen = new SplashScreen(this);

        batch = new SpriteBatch();
        assetManager = new AssetManager();

        setScreen(splashScreen); //Loading Screen while graphics are loading


        // Must come after the AssetManager is created; render() starts reading its progress from
        // the next frame on.
        queueAssets();
    }


    /**
     * Runs once, from render(), the first time loadProgress reaches 1. Every path read here must also
     * be queued in queueAssets, or the asset manager's get fails.
     */
    private void loadAssets() {
        // load all images

        Texture backgroundTexture = assetManager.a("data/underwaterk.png");
        // The mp3 is queued as Music, matching the type of this field.
        bgMusic = assetManager.a("data/bgsong.mp3");
        backgroundImage = new Image(backgroundTexture);

        Texture numberTexture = assetManager.a("data/number.png");

        // number.png has two rows 182 high, at y 0 and y 214, plus two regions lower down. As the
        // screens use the images below, the top row shows the digits 1 to 5 and the second row 6 to
        // 9, then 0.
        TextureRegion digitRegion0 = new TextureRegion(numberTexture, 0, 0, 122, 182);
        // Each region is x, y, width and height in pixels, and neighbours leave small gaps: region
        // 1 ends at 122 + 138 = 260, while region 2 starts at 264.
        TextureRegion digitRegion1 = new TextureRegion(numberTexture, 122, 0, 138, 182);
        TextureRegion digitRegion2 = new TextureRegion(numberTexture, 264, 0, 131, 182);
        TextureRegion digitRegion3 = new TextureRegion(numberTexture, 394, 0, 153, 182);
        TextureRegion digitRegion4 = new TextureRegion(numberTexture, 551, 0, 135, 182);
        TextureRegion digitRegion5 = new TextureRegion(numberTexture, 0, 214, 131, 182);
        TextureRegion digitRegion6 = new TextureRegion(numberTexture, 134, 214, 142, 182);
        TextureRegion digitRegion7 = new TextureRegion(numberTexture, 281, 214, 145, 182);
        TextureRegion digitRegion8 = new TextureRegion(numberTexture, 428, 214, 135, 182);
        TextureRegion digitRegion9 = new TextureRegion(numberTexture, 558, 214, 137, 182);
        // The last two regions differ in size from the digit rows: 190 by 145 at (0, 422) and 160
        // by 150 at (200, 400).
        TextureRegion digitRegion10 = new TextureRegion(numberTexture, 0, 422, 190, 145);
        TextureRegion digitRegion11 = new TextureRegion(numberTexture, 200, 400, 160, 150);

        // The images are built in a different order from the regions, but each digitImageN still
        // wraps digitRegionN.
        digitImage9 = new Image(digitRegion9);
        digitImage0 = new Image(digitRegion0);
        digitImage1 = new Image(digitRegion1);
        digitImage2 = new Image(digitRegion2);
        digitImage3 = new Image(digitRegion3);
        digitImage4 = new Image(digitRegion4);
        digitImage5 = new Image(digitRegion5);
        digitImage6 = new Image(digitRegion6);
        digitImage7 = new Image(digitRegion7);
        digitImage8 = new Image(digitRegion8);
        digitImage10 = new Image(digitRegion10);
        digitImage11 = new Image(digitRegion11);

        Texture wordTexture = assetManager.a("data/word.png");

        // Six equal 300 by 58 strips stacked down word.png: region n starts at y 58 × (n − 1), so
        // region 6 covers y 290 to 348.
        final TextureRegion wordRegion1 = new TextureRegion(wordTexture, 0, 0, 300, 58);
        final TextureRegion wordRegion2 = new TextureRegion(wordTexture, 0, 58, 300, 58);
        final TextureRegion wordRegion3 = new TextureRegion(wordTexture, 0, 116, 300, 58);
        final TextureRegion wordRegion4 = new TextureRegion(wordTexture, 0, 174, 300, 58);
        final TextureRegion wordRegion5 = new TextureRegion(wordTexture, 0, 232, 300, 58);
        final TextureRegion wordRegion6 = new TextureRegion(wordTexture, 0, 290, 300, 58);


        wordImage1 = new Image(wordRegion1);
        wordImage2 = new Image(wordRegion2);
        wordImage3 = new Image(wordRegion3);
        wordImage4 = new Image(wordRegion4);
        wordImage5 = new Image(wordRegion5);
        wordImage6 = new Image(wordRegion6);

        // All six word images receive the same pair of values, 460 for c and 360 for b.
        wordImage1.c(460);
        wordImage1.b(360);

        wordImage2.c(460);
        wordImage2.b(360);

        wordImage3.c(460);
        wordImage3.b(360);

        wordImage4.c(460);
        wordImage4.b(360);

        wordImage5.c(460);
        wordImage5.b(360);

        wordImage6.c(460);
        wordImage6.b(360);


        // k0 to k7 are read with Texture.class, so each one must be queued under that type in
        // queueAssets.
        fishImage1 = new Image(assetManager.get("data/k1.png", Texture.class));
        fishImage2 = new Image(assetManager.get("data/k2.png", Texture.class));
        fishImage3 = new Image(assetManager.get("data/k3.png", Texture.class));
        fishImage4 = new Image(assetManager.get("data/k4.png", Texture.class));
        fishImage5 = new Image(assetManager.get("data/k5.png", Texture.class));
        fishImage6 = new Image(assetManager.get("data/k6.png", Texture.class));
        fishImage0 = new Image(assetManager.get("data/k0.png", Texture.class));
        fishImage7 = new Image(assetManager.get("data/k7.png", Texture.class));


        MoveToAction moveRight = Actions.moveTo(1024, 400, 20);
        MoveToAction moveLeft = Actions.moveTo(0, 400, 20);


        Actions.repeat(RepeatAction.FOREVER, new SequenceAction(moveRight, moveLeft));

        cursorTexture = assetManager.get("data/pc.png", Texture.class);


        //images
        prize15Texture = assetManager.get("data/prize_15_1.png", Texture.class);
        prize5Texture = assetManager.get("data/prize_5_1.png", Texture.class);
        //Sounds
        correctSound = assetManager.get("data/duile.wav", Sound.class);
        wrongSound = assetManager.get("data/wrong.mp3", Sound.class);


        // fishImage7 and fishImage0 get b(0) with c values 420 and 0; fishImage1 to fishImage6 get
        // b(930) with c stepping down by 84 from 420 to 0; every fish image gets f(0.3f).
        fishImage7.b(0f);
        fishImage7.c(420f);
        fishImage7.f(0.3f);


        // The pairs 930 with 420, 336, 252, 168 and 84 for fishImage1 to fishImage5 are the same
        // targets the level click listeners move those images back to after their step to 900.
        fishImage1.b(930f);
        fishImage1.c(420f);
        fishImage1.f(0.3f);


        fishImage2.b(930f);
        fishImage2.c(336f);
        fishImage2.f(0.3f);

        fishImage3.b(930f);
        fishImage3.c(252f);
        fishImage3.f(0.3f);

        fishImage4.b(930f);
        fishImage4.c(168f);
        fishImage4.f(0.3f);

        fishImage5.b(930f);
        fishImage5.c(84f);
        fishImage5.f(0.3f);

        fishImage6.b(930f);
        fishImage6.c(0f);
        fishImage6.f(0.3f);


        fishImage0.b(0f);
        fishImage0.c(0f);
        fishImage0.f(0.3f);

        ///sfx
        oneSound = assetManager.get("data/m_1.wav", Sound.class);
        twoSound = assetManager.get("data/m_2.wav", Sound.class);
        threeSound = assetManager.get("data/m_3.wav", Sound.class);
        fourSound = assetManager.get("data/m_4.wav", Sound.class);
        fiveSound = assetManager.get("data/m_5.wav", Sound.class);

        sixSound = assetManager.get("data/m_6.wav", Sound.class);
        sevenSound = assetManager.get("data/m_7.wav", Sound.class);
        eightSound = assetManager.get("data/m_8.wav", Sound.class);
        nineSound = assetManager.get("data/m_9.wav", Sound.class);
        zeroSound = assetManager.get("data/m_0.wav", Sound.class);

        // Added in digit order, starting with zeroSound, so the index equals the digit in the file
        // name: get(0) is m_0.wav and get(7) is m_7.wav, and a digit value can index the list
        // directly.
        digitSounds = new ArrayList<Sound>();
        digitSounds.add(zeroSound);
        digitSounds.add(oneSound);
        digitSounds.add(twoSound);
        digitSounds.add(threeSound);
        digitSounds.add(fourSound);
        digitSounds.add(fiveSound);
        digitSounds.add(sixSound);
        digitSounds.add(sevenSound);
        digitSounds.add(eightSound);
        digitSounds.add(nineSound);


        // Initialize particles
        initParticles();

        // initParticles runs just above, so particleEffect is loaded before render() reaches its draw
        // call in the same frame.
        setScreen(mainMenuScreen);

        // The music starts once loaded, as in the other games: the music fish pauses or resumes it.
        bgMusic.play();
    }

    /**
     * Only queues. Nothing is available until loadProgress reaches 1 in render(), and this list must
     * cover every path loadAssets reads.
     */
    private void queueAssets() {
        // Each path is queued with the class loadAssets later reads it as, for example bgsong.mp3
        // as Music and wrong.mp3 as Sound; change both places together.
        assetManager.b("data/underwaterk.png", Texture.class);
        assetManager.b("data/bgsong.mp3", Music.class);
        assetManager.b("data/number.png", Texture.class);
        assetManager.b("data/word.png", Texture.class);

        assetManager.b("data/k1.png", Texture.class);
        assetManager.b("data/k2.png", Texture.class);
        assetManager.b("data/k3.png", Texture.class);
        assetManager.b("data/k4.png", Texture.class);
        assetManager.b("data/k5.png", Texture.class);

        assetManager.b("data/k6.png", Texture.class);
        assetManager.b("data/k0.png", Texture.class);
        assetManager.b("data/k7.png", Texture.class);
        assetManager.b("data/cloud.png", Texture.class);

        assetManager.b("data/pc.png", Texture.class);
        assetManager.b("data/prize_15_1.png", Texture.class);
        assetManager.b("data/prize_5_1.png", Texture.class);

        assetManager.b("data/duile.wav", Sound.class);

        assetManager.b("data/m_1.wav", Sound.class);
        assetManager.b("data/m_2.wav", Sound.class);
        assetManager.b("data/m_3.wav", Sound.class);
        assetManager.b("data/m_4.wav", Sound.class);
        assetManager.b("data/m_5.wav", Sound.class);
        assetManager.b("data/m_6.wav", Sound.class);
        assetManager.b("data/m_7.wav", Sound.class);
        assetManager.b("data/m_8.wav", Sound.class);
        assetManager.b("data/m_9.wav", Sound.class);
        assetManager.b("data/m_0.wav", Sound.class);
        assetManager.b("data/wrong.mp3", Sound.class);

        assetManager.b("data/fish_bg2.png", Texture.class);

    }


    /**
     * Called on every render(), so a reading held above 19 on any axis advances shakeCount once per
     * call, not once per shake.
     */
    private void checkShake() {
        float x = Gdx.input.getAccelerometerX();
        float y = Gdx.input.getAccelerometerY();
        float z = Gdx.input.getAccelerometerZ();

        // One axis past 19 in either direction is enough; libGDX reports these in m/s², so resting
        // gravity of about 9.8 stays below it.
        if(Math.abs(x) > 19 || Math.abs(y) > 19|| Math.abs(z) > 19) {
            ++shakeCount;
            // shakeCount is incremented before the wrap, so it cycles 1, 2, 3, 4, 0. Step 2 emits
            // nothing; the other steps alternate between a fifth of Gdx.graphics.getWidth() and half of it plus
            // 300.
            if(shakeCount > 4)
                shakeCount = 0;
            // getWidth() returns an int, so the division is integer: on a screen 1024 wide, width
            // / 5 is 204 and width / 2 + 300 is 812.
            if(shakeCount == 0)
                particleEffect.a(Gdx.graphics.getWidth() / 2 + 300, 15f);
            else if(shakeCount == 1)
                particleEffect.a(Gdx.graphics.getWidth() / 5, 15f);
            else if(shakeCount == 2)
                ;
            else if(shakeCount == 3)
                particleEffect.a(Gdx.graphics.getWidth() / 2 + 300, 15f);
            else if(shakeCount == 4)
                particleEffect.a(Gdx.graphics.getWidth() / 5, 15f);
        }
    }

    @Override
    public void dispose() {
        // With the flag clear, a call frees nothing, so the batch, particle effect and asset
        // manager stay usable on later frames.
        if(exitRequested) {
            if (batch != null) batch.dispose();

            if (particleEffect != null) particleEffect.d();

            if (assetManager != null) {
                assetManager.e();
                assetManager.d();
            }
        }
    }

    /**
     * Loads the effect from particles/p.pe, reading its image files from the particles folder,
     * before the calls on particleEffect that follow; loadAssets calls it just before showing the
     * main menu.
     */
    public void initParticles() {
        particleEffect.load(Gdx.files.internal("particles/p.pe"), Gdx.files.internal("particles/"));
        particleEffect.a(Gdx.graphics.getWidth() / 5, 15f);
        // Built before the d() and a() calls on particleEffect.c() below, so the entry at
        // particleIndex is read from this separate array and not from c() itself.
        emitters = new Array<>(particleEffect.c());
        particleEffect.c().d();
        particleEffect.c().a(emitters.a(particleIndex));
    }

    @Override
    public void render() {
        // The current screen draws first, outside this batch's begin/end pair, so the particle
        // effect drawn below lands on top of it.
        super.render();
        batch.begin();

        // Called every frame, loaded or not; loadProgress is refreshed from c() right after it.
        assetManager.a();
        loadProgress = assetManager.c();
        // Requires exact equality with 1; assetsLoaded stops the branch from running again while
        // the progress stays at 1.
        if(loadProgress == 1 && !assetsLoaded){
            loadAssets();
            assetsLoaded = true;

        }

        // Skipped until loading is done, because the effect is only loaded by initParticles inside
        // loadAssets.
        if(loadProgress == 1 && particlesEnabled) particleEffect.draw(batch, Gdx.graphics.getDeltaTime());

        // isKeyPressed is true on every frame the key is held, so the message prints once per
        // frame while Back is down.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            System.out.println("Back Pressed");
            // Only sets the flag; dispose() checks it later.
            exitRequested = true;
        }



        batch.end();


        // Runs after batch.end(), so checkShake's calls on particleEffect happen outside the
        // batch's begin/end pair.
        checkShake();
    }
}
