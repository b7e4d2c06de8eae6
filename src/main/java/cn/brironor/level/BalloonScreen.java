/*
 * Plays a pick-the-largest round: three digit images each share a Group with a balloon. Clicking
 * the group that holds the largest of the three values plays correctSound and deals a new round,
 * while the other two play wrongSound. show() makes a new 1024 by 512 Stage in the shared
 * game.stage, loads the balloon textures and calls setupRound(), and each later round comes from a
 * listener calling setupRound() again. setupRound() clears the stage and gives it the background,
 * title, three new groups and the eight fishImage panel entries with fresh listeners. render()
 * points input at game.stage every frame, and hide() disposes what show() made.
 */
package cn.brironor.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class BalloonScreen implements Screen
{
	/**
	 * Created in show() and disposed in hide(); render() begins and ends it around the stage's act
	 * and draw, so render() relies on show() having run first.
	 */
	public SpriteBatch batch;
	
	int screenWidth;
	
	int screenHeight;
	
	/**
	 * Reassigned each round: resultSlot1 holds the image for answer, resultSlot2 the one for
	 * leftChoice and resultSlot3 the one for rightChoice. All come from game's digitImage fields
	 * through getBalloonImage(), so they are those shared objects.
	 */
	Image resultSlot1;
	
	Image resultSlot2;
	
	Image resultSlot3;
	
	/**
	 * Made in show() from balloonTexture1 and reused every round; setupRound() puts it in one
	 * group with resultSlot1, and actors 2 and 3 go with slots 2 and 3 the same way.
	 */
	Image balloonActor1;
	
	Image balloonActor2;
	
	Image balloonActor3;
	
	/**
	 * After setupRound(), answer holds the largest of the three values and leftChoice and
	 * rightChoice hold the other two; all three are distinct and lie between 1 and 9.
	 */
	int answer;
	
	int leftChoice;
	
	int rightChoice;
	
	int roundCount = 1;
	
	int resultPosition;
	
	/**
	 * This screen replaces game.stage in show() and reaches the game's images, sounds, music and
	 * other screens through this reference, as do all the listeners.
	 */
	MainGame game;
	
	Texture balloonTexture1;
	
	Texture balloonTexture2;
	
	Texture balloonTexture3;
	
	int score = 0;
	
	int level = 1;
	
	public BalloonScreen(MainGame game)
	{
		System.out.println("Lian2Srceen");
		this.game = game; 		
	}
	
	@Override
	public void render(float delta)
	{
		// Set on every frame because show() puts a new Stage into game.stage, and input has to
		// follow whichever one is current.
		Gdx.input.setInputProcessor(game.stage);	
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT | Gdx.gl.GL_DEPTH_BUFFER_BIT);

        batch.begin();
        game.stage.act(Gdx.graphics.getDeltaTime());
        game.stage.draw();
        batch.end();
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.begin();
        batch.end();
	}

	/**
	 * Calls e() on all ten digitImage fields; these are the same Image objects that
	 * getBalloonImage() hands out as result slots, and show() calls this before the first round
	 * uses them.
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
	public void resize(int width, int height)
	{
		
	}

	@Override
	public void show()
	{
		// A new Stage is made on each show(), since hide() disposes the previous one; storing it
		// in game.stage is how render() and the listeners reach it.
		game.stage = new Stage(1024,512,false);
		game.stage.clear();
		clearDigitActions();

		game.stage.a(game.backgroundImage);
		
		screenWidth = (int) game.stage.getHeight();
		screenHeight = (int) game.stage.getWidth();
		
		batch = new SpriteBatch();
		System.out.println("show");
		balloonTexture1 = new Texture(Gdx.files.internal("data/balloon_1.png"));
		balloonTexture2 = new Texture(Gdx.files.internal("data/balloon_2.png"));
		balloonTexture3 = new Texture(Gdx.files.internal("data/balloon_3.png")); 
		balloonActor1 = new Image(balloonTexture1);
		balloonActor2 = new Image(balloonTexture2);
		balloonActor3 = new Image(balloonTexture3);
		
		setupRound();
	}
	
	/** The title strip of this screen's fish: wordImage3, fish 3. */
	Image titleImage()
	{
		return game.wordImage3;
	}

	/**
	 * Deals one round and rebuilds the stage around it; show() calls it first, and
	 * RoundResetListener and FirstSlotListener call it for each later round. The values are drawn
	 * and ordered, a position is chosen, three new Groups are built, and then game.stage is
	 * cleared and refilled.
	 */
	final void setupRound()
	{			
		Random random = new Random();
		// nextInt(10) gives 0 to 9 and the loop redraws on 0, so answer starts between 1 and 9.
		answer = random.nextInt(10);
		while(answer == 0)
			answer = random.nextInt(10);

		if(answer == 0)
		{
			leftChoice = 1;
			rightChoice = 2;
		}
		else if(answer == 1)
		{
			// 1 has no neighbour below it in range, so both choices lie above it: 1 gives 2 and 3.
			leftChoice = 2;
			rightChoice = 3;
		}			
		else if(answer == 9)
		{
			// 9 has no neighbour above it in range, so both choices lie below it: 9 gives 8 and 7;
			// any other start takes both neighbours, so 5 gives 4 and 6.
			leftChoice = 8;
			rightChoice = 7;
		}
		else
		{
			leftChoice = answer - 1;
			rightChoice = answer + 1;
		}
			

		
        // 找出三个数中的最大值：largest 为最大值，largestIndex 表示是哪一个（0 answer，1 leftChoice，2 rightChoice）
        int largest = 0, largestIndex = 0;
        // The three values are always distinct, so exactly one branch matches. Starting from 5,
        // rightChoice 6 wins with index 2; from 1, rightChoice 3 wins; from 9, answer is already
        // the largest with index 0.
        if(answer > leftChoice && answer > rightChoice)
        {
            largest = answer; largestIndex = 0;
        }
        else if(leftChoice > answer && leftChoice > rightChoice)
        {
            largest = leftChoice; largestIndex = 1;
        }
        else if(rightChoice > answer && rightChoice > leftChoice)
        {
            largest = rightChoice; largestIndex = 2;
        }
       
        // 把最大值换到 answer 中
        if(largestIndex == 1)
        {
            // A swap, not an overwrite: the old answer moves to where the largest came from, so
            // all three values survive. Starting from 5 the round ends with answer 6, leftChoice 4
            // and rightChoice 5; from 1 it is 3, 2, 1; from 9 it stays 9, 8, 7.
            leftChoice = answer;
            answer = largest;
        }
        else if(largestIndex == 2)
        {
            rightChoice = answer;
            answer = largest;

        }
        
        // 随机决定正确答案出现的位置
        resultPosition = random.nextInt(3);
        System.out.println("resultPosi=>" + resultPosition);
        
        // answer always goes to resultSlot1, so the correct choice is always group 1 with its
        // listeners; resultPosition only changes which numbers group 1 is given.
        resultSlot1 = getBalloonImage(answer);
        resultSlot2 = getBalloonImage(leftChoice);
        resultSlot3 = getBalloonImage(rightChoice);
        
        balloonActor1.g(); 
        balloonActor2.g(); 
        balloonActor3.g(); 


        resultSlot1.f(0.5f);
        resultSlot2.f(0.5f);
        resultSlot3.f(0.5f);

        resultSlot1.c(-100);
        resultSlot2.c(-100);
        resultSlot3.c(-100);

        System.out.println("111111111");
        // Every branch below assigns all three groups, and the final else covers resultPosition 2,
        // so none of them is null when the stage receives them.
        Group resultGroup1 = null; 
        Group resultGroup2 = null;
        Group resultGroup3 = null;
        
        // The branches differ only in numbers. Position 0 gives resultSlot1 and balloonActor1 260
        // and 250, while groups 2 and 3 get 500 and 750. Position 1 gives group 1 510 and 500 and
        // group 2 250. Position 2 gives group 1 760 and 750 and group 3 250. resultSlot1 is always
        // 10 above balloonActor1, while slots 2 and 3 match their balloons.
        if(resultPosition == 0)
        {
        	System.out.println("resultPosi == 0");

        	resultSlot1.b(260);
        	
          	// In all three branches, each group's RepeatAction.FOREVER wraps a SequenceAction of
          	// two MoveToActions built with 512 and then 100; the last argument is 5 for group 1, 6
          	// for group 2 and 7 for group 3.
          	MoveToAction moveToAction = Actions.a(0, 512, 5);
        	
        	MoveToAction moveToAction2 = Actions.a(0, 100, 5);
        	
        	RepeatAction repeatAction2 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction, moveToAction2));

        	balloonActor1.b(250);
        	balloonActor1.c(0);
        	balloonActor1.f(0.8f);
        	
        	resultGroup1 = new Group();
        	resultGroup1.c(resultSlot1);
        	resultGroup1.c(balloonActor1);

        	resultGroup1.a(repeatAction2);


        	resultSlot2.b(500);
        	
        	MoveToAction moveToAction1 = Actions.a(0, 512, 6);
        	
        	MoveToAction moveToAction3 = Actions.a(0, 100, 6);
        	
        	RepeatAction repeatAction3 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction1, moveToAction3));
        	
        	balloonActor2.b(500);
        	balloonActor2.c(0);
        	balloonActor2.f(0.8f);

        	resultGroup2 = new Group();
        	resultGroup2.c(resultSlot2);
        	resultGroup2.c(balloonActor2);

        	resultGroup2.a(repeatAction3);
            
        	resultSlot3.b(750);
        	
        	MoveToAction moveToAction4 = Actions.a(0, 512, 7);
        	
        	MoveToAction moveToAction5 = Actions.a(0, 100, 7);
        	
        	RepeatAction repeatAction4 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction4, moveToAction5));

        	balloonActor3.b(750);
        	balloonActor3.c(0);
        	balloonActor3.f(0.8f);
  
        	resultGroup3 = new Group();
        	resultGroup3.c(resultSlot3);
        	resultGroup3.c(balloonActor3);

        	resultGroup3.a(repeatAction4);
            
        }
        else if(resultPosition == 1)
        {
        	System.out.println("resultPosi == 1");

        	resultSlot1.b(510);
          	MoveToAction moveToAction = Actions.a(0, 512, 5);
        	MoveToAction moveToAction2 = Actions.a(0, 100, 5);
        	RepeatAction repeatAction2 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction, moveToAction2));
        	balloonActor1.b(500);
        	balloonActor1.c(0);
        	balloonActor1.f(0.8f);
        	resultGroup1 = new Group();
        	resultGroup1.c(resultSlot1);
        	resultGroup1.c(balloonActor1);
        	resultGroup1.a(repeatAction2);
        	
        	resultSlot2.b(250);
        	MoveToAction moveToAction1 = Actions.a(0, 512, 6);
        	MoveToAction moveToAction3 = Actions.a(0, 100, 6);
        	RepeatAction repeatAction3 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction1, moveToAction3));
        	balloonActor2.b(250);
        	balloonActor2.c(0);
        	balloonActor2.f(0.8f);
        	resultGroup2 = new Group();
        	resultGroup2.c(resultSlot2);
        	resultGroup2.c(balloonActor2);
        	resultGroup2.a(repeatAction3);

        	resultSlot3.b(750);
        	MoveToAction moveToAction4 = Actions.a(0, 512, 7);
        	MoveToAction moveToAction5 = Actions.a(0, 100, 7);
        	RepeatAction repeatAction4 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction4, moveToAction5));
        	balloonActor3.b(750);
        	balloonActor3.c(0);
        	balloonActor3.f(0.8f);
  
        	resultGroup3 = new Group();
        	resultGroup3.c(resultSlot3);
        	resultGroup3.c(balloonActor3);

        	resultGroup3.a(repeatAction4);

        }
        else
        {
        	System.out.println("resultPosi ==" + "1 " + resultPosition);

        	resultSlot1.b(760);
          	MoveToAction moveToAction = Actions.a(0, 512, 5);
        	MoveToAction moveToAction2 = Actions.a(0, 100, 5);
        	RepeatAction repeatAction2 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction, moveToAction2));
        	balloonActor1.b(750);
        	balloonActor1.c(0);
        	balloonActor1.f(0.8f);
        	resultGroup1 = new Group();
        	resultGroup1.c(resultSlot1);
        	resultGroup1.c(balloonActor1);
        	resultGroup1.a(repeatAction2);
        	
        	resultSlot2.b(500);
        	MoveToAction moveToAction1 = Actions.a(0, 512, 6);
        	MoveToAction moveToAction3 = Actions.a(0, 100, 6);
        	RepeatAction repeatAction3 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction1, moveToAction3));
        	balloonActor2.b(500);
        	balloonActor2.c(0);
        	balloonActor2.f(0.8f);
        	
        	resultGroup2 = new Group();
        	resultGroup2.c(resultSlot2);
        	resultGroup2.c(balloonActor2);
        	resultGroup2.a(repeatAction3);

        	resultSlot3.b(250);
        	MoveToAction moveToAction4 = Actions.a(0, 512, 7);
        	MoveToAction moveToAction5 = Actions.a(0, 100, 7);
        	RepeatAction repeatAction4 = Actions.a(RepeatAction.FOREVER, new SequenceAction(moveToAction4, moveToAction5));
        	balloonActor3.b(250);
        	balloonActor3.c(0);
        	balloonActor3.f(0.8f);
  
        	resultGroup3 = new Group();
        	resultGroup3.c(resultSlot3);
        	resultGroup3.c(balloonActor3);

        	resultGroup3.a(repeatAction4);


        }

        // Same calls as in show(): background first, then this screen's title and this round's
        // three groups in order.
        game.stage.clear();
        game.stage.a(game.backgroundImage);
        
        game.stage.a(titleImage());
        game.stage.a(resultGroup1);
        game.stage.a(resultGroup2); 
        game.stage.a(resultGroup3); 

        // Called after the groups are on the stage; bindPanelListeners() goes last because clear()
        // also removed the eight panel images.
        bindBalloonListeners();

        bindPanelListeners();            
	}
	
	/**
	 * The answer's pair, balloonActor1 and resultSlot1, gets RoundResetListener and
	 * FirstSlotListener, which play correctSound and call setupRound(). The other balloons and
	 * slots play wrongSound, and slots 2 and 3 also run a ScaleToAction pair on themselves.
	 */
	private void bindBalloonListeners()
	{
        balloonActor1.f();
        balloonActor1.a(new RoundResetListener(this));	
                
        balloonActor2.f();
        balloonActor2.a(new SecondBalloonListener(this));	

        balloonActor3.f();
        balloonActor3.a(new ThirdBalloonListener(this));	

    	resultSlot1.g();
    	resultSlot1.a(new FirstSlotListener(this));
    	
    	resultSlot2.g();
    	resultSlot2.a(new SecondSlotListener(this));
    	
    	resultSlot3.g();
    	resultSlot3.a(new ThirdSlotListener(this));
	}
	
	/**
	 * 1 to 9 map to digitImage0 to digitImage8, 0 maps to digitImage9, and any other value falls
	 * back to digitImage0; for example, answer 6 returns digitImage5. setupRound() only passes
	 * three distinct values from 1 to 9, so the three slots get three distinct Images.
	 */
	private Image getBalloonImage(int balloonIndex)
	{
		return 
			balloonIndex == 1 ? game.digitImage0 :
			balloonIndex == 2 ? game.digitImage1 :
			balloonIndex == 3 ? game.digitImage2 :
			balloonIndex == 4 ? game.digitImage3 : 
			balloonIndex == 5 ? game.digitImage4 :
			balloonIndex == 6 ? game.digitImage5 :
			balloonIndex == 7 ? game.digitImage6 :
			balloonIndex == 8 ? game.digitImage7 :
			balloonIndex == 9 ? game.digitImage8 :
			balloonIndex == 0 ? game.digitImage9 : game.digitImage0;
	}
	
	@Override
	public void hide()
	{
		System.out.println("hide");
		// Frees what show() made; show() makes them again when this screen is shown next.
		game.stage.dispose();
		batch.dispose();
		balloonTexture1.dispose();
		balloonTexture2.dispose();
		balloonTexture3.dispose();
	}

	@Override
	public void pause()
	{
		System.out.println("pause");
	}

	@Override
	public void resume()
	{
		System.out.println("resume");
	}

	@Override
	public void dispose()
	{
		
	}

	/**
	 * Runs at the end of every setupRound(), after the stage was cleared, so all eight fishImage
	 * entries are given to the stage and bound again each round: 1 opens menuScreen, 2
	 * levelScreen, 3 balloonScreen, 4 balloonScreen2, 5 quizScreen, 6 gameScreen and 0
	 * mainMenuScreen, while 7 toggles bgMusic.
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

		game.fishImage1.a(new MenuPanelListener(this));

		game.fishImage2.a(new ResultPanelListener(this));

		game.fishImage3.a(new HelpPanelListener(this));

		game.fishImage4.a(new OptionsPanelListener(this));

		game.fishImage5.a(new ScorePanelListener(this));
		
		game.fishImage6.a(new PausePanelListener(this));
        
		game.fishImage0.a(new GamePanelListener(this));
        
		game.fishImage7.a(new MusicToggleListener(this));

	}
}
