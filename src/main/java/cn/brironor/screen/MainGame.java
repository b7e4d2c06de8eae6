/*
 * Game that owns every shared asset, image and screen, and drives loading from its own render().
 * create() builds the screens and empty lists, queues the files through loadAssets and shows
 * loaderScreen. Each render() lets the current screen draw first, then reads the load progress. On
 * the frame that progress equals 1.0, it runs buildScene once, which reads every file, builds the
 * images, sounds and particles, starts the music and switches to menuScreen. The screens share one
 * stage field, which each screen's show() replaces, and one column of kk images, which addColumn
 * re-adds to whatever stage is current.
 */
package cn.brironor.screen;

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
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

/**
 * Holds the shared assets and screens. Assets are only registered in create(); the lists and images
 * below stay null or empty until buildScene runs from render().
 */
public class MainGame extends Game {
    /**
     * Targets of the column listeners: raceScreen for row 282, slotScreen for 188, additionScreen
     * for 94 and subtractionScreen for 0. menuScreen is the home target and the screen that
     * buildScene ends on.
     */
    Screen raceScreen;
    Screen slotScreen;
    Screen additionScreen ;
    Screen  subtractionScreen ;
    Screen menuScreen;
    /**
     * Built from jia.png in buildScene, like minusButton from jian.png. Both stay null until then.
     */
    public Image plusButton;
    public Image minusButton;
    int emitterIndex;
    Array<ParticleEmitter> emitters;
    /**
     * Built from sound1.png in buildScene, and null before then.
     */
    Image soundIcon;

    /**
     * Private to this class. render begins and ends it around the particle draw, and dispose
     * releases it when backPressed is set.
     */
    private SpriteBatch batch;
    /**
     * Set at the start of buildScene. textureAtlas0 and textureAtlas4 are read by addShapeImages2
     * and addShapeImages4, which must run after these assignments.
     */
    private TextureAtlas textureAtlas00;
    private TextureAtlas textureAtlas0;
    private TextureAtlas textureAtlas4;

    /**
     * Created in create and filled only in buildScene, with 14 sounds, the same count as
     * shapeImages1 and wordImages.
     */
    public ArrayList<Sound> bzSounds;

    /**
     * shapeImages1, shapeImages2 and shapeImages4 each get 14 images from region "a_1" in the
     * same index order (0, 14, 11, 17, 5, 16, 1, 9, 10, 7, 12, 6, 15, 2). Position k therefore
     * means the same region index in all three lists.
     */
    public ArrayList<Image> shapeImages1;
    public ArrayList<Image> shapeImages2;
    public ArrayList<Image> shapeImages4;

    /**
     * Six images created in buildScene. GameScreen3 places entry 0 at (200, 400).
     */
    public ArrayList<Image> wordStrip;
    /**
     * Unlike bzSounds, this list is created inside buildScene, not in create, so it is null before
     * loading ends.
     */
    public ArrayList<Image> wordImages;
    /**
     * Read in buildScene with the path alone. It is null until then, which ColumnMusicListener
     * checks for.
     */
    public Music bgMusic;


    /**
     * This class never creates a Stage here. Each screen's show() assigns a new one, and addColumn
     * and every render() use whichever one is current.
     */
    public Stage stage;
    /**
     * Starts at 0 and is overwritten every frame in render(), before the buildScene check.
     */
    public float loadProgress = 0f;
    /**
     * Created at construction and appended to in buildScene in a fixed order, so indices 0 to 2
     * exist only after loading ends.
     */
    public ArrayList<Sound> effectSounds = new ArrayList<Sound>();
    /**
     * Created at construction. initParticles loads p.pe into it from inside buildScene.
     */
    public ParticleEffect particleEffect = new ParticleEffect();


    /**
     * GameScreen3.show() adds it to its new stage. It is null until buildScene runs.
     */
    public Image backgroundImage;

    /**
     * Created in create before loadAssets, which goes through it at once. buildScene and render go
     * through it later.
     */
    public AssetManager assets;

    /**
     * Set in render() while the BACK key is down, and cleared in this class only in create(). dispose() releases
     * anything only while it is true.
     */
    boolean backPressed = false;


