/*
 * Runs a counting round on the stage held by MainGame. loadRound creates one to nine images of
 * game.prize5Texture and three digit images: the true count and its two neighbours, in one of
 * three slot arrangements. show builds a fresh stage and SpriteBatch and loads the first round,
 * and hide disposes both, so show must run again before render. render points input at game.stage
 * and acts and draws it each frame. A correct click goes to NextLevelListener2, which loads a new
 * round, and the other two answers go to AdvanceButtonListener and NextClickListener.
 */
package cn.brironor.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class LevelScreen implements Screen {

	// variable declarations
	public SpriteBatch batch;
	int viewportWidth ;
	int viewportHeight;

	// number of images in the round and the two wrong answers
	int imageCount;
	/**
	 * loadRound keeps previousNumber and nextNumber distinct from imageCount and from each other:
	 * 4 gives 3 and 5, 1 gives 2 and 3, and 9 gives 8 and 7.
	 */
	int previousNumber;
	int nextNumber;

	/**
	 * Drawn as 0, 1 or 2 each round, it picks which arrangement of the values 250, 500 and 750 the
	 * three choice images get.
	 */
	int slot;
	Group imageGroup;

	// needs MainGame instance for image variables
	MainGame game;

	// constructor
	public LevelScreen(MainGame game) {

		// variable instantiations
		System.out.println("Lian2Srceen");
		this.game = game;

	}

	int currentLevel = 1;
	int counter = 0;
	int spacing = 1;

	@Override
	public void render(float delta) {
		// Set every frame because show replaces game.stage, so input keeps reaching the current
		// stage.
		Gdx.input.setInputProcessor(game.stage);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT
				| GL10.GL_DEPTH_BUFFER_BIT);
		batch.begin();
		game.stage.act(Gdx.graphics.getDeltaTime());
		game.stage.draw();
		batch.end();
		batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.begin();
		batch.end();

	}

	public void clearDigitActions(){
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
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// A new stage is needed on each show, since hide disposes the previous one.
		game.stage = new Stage(1024, 512, false);
		game.stage.clear();
		clearDigitActions();
		game.stage.a(game.backgroundImage);
		viewportWidth = (int) game.stage.getHeight();
		viewportHeight = (int) game.stage.getWidth();
		batch = new SpriteBatch();
		System.out.println("show");
		// initialize level
		loadRound();
	}

	Image choiceOne;
	Image choiceTwo;
	Image choiceThree;

	final void loadRound(){

		Random random = new Random();
		// nextInt(10) gives 0 to 9, and redrawing on 0 leaves imageCount in 1 to 9.
		imageCount = random.nextInt(10);
		while(imageCount==0){
			imageCount = random.nextInt(10);
		}

		if(imageCount == 0){
			previousNumber = 1;
			nextNumber = 2;
		}else if (imageCount == 1){
			previousNumber = 2;
			nextNumber = 3;
		}else if(imageCount == 9){
			previousNumber = 8;
			nextNumber = 7;
		}else{
			previousNumber = imageCount-1;
			nextNumber = imageCount+1;
		}
		imageGroup = new Group();
		imageGroup.g();

		// This parses as (700 / imageCount) + 1 with integer division, so 3 images give 234 and
		// pass 234, 468 and 702 to b. Counts above 5 use a fixed 140 over two rows: the first five
		// get 320 and the rest get 210, with the sixth restarting at 140.
		spacing = 700 / imageCount + 1;
		if(imageCount>5){spacing=140;}
		for (int n=1; n<=imageCount;n++){

			Image image = new Image(game.prize5Texture);

			if(imageCount<=5){
				if(imageCount==1){
					image.b(400); // a single image sits in the center
					image.c(250);
					image.f(.8f);

				}else {

					image.b(spacing * n);
					image.c(250);
					image.f(.8f);
				}
			}else{
				if(n<=5)
				{
					image.b(spacing*n);
					image.c(320);
					image.f(.8f);
				}else{
					image.b(spacing*(n-5));
					image.c(210);
					image.f(.8f);
				}
			}
			image.a(new ShowSpriteOneListener(this));
			imageGroup.c(image);
		}
		slot = random.nextInt(3);

		// choiceOne always shows the true count, so the correct-answer listener set in
		// bindChoiceListeners belongs to it.
		choiceOne = choiceFor(imageCount);
		choiceTwo = choiceFor(previousNumber);
		choiceThree = choiceFor(nextNumber);

		choiceOne.f(.5f); choiceTwo.f(.5f); choiceThree.f(.5f);
		if(slot==0){
			choiceOne.b(250);
			choiceTwo.b(500);
			choiceThree.b(750);
		}else if(slot ==1){
			choiceOne.b(500);
			choiceTwo.b(250);
			choiceThree.b(750);
		}else{
			choiceOne.b(750);
			choiceTwo.b(500);
			choiceThree.b(250);
		}
		choiceOne.c(100);
		choiceTwo.c(100);
		choiceThree.c(100);

		// Stage.clear removes every actor left from the last round, which is why the background is
		// handed to the stage again here.
		game.stage.clear();
		game.stage.a(game.backgroundImage);
		game.stage.a(game.wordImage2);
		game.stage.a(imageGroup);
		game.stage.a(choiceOne);
		game.stage.a(choiceTwo);
		game.stage.a(choiceThree);

		// Listeners are bound again every round because the digit and fish images live in MainGame
		// and are reused from round to round.
		bindChoiceListeners();
		bindButtons();

	}

	private void bindChoiceListeners() {
		choiceOne.g();
		choiceOne.a(new NextLevelListener2(this));
		choiceTwo.g();
		choiceTwo.a(new AdvanceButtonListener(this));
		choiceThree.g();
		choiceThree.a(new NextClickListener(this));
	}

	/**
	 * A number N from 1 to 9 maps to digitImage(N-1) and 0 maps to digitImage9, so 4 gives
	 * digitImage3; any other value falls back to digitImage0.
	 */
	private Image choiceFor(final int number) {
		return number==1 ? game.digitImage0 : number==2 ? game.digitImage1 :
				number==3 ? game.digitImage2 : number == 4 ? game.digitImage3 :
						number==5 ? game.digitImage4 : number==6 ? game.digitImage5 :
								number == 7 ? game.digitImage6 : number == 8 ? game.digitImage7 :
										number==9 ? game.digitImage8 : number == 0 ? game.digitImage9
												: game.digitImage0;
	}

	@Override
	public void hide() {
		System.out.println("hide");
		// Frees what show() made; show() makes them again when this screen is shown next.
		game.stage.dispose();
		batch.dispose();
	}

	@Override
	public void pause() {
		System.out.println("pause");
	}

	@Override
	public void resume() {
		System.out.println("resume");
	}

	@Override
	public void dispose() {
	}

	public void bindButtons(){

		// add the buttons to the stage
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

		// bind buttons to listeners

		game.fishImage1.a(new ShowMenuClickListener(this));

		game.fishImage2.a(new ShowResultClickListener(this));

		game.fishImage3.a(new ShowOptionsClickListener(this));

		game.fishImage4.a(new ShowScoreClickListener(this));

		game.fishImage5.a(new ShowPauseClickListener(this));

		// switches to the game screen and slides the button
		game.fishImage6.a(new SlideOutPanelListener(this));

		// switches to the main menu screen and slides the button
		game.fishImage0.a(new SlideBackListener(this));

		// toggle for music on / off
		game.fishImage7.a(new ToggleMusicListener2(this));
	}




}
