/*
 * Runs one subtraction round on a stage held by the shared game object. show() builds a fresh 1024
 * by 512 Stage, loads the balloon textures, background images and font, and then calls
 * generateQuestion(). generateQuestion() picks two digits whose difference is 0–9. It draws one
 * image per unit of each operand and puts the answer and two nearby numbers on three balloon
 * groups, whose order comes from a random layout. It then rebuilds the stage and binds click
 * listeners; the listener on the answer's balloon calls generateQuestion() again for the next
 * round. render() acts and draws the stage each frame, and hide() frees what show() created.
 */
package cn.brironor.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Random;

public class GameScreen implements Screen {

    public SpriteBatch batch;
    int screenWidth;
    int screenHeight;
    Image answerDigit;
    Image lowerDigit;
    Image upperDigit;

    Image balloon1;

    Image balloon2;

    Image balloon3;
    /**
     * After generateQuestion this is always 0–9; lowerValue and upperValue are the two other
     * choices, and both always differ from it.
     */
    int answer;
    int lowerValue;
    int upperValue;
    int minuend;
    int subtrahend;
    /**
     * Random value 0, 1 or 2 that picks one of three arrangements of the answer, lower and upper
     * balloon groups.
     */
    int layout;

    Texture balloonTexture1;
    Texture balloonTexture2;
    Texture balloonTexture3;
    Image backgroundLeft;
    Image backgroundRight;
    Label.LabelStyle labelStyle;

    int round = 1;

    int score = 0;
    int phase = 1;

    /**
     * Shared owner of the stage, digit and panel images, sounds and textures; show() replaces its
     * stage, and every listener here reaches these through it.
     */
    MainGame game;


    public GameScreen( MainGame game ) {
        System.out.println( "Lian2Srceen" );
        this.game = game;
    }

    @Override
    public void render( float delta ) {
        // Set on every frame so that clicks reach whichever Stage game.stage holds at that moment,
        // since show() replaces that Stage.
        Gdx.input.setInputProcessor( game.stage );

        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT );
        batch.begin();

        // Advancing the stage here is what runs the balloon repeats, the blinking and every click
        // action queued by the listeners.
        game.stage.act( Gdx.graphics.getDeltaTime() );


        game.stage.draw();

        batch.end();

        batch.getProjectionMatrix().setToOrtho2D( 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight() );
        batch.begin();