    /**
     * The eight column images, shared by every screen. They are null until buildScene. A screen
     * that shows the column calls addColumn and then binds its own listener to each image, as
     * GameScreen3.setupMenu does.
     */
    Image kkImage1;
    Image kkImage2;
    Image kkImage3;
    Image kkImage4;
    Image kkImage5;
    Image kkImage6;

    Image kkImage0;
    Image kkImage7;

    /**
     * The GameScreen3 made in create. ColumnRow470Listener and BoardFirstItemListener switch to
     * it.
     */
    GameScreen3 cardScreen;

    /**
     * Built near the end of buildScene from prize_15_1, prize_3_1 and prize_5_1, each with its
     * texture and two drawables of the same region.
     */
    public SwitchingImage prize15Sprite;
    public SwitchingImage prize3Sprite ;
    public SwitchingImage prize5Sprite;
    /**
     * Kept as fields only for prize15Sprite. The matching drawables of prize3Sprite and
     * prize5Sprite stay local to buildScene.
     */
    TextureRegionDrawable drawableFrameFrontFlipped;
    TextureRegionDrawable drawableFrameFront;

    /**
     * The GameScreen4 made in create. ColumnRow376Listener and BoardSecondItemListener switch to
     * it.
     */
    Screen playScreen ;



    @Override
    public void create() {

        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();

        // The screens are built before any asset is read. Fields such as bzSounds, soundIcon and
        // kkImage1 are still null here.
        SplashScreen2 loaderScreen = new SplashScreen2(this);
        backPressed = false;
        cardScreen = new GameScreen3(this);
        playScreen = new GameScreen4(this);

        raceScreen = new RaceScreen(this);
        slotScreen = new ShellGameScreen (this);
        additionScreen = new GameScreen(this);
        subtractionScreen = new GameScreen2(this);
        menuScreen = new SplashScreen(this);
        // These lists must exist before buildScene runs, because it appends to them rather than
        // creating them.
        bzSounds = new ArrayList<Sound> ();

        shapeImages1 = new ArrayList<Image> ();
        shapeImages2 = new ArrayList<Image> ();
        shapeImages4 = new ArrayList<Image> ();
        batch = new SpriteBatch();
        // Must exist before loadAssets, which uses it right away.
        assets = new AssetManager();
		// Nothing registered by loadAssets is read here. buildScene reads it later from render().
		loadAssets();
		// No field keeps loaderScreen. Once set, it is only Game's current screen, until
		// buildScene passes menuScreen.
		setScreen(loaderScreen);



    }


    /**
     * Each path and type here must match the one buildScene reads with assets.a, so a renamed file
     * has to be changed in both places.
     */
    private void loadAssets()
    {   assets.b("data/shape1.pack", TextureAtlas.class);
        assets.b("data/shape2.pack", TextureAtlas.class);
        assets.b("data/shape4.pack", TextureAtlas.class);

        // p from 1 to 9 gives bz01 to bz09. The "0" in the path is right only for single-digit p,
        // and there is no bz10.
        for (int p=1 ; p <10 ;p++) {
            assets.b("data/bz0"+p+".mp3", Sound.class);
        }
        for (int p=11 ; p<=16 ;p++) {
            assets.b("data/bz"+p+".mp3", Sound.class);
        }
        assets.b("data/underwaterk.png", Texture.class);
        assets.b("data/prize_15_1.png", Texture.class);
        assets.b("data/prize_3_1.png", Texture.class);
        assets.b("data/prize_5_1.png", Texture.class);

        // kk1 to kk6, kk0 and kk7 become the eight column images kkImage1 to kkImage6, kkImage0
        // and kkImage7.
        assets.b("data/kk1.png", Texture.class);
        assets.b("data/kk2.png", Texture.class);
        assets.b("data/kk3.png", Texture.class);
        assets.b("data/kk4.png", Texture.class);
        assets.b("data/kk5.png", Texture.class);
        assets.b("data/kk6.png", Texture.class);

        assets.b("data/kk0.png", Texture.class);
        assets.b("data/kk7.png", Texture.class);

        assets.b("data/wordk.png", Texture.class);
        // duile.wav, wrong.mp3 and bingo.mp3 become effectSounds 0, 1 and 2 in buildScene.
        assets.b("data/duile.wav", Sound.class);
        assets.b("data/wrong.mp3", Sound.class);

        assets.b("data/sound1.png", Texture.class);
        assets.b("data/bingo.mp3", Sound.class);
        assets.b("data/jia.png", Texture.class);
        assets.b("data/jian.png", Texture.class);
        // The only asset queued as Music. buildScene plays it once after reading it.
        assets.b("data/bgsong.mp3", Music.class);
        assets.b("data/wordk1.png", Texture.class);

    }

