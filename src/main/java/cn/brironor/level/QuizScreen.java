/*
 * Runs one addition question at a time. show() builds a new stage, loads the balloon textures and
 * a font, and calls generateQuestion. generateQuestion picks two operands whose sum is at most 9,
 * lays out a row of counters for each operand, builds three rising balloon groups carrying the sum
 * and two wrong digits, and binds the click listeners. Clicking the sum's balloon or digit calls
 * generateQuestion again, which clears game.stage and refills it. render() routes input to
 * game.stage and draws it each frame; hide() frees what show() made, so show() has to run before
 * render.
 */
package cn.brironor.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Random;

public class QuizScreen implements Screen 
{
	public SpriteBatch batch;
    int screenWidth;
	int screenHeight;
	Image answerImage1;
	Image answerImage2;
	Image answerImage3;
	Image balloonImage1;
	Image balloonImage2;
	Image balloonImage3;
	/**
	 * After generateQuestion this is between 1 and 9; the label shows its operands, and
	 * answerImage1 shows this digit.
	 */
	int sum;
	/**
	 * Always sum-1, so it ranges from 0 to 8; CheckAnswerListener uses it to pick a digit sound.
	 */
	int lowerChoice;
	/**
	 * sum+1, or 7 when sum is 9, so it ranges from 2 to 9 and never equals sum or lowerChoice.
	 */
	int upperChoice;
	int firstOperand;
	int secondOperand;
	/**
	 * Value 0, 1 or 2 that decides which of the three horizontal slots each balloon group gets.
	 */
	int balloonLayout;
	int defaultOne = 1;
	int defaultZero = 0;
	int defaultOneFlag = 1;
	Texture balloonTexture1;
	Texture balloonTexture2;
	Texture balloonTexture3;
	Image fishBackground1;
	Image fishBackground2;
	Label.LabelStyle labelStyle;
	/**
	 * Holds the stage, the digit, fish and prize images, the textures and the sounds that this
	 * screen reads and changes.
	 */
	MainGame game;
	
	/**
	 * Only stores game; all stage content is built later, in show().
	 */
	public QuizScreen(final MainGame game)
	{
		System.out.println("Lian2Srceen");
		this.game = game;
	}
	
	/**
	 * Setting the input processor on every frame means the stage that show() replaces receives
	 * input with no separate hookup. The stage advances by the frame time and is drawn between
	 * batch.begin and batch.end.
	 */
	@Override
	public void render (float delta) 
	{
		Gdx.input.setInputProcessor(game.stage);
		Gdx.gl.glClear( GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		batch.begin();
		game.stage.act(Gdx.graphics.getDeltaTime());
		game.stage.draw();
		batch.end();
		batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(),Gdx.graphics.getHeight());		
		batch.begin();
		batch.end();
	}