        batch.end();
    }

    /**
     * Calls e() on all ten shared digit images; show() runs it before those images are reused for
     * a new round.
     */
    public void clearDigitActions() {

        game.digitImage9.e();
        game.digitImage1.e();
        game.digitImage0.e();
        game.digitImage2.e();
        game.digitImage3.e();
        game.digitImage4.e();
        game.digitImage5.e();
        game.digitImage6.e();
        game.digitImage7.e();
        game.digitImage8.e();
    }

    @Override
    public void resize( int width, int height ) {
    }

    @Override
    public void show() {
        // A new Stage is made each time the screen is shown, so actors left on an earlier stage
        // are not kept.
        game.stage = new Stage( 1024, 512, false );
        game.stage.clear();

        clearDigitActions();

        game.stage.a( game.backgroundImage );

        screenWidth = (int) game.stage.getHeight();
        screenHeight = (int) game.stage.getWidth();


        batch = new SpriteBatch();

        System.out.println( "show" );
        balloonTexture1 = new Texture( Gdx.files.internal( "data/balloon_1.png" ) );
        balloonTexture2 = new Texture( Gdx.files.internal( "data/balloon_2.png" ) );
        balloonTexture3 = new Texture( Gdx.files.internal( "data/balloon_3.png" ) );
        // The three balloon images are made once per show(), and every generateQuestion() call
        // after that reuses them.
        balloon1 = new Image( balloonTexture1 );
        balloon2 = new Image( balloonTexture2 );
        balloon3 = new Image( balloonTexture3 );
        backgroundLeft = new Image( game.assetManager.a( "data/fish_bg2.png", Texture.class ) );
        backgroundRight = new Image( game.assetManager.a( "data/fish_bg2.png", Texture.class ) );


        BitmapFont font = new BitmapFont( Gdx.files.internal( "data/one.fnt" ),
                Gdx.files.internal( "data/one.png" ), false );
        labelStyle = new Label.LabelStyle( font, font.a() );


        // generateQuestion uses the balloons, both background images and labelStyle, so it must
        // run after they are built above.
        generateQuestion();
    }

    /**
     * Builds a whole round from nothing: it makes new groups and a new title and clears the stage,
     * so each call fully replaces the round before it.
     */
    final void generateQuestion() {
        Random random = new Random();


        // Both operands are 0–9, so the difference lies in -9..9; for example 3 and 7 give -4,
        // which the loop below redraws.
        minuend = random.nextInt( 10 );
        subtrahend = random.nextInt( 10 );

        answer = minuend - subtrahend;

        // draw again until the difference is a single non-negative digit
        while ( answer > 9 || answer < 0 ) {
            minuend = random.nextInt( 10 );
            subtrahend = random.nextInt( 10 );
            answer = minuend - subtrahend;
        }

        // 0 gives 1 and 2, 1 gives 2 and 3, 9 gives 8 and 7, and any other n gives n-1 and n+1 (5
        // gives 4 and 6). Every result stays within 0–9, so imageForNumber has a distinct image
        // for each.
        if ( answer == 0 ) {
            lowerValue = 1;
            upperValue = 2;
        } else if ( answer == 1 ) {
            lowerValue = 2;
            upperValue = 3;
        } else if ( answer == 9 ) {
            lowerValue = 8;
            upperValue = 7;
        } else {
            lowerValue = answer - 1;
            upperValue = answer + 1;
        }

        balloon1.g();
        balloon2.g();
        balloon3.g();


        Group group = new Group();
        group.g();
        // x is the step between subtrahend images; it is 120 whenever subtrahend is above zero,
        // and with zero the loop below never runs.
        int x = 0;
        if ( subtrahend > 0 ) {
            x = 120;
        }

        System.out.println( "rtwo=>" + subtrahend );
        // Rows hold up to three images: values 1–3 use one row, 4–6 two and 7–9 three. For
        // subtrahend 5, items 0–2 get 530, 650 and 770 with 280, and items 3–4 get 530 and 650
        // with 160.
        for ( int i = 0; i < subtrahend; i++ ) {
            Image star1 = new Image( game.prize5Texture );
            Gdx.app.log( "whc", "i=>" + i );
            if ( subtrahend >= 1 && subtrahend <= 3 ) {
                // A single item uses 1 * x, so it gets 650 instead of 530.
                if ( subtrahend == 1 ) {
                    star1.b( 530 + 1 * x );
                    star1.c( 230f );
                } else {
                    star1.b( 530 + i * x );
                    star1.c( 230f );
                }

            } else if ( subtrahend >= 4 && subtrahend <= 6 ) {
                if ( i <= 2 ) {
                    star1.b( 530 + i * x );
                    star1.c( 280f );
                } else if ( i >= 3 && i <= 5 ) {
                    star1.b( 530 + (i - 3) * x );
                    star1.c( 160f );
                }


            } else if ( subtrahend >= 7 && subtrahend <= 9 ) {
                if ( i <= 2 ) {
                    star1.b( 530 + i * x );
                    star1.c( 290f );
                } else if ( i >= 3 && i <= 5 ) {
                    star1.b( 530 + (i - 3) * x );
                    star1.c( 215f );
                } else if ( i >= 6 && i <= 9 ) {
                    star1.b( 530 + (i - 6) * x );
                    star1.c( 140f );
                }
            }

            star1.f( 0.7f );
            AlphaAction fadeOutAction1 = Actions.a( 0.0f, 2.0f );
            AlphaAction fadeInAction1 = Actions.a( 1.0f, 2.0f );

            // Every subtrahend image gets a count of -1 over a SequenceAction of two AlphaActions,
            // with arguments (1, 2) and then (0, 2).
            star1.a( Actions.a( -1, new SequenceAction( fadeInAction1, fadeOutAction1 ) ) );

            // Clicking a subtrahend image only plays game.zeroSound.
            star1.a( new SpriteClickListener( this ) );

            group.c( star1 );
        }

        // The minuend images use the same row pattern, but with a start of 100 and a step of 100;
        // minuend 4 gives 100, 200 and 300 with 280, then 100 with 160.
        x = 0;
        Group group2 = new Group();
        group2.g();
        if ( minuend > 0 ) {
            x = 100;
        }

        System.out.println( "rone=>" + minuend );
        for ( int i = 0; i < minuend; i++ ) {
            Image star1 = new Image( game.prize15Texture );
            Gdx.app.log( "whc", "i=>" + i );
            if ( minuend >= 1 && minuend <= 3 ) {
                if ( minuend == 1 ) {
                    star1.b( 100 + 1 * x );
                    star1.c( 230f );
                } else {
                    star1.b( 100 + i * x );
                    star1.c( 230f );
                }

            } else if ( minuend >= 4 && minuend <= 6 ) {
                if ( i <= 2 ) {
                    star1.b( 100 + i * x );
                    star1.c( 280f );
                } else if ( i >= 3 && i <= 5 ) {
                    star1.b( 100 + (i - 3) * x );
                    star1.c( 160f );
                }

            } else if ( minuend >= 7 && minuend <= 9 ) {
                if ( i <= 2 ) {
                    star1.b( 100 + i * x );
                    star1.c( 290f );
                } else if ( i >= 3 && i <= 5 ) {
                    star1.b( 100 + (i - 3) * x );
                    star1.c( 215f );
                } else if ( i >= 6 && i <= 9 ) {
                    star1.b( 100 + (i - 6) * x );
                    star1.c( 140f );
                }
            }


            star1.f( 0.7f );


            // only the first "subtrahend" items blink
            if ( i < subtrahend ) {
                // With minuend 7 and subtrahend 3, items 0–2 get the same fade repeat as the
                // subtrahend images and items 3–6 get none.
                AlphaAction fadeOutAction1 = Actions.a( 0.0f, 2.0f );
                AlphaAction fadeInAction1 = Actions.a( 1.0f, 2.0f );
                star1.a( Actions.a( -1, new SequenceAction( fadeInAction1, fadeOutAction1 ) ) );
            }

            star1.a( new SpriteScaleClickListener( this ) );

            group2.c( star1 );
        }
        layout = random.nextInt( 3 );


        // Distinct values map to distinct shared images, so these three are always different Image
        // objects; each is reused by later rounds.
        answerDigit = imageForNumber( answer );
        lowerDigit = imageForNumber( lowerValue );
        upperDigit = imageForNumber( upperValue );

        answerDigit.f( 0.5f );
        lowerDigit.f( 0.5f );
        upperDigit.f( 0.5f );


        answerDigit.c( -100 );
        lowerDigit.c( -100 );
        upperDigit.c( -100 );

        Group group4;
        Group group5;
        Group group6;

        // In each branch, every group pairs one digit with one balloon and carries its own repeat
        // of two MoveToActions. The third argument is 5.0 for the answer's group, 6.0 for lower
        // and 7.0 for upper.
        if ( layout == 0 ) {


            // Layout 0 gives the answer's pair 260/250, lower 500 and upper 750. Layout 1 moves
            // the answer to 510/500 and lower to 250. Layout 2 moves the answer to 760/750 and
            // upper to 250.
            answerDigit.b( 260f );
            MoveToAction action1 = Actions.a( 0f, 512, 5.0f );
            MoveToAction action2 = Actions.a( 0f, 100, 5.0f );
            RepeatAction repeat = Actions.a( -1, new SequenceAction( action1, action2 ) );
            balloon1.b( 250f );
            balloon1.c( 0 );
            balloon1.f( 0.8f );
            group4 = new Group();

            group4.c( answerDigit );
            group4.c( balloon1 );
            group4.a( repeat );

            lowerDigit.b( 500f );

            MoveToAction action3 = Actions.a( 0f, 512, 6.0f );
            MoveToAction action4 = Actions.a( 0f, 100, 6.0f );
            RepeatAction repeat2 = Actions.a( -1, new SequenceAction( action3, action4 ) );
            balloon2.b( 500f );
            balloon2.c( 0 );
            balloon2.f( 0.8f );

            group5 = new Group();
            group5.c( lowerDigit );
            group5.c( balloon2 );
            group5.a( repeat2 );


            upperDigit.b( 750f );

            MoveToAction action5 = Actions.a( 0f, 512, 7.0f );
            MoveToAction action6 = Actions.a( 0f, 100, 7.0f );
            RepeatAction repeat3 = Actions.a( -1, new SequenceAction( action5, action6 ) );
            balloon3.b( 750f );
            balloon3.c( 0 );
            balloon3.f( 0.8f );
            group6 = new Group();
            group6.c( upperDigit );
            group6.c( balloon3 );
            group6.a( repeat3 );
        } else if ( layout == 1 ) {

            answerDigit.b( 510f );

            MoveToAction action1 = Actions.a( 0f, 512, 5.0f );
            MoveToAction action2 = Actions.a( 0f, 100, 5.0f );
            RepeatAction repeat = Actions.a( -1, new SequenceAction( action1, action2 ) );
            balloon1.b( 500f );
            balloon1.c( 0 );
            balloon1.f( 0.8f );

            group4 = new Group();
            group4.c( answerDigit );
            group4.c( balloon1 );


            group4.a( repeat );


            lowerDigit.b( 250f );
            MoveToAction action3 = Actions.a( 0f, 512, 6.0f );
            MoveToAction action4 = Actions.a( 0f, 100, 6.0f );
            RepeatAction repeat2 = Actions.a( -1, new SequenceAction( action3, action4 ) );
            balloon2.b( 250f );
            balloon2.c( 0 );
            balloon2.f( 0.8f );

            group5 = new Group();
            group5.c( lowerDigit );
            group5.c( balloon2 );

            group5.a( repeat2 );


            upperDigit.b( 750f );

            MoveToAction action5 = Actions.a( 0f, 512, 7.0f );
            MoveToAction action6 = Actions.a( 0f, 100, 7.0f );
            RepeatAction repeat3 = Actions.a( -1, new SequenceAction( action5, action6 ) );
            balloon3.b( 750f );
            balloon3.c( 0 );
            balloon3.f( 0.8f );

            group6 = new Group();
            group6.c( upperDigit );
            group6.c( balloon3 );

            group6.a( repeat3 );
        } else {

            answerDigit.b( 760f );
            MoveToAction action1 = Actions.a( 0f, 512, 5.0f );
            MoveToAction action2 = Actions.a( 0f, 100, 5.0f );
            RepeatAction repeat = Actions.a( -1, new SequenceAction( action1, action2 ) );
            balloon1.b( 750f );
            balloon1.c( 0 );
            balloon1.f( 0.8f );

            group4 = new Group();
            group4.c( answerDigit );
            group4.c( balloon1 );


            group4.a( repeat );
            lowerDigit.b( 500f );
            MoveToAction action3 = Actions.a( 0f, 512, 6.0f );
            MoveToAction action4 = Actions.a( 0f, 100, 6.0f );
            RepeatAction repeat2 = Actions.a( -1, new SequenceAction( action3, action4 ) );
            balloon2.b( 500f );
            balloon2.c( 0 );
            balloon2.f( 0.8f );

            group5 = new Group();
            group5.c( lowerDigit );
            group5.c( balloon2 );

            group5.a( repeat2 );


            upperDigit.b( 250f );

            MoveToAction action5 = Actions.a( 0f, 512, 7.0f );
            MoveToAction action6 = Actions.a( 0f, 100, 7.0f );
            RepeatAction repeat3 = Actions.a( -1, new SequenceAction( action5, action6 ) );
            balloon3.b( 250f );
            balloon3.c( 0 );
            balloon3.f( 0.8f );

            group6 = new Group();
            group6.c( upperDigit );
            group6.c( balloon3 );

            group6.a( repeat3 );
        }


        // Drops any actors left from show() or the previous round; everything the round shows is
        // added back below, starting with the background.
        game.stage.clear();
        game.stage.a( game.backgroundImage );

        backgroundLeft.a( 50, 100 );
        game.stage.a( backgroundLeft );

        backgroundRight.a( 500, 100 );
        game.stage.a( backgroundRight );
        // The title shows the question; for minuend 7 and subtrahend 3 it reads 7-3=?.
        Label title = new Label(
                minuend + "-" + subtrahend + "=?", labelStyle );
        title.b( 400f );
        title.c( 410 );
        game.stage.a( title );


        game.stage.a( game.wordImage6 );

        game.digitImage11.b( 435 );
        game.digitImage11.c( 220 );
        game.digitImage11.f( 0.5f );
        game.stage.a( game.digitImage11 );


        // Actors go onto the stage in this order: minuend images, subtrahend images, then the
        // answer, lower and upper groups.
        game.stage.a( group2 );
        game.stage.a( group );
        game.stage.a( group4 );
        game.stage.a( group5 );
        game.stage.a( group6 );


        // Listeners are bound only after the stage is rebuilt. bindPanelListeners also adds the
        // eight panel images, so they come after the balloon groups.
        bindBalloonListeners();
        bindPanelListeners();
    }

    /**
     * balloon1 always shares group4 with answerDigit in every layout, so NextRoundClickListener is
     * always on the correct answer's balloon.
     */
    private void bindBalloonListeners() {
        balloon1.a( new NextRoundClickListener( this ) );

        balloon2.a( new NextClickListener3( this ) );

        balloon3.a( new NextButtonListener( this ) );

        answerDigit.g();
        answerDigit.a( new ScaleAndCloseListener( this ) );
        lowerDigit.g();
        lowerDigit.a( new PulseSelectListener( this ) );
        upperDigit.g();
        upperDigit.a( new PulseSelectAltListener( this ) );
    }


    /**
     * 1 to 9 map to digitImage0 to digitImage8 (4 gives digitImage3), and 0 maps to digitImage9.
     * Any other n also gives digitImage0, though generateQuestion only passes 0–9.
     */
    private Image imageForNumber( int n ) {
        return (n == 1) ? game.digitImage0 : (
                (n == 2) ? game.digitImage1 : (
                        (n == 3) ? game.digitImage2 : (
                                (n == 4) ? game.digitImage3 : (
                                        (n == 5) ? game.digitImage4 : (
                                                (n == 6) ? game.digitImage5 : (
                                                        (n == 7) ? game.digitImage6 : (
                                                                (n == 8) ? game.digitImage7 : (
                                                                        (n == 9) ? game.digitImage8 : (
                                                                                (n == 0) ? game.digitImage9 : game.digitImage0
                                                                        )
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                )
        );
    }

    @Override
    public void hide() {
        System.out.println( "hide" );
        // Frees the batch, textures and font that show() made; show() makes them again when this
        // screen is shown next. The fish_bg2 texture belongs to game.assetManager and stays.
        batch.dispose();
        balloonTexture1.dispose();
        balloonTexture2.dispose();
        balloonTexture3.dispose();
        labelStyle.font.dispose();
    }


    @Override
    public void pause() {

        System.out.println( "pause" );
    }

    @Override
    public void resume() {
        System.out.println( "resume" );
    }

    /**
     * Called at the end of each round, after the stage was cleared, so it adds the eight shared
     * panel images again. It calls g() and then e() on each before attaching one listener per
     * image.
     */
    public void bindPanelListeners() {

        game.stage.a( game.fishImage1 );
        game.stage.a( game.fishImage2 );
        game.stage.a( game.fishImage3 );
        game.stage.a( game.fishImage4 );
        game.stage.a( game.fishImage5 );
        game.stage.a( game.fishImage6 );
        game.stage.a( game.fishImage0 );
        game.stage.a( game.fishImage7 );

        game.fishImage1.g();
        game.fishImage2.g();
        game.fishImage3.g();
        game.fishImage4.g();
        game.fishImage5.g();
        game.fishImage6.g();
        game.fishImage0.g();
        game.fishImage7.g();

        game.fishImage1.e();
        game.fishImage2.e();
        game.fishImage3.e();
        game.fishImage4.e();
        game.fishImage5.e();
        game.fishImage6.e();
        game.fishImage0.e();
        game.fishImage7.e();

        // fishImage2 to fishImage6 get PanelSlide1Listener to PanelSlide5Listener, each of which
        // calls setScreen. fishImage0 returns to mainMenuScreen, and fishImage7 toggles the
        // background music.
        game.fishImage1.a( new SlidePanelListener( this ) );
        game.fishImage2.a( new PanelSlide1Listener( this ) );
        game.fishImage3.a( new PanelSlide2Listener( this ) );
        game.fishImage4.a( new PanelSlide3Listener( this ) );
        game.fishImage5.a( new PanelSlide4Listener( this ) );
        game.fishImage6.a( new PanelSlide5Listener( this ) );
        game.fishImage0.a( new TabSlideListener( this ) );
        game.fishImage7.a( new SoundToggleListener2( this ) );
    }
}