    /**
     * Runs once, guarded by texturesLoaded in render(). A second run would add duplicates to
     * shapeImages1, shapeImages2 and shapeImages4, effectSounds and bzSounds, which are appended
     * to, not recreated.
     */
    private void buildScene()
    {
        // The three packs are read here and in addShapeImages2 and addShapeImages4 with the same
        // 14 indices of region a_1. Each pack must therefore hold a_1 at 0, 1, 2, 5, 6, 7, 9, 10,
        // 11, 12, 14, 15, 16 and 17.
        textureAtlas00 = assets.a("data/shape1.pack", TextureAtlas.class);
        textureAtlas0 = assets.a("data/shape2.pack", TextureAtlas.class);
        textureAtlas4 = assets.a("data/shape4.pack", TextureAtlas.class);

        // Read with the path alone, unlike the other files, and assigned to a Music field.
        bgMusic = assets.a("data/bgsong.mp3");
        // Positions follow the add order, not the region index: position 1 holds region 14 and
        // position 13 holds region 2.
        TextureAtlas.AtlasRegion region00_1 = textureAtlas00.a("a_1", 0);
        Image image01001 = new Image(region00_1);
        shapeImages1.add(image01001);

       TextureAtlas.AtlasRegion region00_2 = textureAtlas00.a("a_1", 14);
        Image image01002 = new Image(region00_2);
        shapeImages1.add(image01002);

        TextureAtlas.AtlasRegion region00_3 = textureAtlas00.a("a_1", 11);
        Image image01003 = new Image(region00_3);
        shapeImages1.add(image01003);

        TextureAtlas.AtlasRegion region00_4 = textureAtlas00.a("a_1", 17);
        Image image01004 = new Image(region00_4);
        shapeImages1.add(image01004);


        TextureAtlas.AtlasRegion region00_5 = textureAtlas00.a("a_1", 5);
        Image image01005 = new Image(region00_5);
        shapeImages1.add(image01005);

        TextureAtlas.AtlasRegion region00_6 = textureAtlas00.a("a_1", 16);
        Image image01006 = new Image(region00_6);
        shapeImages1.add(image01006);

        TextureAtlas.AtlasRegion region00_7 = textureAtlas00.a("a_1", 1);
        Image image01007 = new Image(region00_7);
        shapeImages1.add(image01007);

        TextureAtlas.AtlasRegion region00_8 = textureAtlas00.a("a_1", 9);
        Image image01008 = new Image(region00_8);
        shapeImages1.add(image01008);

        TextureAtlas.AtlasRegion region00_9 = textureAtlas00.a("a_1", 10);
        Image image01009 = new Image(region00_9);
        shapeImages1.add(image01009);

        TextureAtlas.AtlasRegion region00_10 = textureAtlas00.a("a_1", 7);
        Image image01010 = new Image(region00_10);
        shapeImages1.add(image01010);

        TextureAtlas.AtlasRegion region00_11 = textureAtlas00.a("a_1", 12);
        Image image01011 = new Image(region00_11);
        shapeImages1.add(image01011);

        TextureAtlas.AtlasRegion region00_12 = textureAtlas00.a("a_1", 6);
        Image image01012 = new Image(region00_12);
        shapeImages1.add(image01012);

        TextureAtlas.AtlasRegion region00_13 = textureAtlas00.a("a_1", 15);
        Image image01013 = new Image(region00_13);
        shapeImages1.add(image01013);

        TextureAtlas.AtlasRegion region00_14 = textureAtlas00.a("a_1", 2);
        Image image01014 = new Image(region00_14);
        shapeImages1.add(image01014);


        // Both run after shapeImages1 is full and after textureAtlas0 and textureAtlas4 have been
        // set above.
        addShapeImages2();
        addShapeImages4();



        // Replaced by a new list here rather than appended to, unlike shapeImages1 and bzSounds.
        wordImages= new ArrayList<Image>() ;

        // Rows 0 to 13 of the first column are read. The grid from wordk.png needs at least 14
        // rows, or an ArrayIndexOutOfBoundsException is thrown. This matches the 14 entries of
        // shapeImages1 and bzSounds.
        TextureRegion[][] tmp3=TextureRegion.a(assets.a("data/wordk.png", Texture.class), 150, 64);

        wordImages.add(new Image(tmp3[0][0]));
        wordImages.add(new Image(tmp3[1][0]));
        wordImages.add(new Image(tmp3[2][0]));
        wordImages.add(new Image(tmp3[3][0]));
        wordImages.add(new Image(tmp3[4][0]));
        wordImages.add(new Image(tmp3[5][0]));
        wordImages.add(new Image(tmp3[6][0]));
        wordImages.add(new Image(tmp3[7][0]));
        wordImages.add(new Image(tmp3[8][0]));
        wordImages.add(new Image(tmp3[9][0]));
        wordImages.add(new Image(tmp3[10][0]));
        wordImages.add(new Image(tmp3[11][0]));
        wordImages.add(new Image(tmp3[12][0]));
        wordImages.add(new Image(tmp3[13][0]));



        // Also a new list, with six entries at indices 0 to 5.
        wordStrip= new ArrayList<Image> () ;
        // Rows 0 to 5 are read, so this grid needs at least 6 rows.
        TextureRegion[][] tmp4=TextureRegion.a(assets.a("data/wordk1.png", Texture.class), 600, 60);
        wordStrip.add(new Image(tmp4[0][0]));
        wordStrip.add(new Image(tmp4[1][0]));
        wordStrip.add(new Image(tmp4[2][0]));
        wordStrip.add(new Image(tmp4[3][0]));

        wordStrip.add(new Image(tmp4[4][0]));
        wordStrip.add(new Image(tmp4[5][0]));


        // Index 0 is duile.wav, 1 is wrong.mp3 and 2 is bingo.mp3. Inserting an entry here shifts
        // the index of every later sound.
        effectSounds.add(assets.a("data/duile.wav", Sound.class));
        effectSounds.add(assets.a("data/wrong.mp3", Sound.class));
        effectSounds.add(assets.a("data/bingo.mp3", Sound.class));

        // Each of these three images wraps a whole texture, with no regions cut from it.
        soundIcon=new Image (assets.a("data/sound1.png", Texture.class));
        plusButton=new Image (assets.a("data/jia.png",Texture.class));
        minusButton=new Image(assets.a("data/jian.png",Texture.class));
        // This loop stops at p < 9. bzSounds gets bz01 to bz08 at indices 0 to 7 and bz11 to bz16
        // at indices 8 to 13, 14 entries in all; index 9, for example, is bz12.
        for (int p=1 ; p <9 ;p++) {
            bzSounds.add(assets.a("data/bz0"+p+".mp3", Sound.class));
        }
        for (int p=11 ; p<=16 ;p++) {
            bzSounds.add(assets.a("data/bz"+p+".mp3", Sound.class));
        }

        // A single Image object. Screens that add it to their stage share it, as GameScreen3 does.
        backgroundImage = new Image(assets.a("data/underwaterk.png", Texture.class));
        Texture prizeTexture15=assets.a("data/prize_15_1.png", Texture.class);

        // Taken by a separate call from textureFrameFront15, so the a(true, false) call below is
        // made on textureFrameBack15 alone.
        TextureRegion textureFrameBack15 = TextureRegion.a(prizeTexture15,150, 122)[0][0];
        // Both calls use the same 150 and 122 and take element [0][0], so the two regions come
        // from the same spot of prizeTexture15.
        TextureRegion textureFrameFront15 = TextureRegion.a(prizeTexture15, 150, 122)[0][0];

        drawableFrameFront = new TextureRegionDrawable(textureFrameFront15);
        textureFrameBack15.a(true, false);
        drawableFrameFrontFlipped = new TextureRegionDrawable(textureFrameBack15);


        // Same argument order as prize3Sprite and prize5Sprite: the region that got a(true, false)
        // goes first, the other second.
        prize15Sprite = new SwitchingImage(prizeTexture15,drawableFrameFrontFlipped, drawableFrameFront);

        Texture prizeTexture3=assets.a("data/prize_3_1.png", Texture.class);

        // Each prize texture has its own pair of values: 150/122, 159/100 and 160/100. Only
        // element [0][0] is used.
        TextureRegion textureFrameFront3 = TextureRegion.a(prizeTexture3,159, 100)[0][0];
        TextureRegion textureFrameBack3 = TextureRegion.a(prizeTexture3, 159, 100)[0][0];


        TextureRegionDrawable drawableFrameFront3 =new TextureRegionDrawable(textureFrameFront3);

        textureFrameBack3.a(true, false);
        TextureRegionDrawable    drawableFrameBack3 = new TextureRegionDrawable(textureFrameBack3);


        // the flipped drawable comes first, the unflipped one second
        prize3Sprite = new SwitchingImage(prizeTexture3,drawableFrameBack3, drawableFrameFront3);

        Texture prizeTexture5=assets.a("data/prize_5_1.png", Texture.class);

        // prize5Sprite is built like prize3Sprite: two separate calls for the same cell, then
        // a(true, false) on the second only.
        TextureRegion textureFrameFront5 = TextureRegion.a(prizeTexture5,160, 100)[0][0];
        TextureRegion textureFrameBack5 = TextureRegion.a(prizeTexture5, 160, 100)[0][0];


        TextureRegionDrawable drawableFrameFront5 =new TextureRegionDrawable(textureFrameFront5);

        textureFrameBack5.a(true, false);
        TextureRegionDrawable    drawableFrameBack5 = new TextureRegionDrawable(textureFrameBack5);


        prize5Sprite = new SwitchingImage(prizeTexture5,drawableFrameBack5, drawableFrameFront5);

        // Each column image wraps its whole kk texture.
        kkImage1 = new Image(assets.a("data/kk1.png", Texture.class));
        kkImage2 = new Image(assets.a("data/kk2.png", Texture.class));
        kkImage3 = new Image(assets.a("data/kk3.png", Texture.class));
        kkImage4 = new Image(assets.a("data/kk4.png", Texture.class));
        kkImage5 = new Image(assets.a("data/kk5.png", Texture.class));
        kkImage6= new Image(assets.a("data/kk6.png", Texture.class));

        kkImage0 = new Image(assets.a("data/kk0.png", Texture.class));
        kkImage7= new Image(assets.a("data/kk7.png", Texture.class));
        // kkImage7 and kkImage0 get 0 from b(), and 470 and 0 from c(). Those are the top and
        // bottom values of the column set below. All eight images get 0.3f.
        kkImage7.b(0.0f);
        kkImage7.c(470.0f);
        kkImage7.f(0.3f);

        // kkImage1 to kkImage6 all get 930, and 470, 376, 282, 188, 94 and 0, which are 94 apart.
        // The SlideBar listeners end their moves on (930, 470) and (930, 376), so keep those in
        // step.
        kkImage1.b(930.0f);
        kkImage1.c(470.0f);
        kkImage1.f(0.3f);
        kkImage2.b(930.0f);
        kkImage2.c(376.0f);
        kkImage2.f(0.3f);

        kkImage3.b(930.0f);
        kkImage3.c(282.0f);
        kkImage3.f(0.3f);

        kkImage4.b(930.0f);
        kkImage4.c(188.0f);
        kkImage4.f(0.3f);

        kkImage5.b(930.0f);
        kkImage5.c(94.0f);
        kkImage5.f(0.3f);

        kkImage6.b(930.0f);
        kkImage6.c(0.0f);
        kkImage6.f(0.3f);

        kkImage0.b(0.0f);
        kkImage0.c(0.0f);
        kkImage0.f(0.3f);



        // Particles are set up only here, so particleEffect stays empty until loading ends.
        initParticles();

        // Started once here. ColumnMusicListener pauses and resumes it later.
        if(bgMusic!=null) {
            bgMusic .play();
        }




        // Passed only after every list and image above is filled. create() had passed loaderScreen.
        setScreen (menuScreen);



    }