	/**
	 * Covers all ten images, game.digitImage0 to digitImage9, that answerImageFor can return;
	 * show() runs it before any of them is reused as an answer image.
	 */
	public void clearDigitActions()
	{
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
	public void resize (int width, int height) 
	{
		
	}

	/**
	 * Must run before render, generateQuestion and hide, because they use the batch, balloon
	 * images, textures and labelStyle created here.
	 */
	@Override
	public void show () 
	{
		// Each showing creates a new 1024x512 Stage in game.stage, and hide() disposes it.
		game.stage=new Stage(1024, 512,false);
		game.stage.clear();
		clearDigitActions();
		game.stage.a(game.backgroundImage);
		screenWidth = (int) game.stage.getHeight();
		screenHeight = (int) game.stage.getWidth();
		batch = new SpriteBatch();
		System.out.println("show");
		balloonTexture1=new Texture(Gdx.files.internal("data/balloon_1.png"));
		balloonTexture2=new Texture(Gdx.files.internal("data/balloon_2.png"));
		balloonTexture3=new Texture(Gdx.files.internal("data/balloon_3.png"));
		
		balloonImage1=new Image(balloonTexture1);
		balloonImage2=new Image(balloonTexture2);
		balloonImage3=new Image(balloonTexture3);
		// Two separate Images are built over the same asset so that both can be on the stage at
		// once, since a scene2d actor has only one parent.
		fishBackground1 = new Image(game.assetManager.a("data/fish_bg2.png", Texture.class));
		fishBackground2 = new Image(game.assetManager.a("data/fish_bg2.png", Texture.class));
    	// This screen owns the font; labelStyle.font is the only reference kept to it, and hide()
    	// frees it through that reference.
    	BitmapFont font = new BitmapFont(Gdx.files.internal("data/one.fnt"), Gdx.files.internal("data/one.png"), false);
    	labelStyle = new Label.LabelStyle(font, font.a());
    	
    	generateQuestion();
	}
	
	/**
	 * Rebuilds the whole question: it picks the operands, derives the three choices, builds both
	 * counter rows and three balloon groups, then clears game.stage and adds everything back with
	 * new listeners. show() calls it, and so do the listeners for the correct answer.
	 */
	final void generateQuestion()
	{
		Random random = new Random();
		// Operands start in 0..5, and each zero is redrawn from 0..9, so after these loops each
		// operand is between 1 and 9. For example, a first operand of 0 redrawn as 7 with a second
		// operand of 4 gives sum 11, which the loop below redraws.
		firstOperand = random.nextInt(6);
		secondOperand = random.nextInt(6);
		while(firstOperand==0)
		{
			firstOperand = random.nextInt(10);
		}
		while(secondOperand==0)
		{
			secondOperand = random.nextInt(10);
 		}
		sum=firstOperand+secondOperand;
		
		// Redraws until the sum fits in one digit. The second operand is drawn here from 0..9 with
		// no zero check, so it can be 0 and the sum can be as low as 1; for example, 8+0 gives sum
		// 8.
		while(sum>9)
		{
			firstOperand = random.nextInt(10);
			while(firstOperand==0)
			{
				firstOperand = random.nextInt(10);
			}
			secondOperand = random.nextInt(10);
			sum=firstOperand+secondOperand;
		}
		// A sum of 9 has no single-digit choice above it, so both wrong choices lie below
		if(sum==9)
		{
			lowerChoice=sum-1;
			upperChoice = lowerChoice-1;
		}
		else
		{
		// For sum 4 this gives 3 and 5; for sum 1 the lower choice is 0.
		lowerChoice=sum-1;
    	upperChoice=sum+1;	
		}
		int increase;
    	balloonImage1.g();
		balloonImage2.g();
		balloonImage3.g();
		Image heart;
		Group rowGroup1=new Group();
    	rowGroup1.g();
    	// increase is the step between counters: 100 for the first row and 120 for the second. It
    	// stays 0 only when the operand is 0, and in that case the loop adds nothing.
    	increase=0;
    	if(firstOperand>0)
    	{
    		increase=100;
    	}
    	System.out.println("rone=>"+firstOperand);
    	// i picks a band: operands up to 3 use one band, 4 to 6 split into bands of three, and 7
    	// to 9 use three bands. Each counter gets 100+increase*(i, i-3 or i-6) in b and a fixed
    	// value per band in c. For firstOperand 5, i=0..2 get 100, 200 and 300 with 280, and i=3
    	// and 4 get 100 and 200 with 160.
    	for(int i=0;i<firstOperand;i++)
    	{
    		heart= new Image(game.prize15Texture);
    		Gdx.app.log("whc", "i=>"+i);
    		if(firstOperand>=1 && firstOperand<=3)
    		{
   				// A single counter uses increase*1, so it gets 200 rather than 100.
   				if(firstOperand==1)
   				{
   					heart.b(100+(increase*1));
   	        		heart.c(230);
   				}
   				else
   				{
   					heart.b(100+(increase*i));
   	        		heart.c(230);
   				}
    			
    		}
    		else if(firstOperand>=4 && firstOperand<=6)
    		{
    			if(i<=2)
    			{
    				heart.b(100+(increase*i));
   	        		heart.c(280);
    			}
    			else if(i>=3 && i<=5)
    			{
    				heart.b(100+((i-3)*increase));
   	        		heart.c(160);
    			}
    		}
    		else if(firstOperand>=7 && firstOperand<=9)
    		{
    			if(i<=2)
    			{
    				heart.b(100+(increase*i));
   	        		heart.c(290);
    			}
    			else if(i>=3 && i<=5)
    			{
    				heart.b(100+((i-3)*increase));
   	        		heart.c(215);
    			}
    			else if(i>=6 && i<=9)
    			{
    				heart.b(100+((i-6)*increase));
   	        		heart.c(140);
    			}
    		}
    		
    		heart.f(0.7f);
    		// Each counter gets its own listener instance tied to this screen.
    		heart.a(new LeftRowBalloonListener(this));
    		rowGroup1.c(heart);
    	}
    	
    	Group rowGroup2=new Group();
    	rowGroup2.g();
    	increase=0;
    	if(secondOperand>0)
    	{
    		increase=120;
    	}
    	System.out.println("rtwo=>"+secondOperand);
    	for(int i=0;i<secondOperand;i++)
    	{
    		// Mirrors the first row, using prize5Texture, base 530 and step 120. For example,
    		// secondOperand 3 gives 530, 650 and 770 at 230, and a single counter gets 650.
    		heart= new Image(game.prize5Texture);
    		Gdx.app.log("whc", "i=>"+i);
    		if(secondOperand>=1 && secondOperand<=3)
    		{
   				if(secondOperand==1)
   				{
   					heart.b(530+(increase*1));
   	        		heart.c(230);
   				}
   				else
   				{
   					heart.b(530+(increase*i));
   	        		heart.c(230);
   				}
    			
    		}
    		else if(secondOperand>=4 && secondOperand<=6)
    		{
    			if(i<=2)
    			{
    				heart.b(530+(increase*i));
   	        		heart.c(280);
    			}
    			else if(i>=3 && i<=5)
    			{
    				heart.b(530+((i-3)*increase));
   	        		heart.c(160);
    			}
    		}
    		else if(secondOperand>=7 && secondOperand<=9)
    		{
    			if(i<=2)
    			{
    				heart.b(530+(increase*i));
   	        		heart.c(290);
    			}
    			else if(i>=3 && i<=5)
    			{
    				heart.b(530+((i-3)*increase));
   	        		heart.c(215);
    			}
    			else if(i>=6 && i<=9)
    			{
    				heart.b(530+((i-6)*increase));
   	        		heart.c(140);
    			}
    		}
    		heart.f((float)0.7);
    		heart.a(new RightRowBalloonListener(this));
    		rowGroup2.c(heart);
    	}
    	
    	// Pick one of three column arrangements for the answer balloons
    	balloonLayout = random.nextInt(3);
    	// sum, lowerChoice and upperChoice are distinct values in 0..9, and answerImageFor maps
    	// each digit to a different image, so the three answers never share an Image.
    	answerImage1=answerImageFor(sum);
    	answerImage2=answerImageFor(lowerChoice);
    	answerImage3=answerImageFor(upperChoice);
    	answerImage1.f((float)0.5);
    	answerImage2.f((float)0.5);
    	answerImage3.f((float)0.5);
		answerImage1.c(-100);
		answerImage2.c(-100);
		answerImage3.c(-100);
		Group trialGroup1;
		Group trialGroup2;
		Group trialGroup3;
		// Every group gets a repeating pair of MoveToActions, 512 then 100, with third arguments
		// 5, 6 and 7 for groups 1, 2 and 3. Layout 0 puts the sum at 250, the lower choice at 500
		// and the upper choice at 750; layout 1 swaps the sum and the lower choice; layout 2 swaps
		// the sum and the upper choice. The sum's digit gets its balloon's value plus 10 (260, 510
		// or 760), while the other digits share their balloon's value.
		if(balloonLayout==0)
		{
			answerImage1.b(260);
			final MoveToAction action1 = Actions.a(0, 512, 5);
			final MoveToAction action2 = Actions.a(0, 100, 5);
			final RepeatAction repeat1=Actions.a(-1,new SequenceAction(action1,action2));
	    	balloonImage1.b(250);
			balloonImage1.c(0);
			balloonImage1.f((float)0.8);
	    	trialGroup1 = new Group();
	    	trialGroup1.c(answerImage1);
			trialGroup1.c(balloonImage1);
			trialGroup1.a(repeat1);
			
			answerImage2.b(500);
			final MoveToAction action3 = Actions.a(0, 512, 6);
			final MoveToAction action4 = Actions.a(0, 100, 6);
			final RepeatAction repeat2=Actions.a(-1,new SequenceAction(action3,action4));
	    	balloonImage2.b(500);
			balloonImage2.c(0);
			balloonImage2.f((float)0.8);
	    	trialGroup2 = new Group();
	    	trialGroup2.c(answerImage2);
			trialGroup2.c(balloonImage2);
			trialGroup2.a(repeat2);
			
			answerImage3.b(750);
			final MoveToAction action5 = Actions.a(0, 512, 7);
			final MoveToAction action6 = Actions.a(0, 100, 7);
			final RepeatAction repeat3=Actions.a(-1,new SequenceAction(action5,action6));
	    	balloonImage3.b(750);
			balloonImage3.c(0);
			balloonImage3.f((float)0.8);
	    	trialGroup3 = new Group();
	    	trialGroup3.c(answerImage3);
			trialGroup3.c(balloonImage3);
			trialGroup3.a(repeat3);
		}
		else if(balloonLayout==1)
		{
			answerImage1.b(510);
			final MoveToAction action1 = Actions.a(0, 512, 5);
			final MoveToAction action2 = Actions.a(0, 100, 5);
			final RepeatAction repeat1=Actions.a(-1,new SequenceAction(action1,action2));
	    	balloonImage1.b(500);
			balloonImage1.c(0);
			balloonImage1.f((float)0.8);
	    	trialGroup1 = new Group();
	    	trialGroup1.c(answerImage1);
			trialGroup1.c(balloonImage1);
			trialGroup1.a(repeat1);
			
			answerImage2.b(250);
			final MoveToAction action3 = Actions.a(0, 512, 6);
			final MoveToAction action4 = Actions.a(0, 100, 6);
			final RepeatAction repeat2=Actions.a(-1,new SequenceAction(action3,action4));
	    	balloonImage2.b(250);
			balloonImage2.c(0);
			balloonImage2.f((float)0.8);
	    	trialGroup2 = new Group();
	    	trialGroup2.c(answerImage2);
			trialGroup2.c(balloonImage2);
			trialGroup2.a(repeat2);
			
			answerImage3.b(750);
			final MoveToAction action5 = Actions.a(0, 512, 7);
			final MoveToAction action6 = Actions.a(0, 100, 7);
			final RepeatAction repeat3=Actions.a(-1,new SequenceAction(action5,action6));
	    	balloonImage3.b(750);
			balloonImage3.c(0);
			balloonImage3.f((float)0.8);
	    	trialGroup3 = new Group();
	    	trialGroup3.c(answerImage3);
			trialGroup3.c(balloonImage3);
			trialGroup3.a(repeat3);
		}
		else
		{
			answerImage1.b(760);
			final MoveToAction action1 = Actions.a(0, 512, 5);
			final MoveToAction action2 = Actions.a(0, 100, 5);
			final RepeatAction repeat1=Actions.a(-1,new SequenceAction(action1,action2));
	    	balloonImage1.b(750);
			balloonImage1.c(0);
			balloonImage1.f((float)0.8);
	    	trialGroup1 = new Group();
	    	trialGroup1.c(answerImage1);
			trialGroup1.c(balloonImage1);
			trialGroup1.a(repeat1);
			
			answerImage2.b(500);
			final MoveToAction action3 = Actions.a(0, 512, 6);
			final MoveToAction action4 = Actions.a(0, 100, 6);
			final RepeatAction repeat2=Actions.a(-1,new SequenceAction(action3,action4));
	    	balloonImage2.b(500);
			balloonImage2.c(0);
			balloonImage2.f((float)0.8);
	    	trialGroup2 = new Group();
	    	trialGroup2.c(answerImage2);
			trialGroup2.c(balloonImage2);
			trialGroup2.a(repeat2);
			
			answerImage3.b(250);
			final MoveToAction action5 = Actions.a(0, 512, 7);
			final MoveToAction action6 = Actions.a(0, 100, 7);
			final RepeatAction repeat3=Actions.a(-1,new SequenceAction(action5,action6));
	    	balloonImage3.b(250);
			balloonImage3.c(0);
			balloonImage3.f((float)0.8);
	    	trialGroup3 = new Group();
	    	trialGroup3.c(answerImage3);
			trialGroup3.c(balloonImage3);
			trialGroup3.a(repeat3);
		}
    	// The stage is cleared only after the new groups exist, so a repeat call drops the
    	// previous question's actors. The background is added first, so everything added later
    	// draws above it.
    	game.stage.clear();
    	game.stage.a(game.backgroundImage);
    	fishBackground1.a(50, 100);
    	game.stage.a(fishBackground1);
    	fishBackground2.a(500, 100);
    	game.stage.a(fishBackground2);
    	game.stage.a(game.wordImage5);
    	
		// Text comes from the operands, for example "3+4=?".
		Label questionLabel= new Label(firstOperand+"+"+secondOperand+"=?", labelStyle);
		questionLabel.b(400);
		questionLabel.c(410);
		game.stage.a(questionLabel);
		game.digitImage10.b(415);
    	game.digitImage10.c(220);
    	game.digitImage10.f((float)0.5);
    	game.stage.a(game.digitImage10);
    	
    	game.stage.a(rowGroup1);
    	game.stage.a(rowGroup2);
    	
		game.stage.a(trialGroup1);
		game.stage.a(trialGroup2);
		game.stage.a(trialGroup3);
		// bindPanelListeners also adds the fish panel images, so they are added last and draw
		// above everything else.
		bindListeners();
		bindPanelListeners();
	} 
		
	/**
	 * balloonImage1 always travels with answerImage1, the sum, so it gets the listener that starts
	 * the next round. balloonImage2 and balloonImage3 carry the wrong digits and only play
	 * wrongSound.
	 */
	private void bindListeners()
	{
		balloonImage1.a(new NextRoundListener(this));
		
		balloonImage2.a(new PromptListener(this));
		
		balloonImage3.a(new PromptAltListener(this));
		
		// The answer images are shared game.digitImage objects that every question reuses.
		answerImage1.g();
		answerImage1.a(new NextRoundScaleListener(this));
		
		answerImage2.g();
		answerImage2.a(new CheckAnswerListener(this));
		
		answerImage3.g();
		answerImage3.a(new NextClickListener2(this));
	}
	
	/**
	 * Maps each digit to the game image one index below it (1 to digitImage0 up to 9 to
	 * digitImage8) and 0 to digitImage9. Values outside 0..9 fall back to digitImage0, but
	 * generateQuestion only passes 0..9.
	 */
	private Image answerImageFor(int ans)
	{
		return ans == 1 ? game.digitImage0 :
			ans == 2 ? game.digitImage1 :
			ans == 3 ? game.digitImage2 :
			ans == 4 ? game.digitImage3 :
			ans == 5 ? game.digitImage4 :
			ans == 6 ? game.digitImage5 :
			ans == 7 ? game.digitImage6 :
			ans == 8 ? game.digitImage7 :
			ans == 9 ? game.digitImage8 :
			ans == 0 ? game.digitImage9 : game.digitImage0;
	}
	
	@Override
	public void hide () 
	{
		System.out.println("hide");
		// Frees what show() made; show() makes them again when this screen is shown next. The
		// fish_bg2 texture belongs to game.assetManager and stays.
		game.stage.dispose();
		batch.dispose();
		balloonTexture1.dispose();
		balloonTexture2.dispose();
		balloonTexture3.dispose();
		labelStyle.font.dispose();
	}

	@Override
	public void pause () 
	{
		System.out.println("pause");
	}

	@Override
	public void resume () 
	{
		System.out.println("resume");
	}
	
	/**
	 * Does nothing; the resources this screen creates are freed in hide().
	 */
	@Override
	public void dispose () 
	{
	}
	
	/**
	 * Adds the eight fish panel images to game.stage and gives each a new listener: fishImage2 to
	 * fishImage6 and fishImage0 get the panel listeners that switch screens, fishImage1 gets
	 * PanelSlide0Listener, and fishImage7 gets SoundToggleListener, which pauses or plays
	 * game.bgMusic. It runs at the end of every generateQuestion, after the stage has been
	 * cleared, so the panels are added again for each question.
	 */
	public void bindPanelListeners()
	{
		game.stage.a(game.fishImage1);
		game.stage.a(game.fishImage2);
		game.stage.a(game.fishImage3);
		game.stage.a(game.fishImage4);
		game.stage.a(game.fishImage5);
		game.stage.a(game.fishImage6);
		game.stage.a(game.fishImage0);
		game.stage.a(game.fishImage7);
		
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
		
		game.fishImage1.a(new PanelSlide0Listener(this));
		game.fishImage2.a(new PanelOneListener(this));
		game.fishImage3.a(new PanelTwoListener(this));
		game.fishImage4.a(new PanelThreeListener(this));
		game.fishImage5.a(new PanelFourListener(this));
		game.fishImage6.a(new PanelFiveListener(this));
		game.fishImage0.a(new PanelSixListener(this));
		game.fishImage7.a(new SoundToggleListener(this));
	}
}