    /**
     * Fills shapeImages2 from textureAtlas0, which buildScene must set first. A second call would
     * add 14 more images after the first 14.
     */
    private void addShapeImages2() {
        TextureAtlas.AtlasRegion region0_1 = textureAtlas0.a("a_1", 0);
        Image image00001 = new Image(region0_1);
        shapeImages2.add(image00001);

        TextureAtlas.AtlasRegion region0_2 = textureAtlas0.a("a_1", 14);
        Image image00002 = new Image(region0_2);
        shapeImages2.add(image00002);

        TextureAtlas.AtlasRegion region0_3 = textureAtlas0.a("a_1", 11);
        Image image00003 = new Image(region0_3);
        shapeImages2.add(image00003);

        TextureAtlas.AtlasRegion region0_4 = textureAtlas0.a("a_1", 17);
        Image image00004 = new Image(region0_4);
        shapeImages2.add(image00004);


        TextureAtlas.AtlasRegion region0_5 = textureAtlas0.a("a_1", 5);
        Image image00005 = new Image(region0_5);
        shapeImages2.add(image00005);

        TextureAtlas.AtlasRegion region0_6 = textureAtlas0.a("a_1", 16);
        Image image00006 = new Image(region0_6);
        shapeImages2.add(image00006);

        TextureAtlas.AtlasRegion region0_7 = textureAtlas0.a("a_1", 1);
        Image image00007 = new Image(region0_7);
        shapeImages2.add(image00007);

        TextureAtlas.AtlasRegion region0_8 = textureAtlas0.a("a_1", 9);
        Image image00008 = new Image(region0_8);
        shapeImages2.add(image00008);

        TextureAtlas.AtlasRegion region0_9 = textureAtlas0.a("a_1", 10);
        Image image00009 = new Image(region0_9);
        shapeImages2.add(image00009);

        TextureAtlas.AtlasRegion region0_10 = textureAtlas0.a("a_1", 7);
        Image image00010 = new Image(region0_10);
        shapeImages2.add(image00010);

        TextureAtlas.AtlasRegion region0_11 = textureAtlas0.a("a_1", 12);
        Image image00011 = new Image(region0_11);
        shapeImages2.add(image00011);

        TextureAtlas.AtlasRegion region0_12 = textureAtlas0.a("a_1", 6);
        Image image00012 = new Image(region0_12);
        shapeImages2.add(image00012);

        TextureAtlas.AtlasRegion region0_13 = textureAtlas0.a("a_1", 15);
        Image image00013 = new Image(region0_13);
        shapeImages2.add(image00013);

        TextureAtlas.AtlasRegion region0_14 = textureAtlas0.a("a_1", 2);
        Image image00014 = new Image(region0_14);
        shapeImages2.add(image00014);
    }

    /**
     * Puts the eight kk images on the stage again and clears their old listeners and actions, so
     * that the screen showing them binds its own.
     */
    void addColumn() {
        // This order is the order in which the images are added to the stage, with kkImage0 and
        // kkImage7 last.
        Image[] column = { kkImage1, kkImage2, kkImage3, kkImage4, kkImage5, kkImage6, kkImage0, kkImage7 };
        for (Image image : column) {
            // Goes to whatever stage is current, so a screen must call this after its show() has
            // put its new stage in place.
            stage.a(image);
        }
        // Three separate loops, so every image is on the stage before any g() call, and every g()
        // call comes before any e() call.
        for (Image image : column) {
            image.g();
        }
        for (Image image : column) {
            image.e();
        }
    }

    /**
     * Fills shapeImages4 from textureAtlas4, the last of the three atlases set at the start of
     * buildScene.
     */
    private void addShapeImages4() {
        TextureAtlas.AtlasRegion region4_1 = textureAtlas4.a("a_1", 0);
        Image image00001 = new Image(region4_1);
        shapeImages4.add(image00001);

        TextureAtlas.AtlasRegion region4_2 = textureAtlas4.a("a_1", 14);
        Image image00002 = new Image(region4_2);
        shapeImages4.add(image00002);

        TextureAtlas.AtlasRegion region4_3 = textureAtlas4.a("a_1", 11);
        Image image00003 = new Image(region4_3);
        shapeImages4.add(image00003);

        TextureAtlas.AtlasRegion region4_4 = textureAtlas4.a("a_1", 17);
        Image image00004 = new Image(region4_4);
        shapeImages4.add(image00004);


        TextureAtlas.AtlasRegion region4_5 = textureAtlas4.a("a_1", 5);
        Image image00005 = new Image(region4_5);
        shapeImages4.add(image00005);

        TextureAtlas.AtlasRegion region4_6 = textureAtlas4.a("a_1", 16);
        Image image00006 = new Image(region4_6);
        shapeImages4.add(image00006);

        TextureAtlas.AtlasRegion region4_7 = textureAtlas4.a("a_1", 1);
        Image image00007 = new Image(region4_7);
        shapeImages4.add(image00007);

        TextureAtlas.AtlasRegion region4_8 = textureAtlas4.a("a_1", 9);
        Image image00008 = new Image(region4_8);
        shapeImages4.add(image00008);

        TextureAtlas.AtlasRegion region4_9 = textureAtlas4.a("a_1", 10);
        Image image00009 = new Image(region4_9);
        shapeImages4.add(image00009);

        TextureAtlas.AtlasRegion region4_10 = textureAtlas4.a("a_1", 7);
        Image image00010 = new Image(region4_10);
        shapeImages4.add(image00010);

        TextureAtlas.AtlasRegion region4_11 = textureAtlas4.a("a_1", 12);
        Image image00011 = new Image(region4_11);
        shapeImages4.add(image00011);

        TextureAtlas.AtlasRegion region4_12 = textureAtlas4.a("a_1", 6);
        Image image00012 = new Image(region4_12);
        shapeImages4.add(image00012);

        TextureAtlas.AtlasRegion region4_13 = textureAtlas4.a("a_1", 15);
        Image image00013 = new Image(region4_13);
        shapeImages4.add(image00013);

        TextureAtlas.AtlasRegion region4_14 = textureAtlas4.a("a_1", 2);
        Image image00014 = new Image(region4_14);
        shapeImages4.add(image00014);
    }




    @Override
    public void render() {
        // The current screen renders first, through Game.render, so the particles below are drawn
        // after it in the same frame.
        super.render();
        // This private batch wraps only the particle draw. The screens draw with their own batches
        // and stages.
        batch.begin();

        assets.a();
       // The test below is exact: buildScene waits for assets.c() to return exactly 1.0f.
       loadProgress = assets.c();
       // build the scene once, as soon as every queued asset has finished loading
       if(loadProgress==1.0f && texturesLoaded==false) {
           buildScene();
           // Set once buildScene returns, so later frames with progress 1.0f skip it.
           texturesLoaded=true;

       }

        // particleEffect is set up by initParticles inside buildScene. buildScene runs just above
        // in the same call once progress is 1.0f, so the effect is never drawn before it is
        // loaded.
        if(loadProgress==1.0f) {
            particleEffect.a(batch, Gdx.graphics.getDeltaTime());
        }

        // This only records the key press. The release in dispose() depends on this flag.
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
            System.out.println("Back Pressed");
            backPressed = true;
        }
        batch.end();

    }

    @Override
    public void resize(int width, int height)
    {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose()
    {
        // super.dispose() is not called, so Game does not hide the current screen from here.
        System.out.println(" baseGame dispose");
        // Without backPressed nothing is released, including when the SlideBar listeners call dispose()
        // before switching screens.
        if(backPressed) {
            if (batch != null) batch.dispose();
            if (particleEffect != null) particleEffect.d();
            if (assets != null)
            {
                assets.e();
                assets.d();
            }
        }
    }

    public void initParticles () {
        // Called from buildScene. The effect file and its images are read with Gdx.files.internal
        // from particles/, not through assets.
        particleEffect.a(Gdx.files.internal("particles/p.pe"),Gdx.files.internal("particles/"));

        // The first value is a fifth of Gdx.graphics.getWidth(): for 1000 it is 200.
        particleEffect.a(Gdx .graphics.getWidth()/5, 15);
        // Copied before the next two calls on particleEffect.c(), so emitterIndex picks from the
        // full list loaded from p.pe. emitterIndex is not assigned in MainGame and is 0 unless set
        // elsewhere. It must be below the number of emitters in the file.
        emitters = new Array(particleEffect.c());
        particleEffect.c().d();
        particleEffect.c().a(emitters.a(emitterIndex));

    }


    /**
     * Read in render(). Stays false until buildScene has run once.
     */
    boolean texturesLoaded = false;


}
