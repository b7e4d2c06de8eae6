/*
 * Runs a timed arithmetic quiz screen. Each question comes from a QuestionGenerator set up by the
 * "op", "max" and "isAll" intent extras, and it is shown as an equation above three answer
 * buttons. A tap on one of the buttons scores the choice at the matching index, plays the pass or
 * wrong sound and flashes the result view green or red. It then rebuilds the score text and loads
 * the next question at once. onCreate must bind the views before the first question is loaded, and
 * it starts a DivideCountdownThread. Music runs as a service from onResume to onStop.
 */
package cn.dalvato.telberel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telberel.frogjump.BaseActivity;
import cn.dalvato.telberel.arithmetic.QuestionGenerator;

import com.argt.mcertongyizhi.R;
import com.argtfuqian.ShowHDK;

public class DivideAddMultiplyDecrease extends BaseActivity implements
		OnClickListener {
	/**
	 * The question settings are read once in onCreate and passed unchanged to every
	 * generateQuestion call.
	 */
	int operation;
	private int maxValue;
	boolean showAll;


	ProgressBar timerBar;

	TextView titleView;
	TextView equationView;
	Button answerButton1, answerButton2, answerButton3;
	LinearLayout answerLayout;
	int correctCount;
	int wrongCount;
	TextView resultView;

	QuestionGenerator questions;

	TranslateAnimation shakeAnimation;


	final int startIndex = 0;

	
	/**
	 * Counts seconds left and starts one above the progress bar's maximum of 60, which initViews
	 * sets; showWrongFeedback lowers it.
	 */
	int timeLeft = 60 + 1;

	String identity = toString();
	String feedback = "";
	Handler handler;

	private Intent musicIntent;

	@Override
	protected void onResume() {
		musicIntent = new Intent("cn.dalvato.telberel.calcMUSIC");
		startService(musicIntent);
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This intent has the same action string as the one started in onResume, so the stop
		// request names the same service.
		musicIntent = new Intent("cn.dalvato.telberel.calcMUSIC");
		stopService(musicIntent);

	}

	public DivideAddMultiplyDecrease() {
		// The handler exists from construction on, before onCreate runs and starts the countdown
		// thread.
		handler = new DivideResultHandler(this);
	}

	/**
	 * Makes the three answer buttons sway sideways without end: a repeat count of -1 with REVERSE
	 * mode plays each animation forward, then back, forever. Button 1 moves from 0 to 10 px while
	 * button 2 moves from 10 to 0, so they swing in opposite directions. Button 3's 460 ms period
	 * against 450 ms lets it drift out of step with the other two.
	 */
	public void startButtonAnimations() {
		TranslateAnimation animation1 = new TranslateAnimation(0, 10f, 0, 0);
		animation1.setDuration(450);
		animation1.setRepeatCount(-1);
		animation1.setRepeatMode(Animation.REVERSE);

		TranslateAnimation animation2 = new TranslateAnimation(10, 0, 0, 0);
		animation2.setDuration(450);
		animation2.setRepeatCount(-1);
		animation2.setRepeatMode(Animation.REVERSE);

		TranslateAnimation animation3 = new TranslateAnimation(-5, 5, 0, 0f);
		animation3.setDuration(460);
		animation3.setRepeatCount(-1);
		animation3.setRepeatMode(Animation.REVERSE);

		answerButton1.setAnimation(animation1);
		answerButton2.setAnimation(animation2);
		answerButton3.setAnimation(animation3);
		animation1.start();
		animation2.start();
		animation3.start();
	}

	private LinearLayout adLayout;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.content);
		ShowHDK.Show(this);
		Intent intent = getIntent();
		// If an extra is missing from the intent, the defaults are operation 0, a maximum of 10
		// and showAll false.
		operation = intent.getIntExtra("op", 0);
		maxValue = intent.getIntExtra("max", 10);
		showAll = intent.getBooleanExtra("isAll", false);
		// initViews must run before loadQuestion, which writes into equationView and the three
		// buttons.
		initViews();
		questions = new QuestionGenerator();
		loadQuestion();
		startButtonAnimations();
		adLayout = (LinearLayout) findViewById(R.id.admoblin);
		new DivideCountdownThread(DivideAddMultiplyDecrease.this).start();

		// The banner views are added only when the layout has the ad container; without it the
		// quiz still runs.
		if (adLayout != null) {
			Log.i("whc", "ad is not  null");
			adLayout.addView(adView);
			adLayout.addView(bannerView);
		}

		// The pass sound is stored under key 1 and the wrong sound under key 2, the keys that
		// onClick plays back.
		soundMap.put(1, soundPool.load(this, R.raw.pass, 1));
		soundMap.put(2, soundPool.load(this, R.raw.wrong, 1));

		// This must be ready before the first tap, because both feedback methods start
		// shakeAnimation.
		initShakeAnimation();
	}

	final void loadQuestion() {
		questions.generateQuestion(operation, maxValue, showAll);
		Log.i("whc", "ic operate=" + questions.getOperation());

		// For operands 6 and 3 the text reads "6", a space, the operation symbol, a space, "3",
		// then the ask string.
		equationView.setText(questions.getOperandA() + " "
				+ questions.getOperationSymbol() + " " + questions.getOperandB()
				+ getString(R.string.ask));
		bindOptionButtons();

	}

	/**
	 * Needs getChoices() to hold at least three entries. Indexes 0, 1 and 2 go to buttons 1, 2 and
	 * 3, the same mapping onClick uses to judge a tap.
	 */
	private void bindOptionButtons() {

		Log.i("whc", "list.size()=>" + questions.getChoices().size());

		answerButton1.setText(questions.getChoices().get(0).getValue() + "");
		answerButton2.setText(questions.getChoices().get(1).getValue() + "");
		answerButton3.setText(questions.getChoices().get(2).getValue() + "");

	}

	private void initViews() {
		timerBar = (ProgressBar) findViewById(R.id.countDownTimerProgressBar);
		timerBar.setMax(60);

		titleView = (TextView) findViewById(R.id.resultTitle);

		answerButton1 = (Button) findViewById(R.id.button1);
		answerButton2 = (Button) findViewById(R.id.button2);
		answerButton3 = (Button) findViewById(R.id.button3);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		answerLayout = (LinearLayout) findViewById(R.id.linearLayoutAnswer);

		answerButton1.setOnClickListener(this);
		answerButton2.setOnClickListener(this);
		answerButton3.setOnClickListener(this);

		equationView = (TextView) findViewById(R.id.resultTitle);

		correctCount = 0;
		wrongCount = 0;

		resultView = (TextView) findViewById(R.id.textView1);
		resultView.setText(getString(R.string.whatright_wrong));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each tap on one of the three buttons ends the current question, right or wrong. The counters
	 * and feedback change first, then the score text is rebuilt and a new question replaces this
	 * one.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.button1) {
			if (questions.getChoices().get(0).isCorrect()) {
				correctCount++;
				soundPool.play(soundMap.get(1), volume, volume, 1, 0, 1f);
				showCorrectFeedback();
			} else {
				wrongCount++;
				showWrongFeedback();
				soundPool.play(soundMap.get(2), volume, volume, 1, 0, 1f);
			}
		} else if (id == R.id.button2) {
			if (questions.getChoices().get(1).isCorrect()) {
				correctCount++;
				soundPool.play(soundMap.get(1), volume, volume, 1, 0, 1f);
				showCorrectFeedback();
			} else {
				wrongCount++;
				showWrongFeedback();
				soundPool.play(soundMap.get(2), volume, volume, 1, 0, 1f);
			}
		} else if (id == R.id.button3) {
			if (questions.getChoices().get(2).isCorrect()) {
				correctCount++;
				soundPool.play(soundMap.get(1), volume, volume, 1, 0, 1f);
				showCorrectFeedback();
			} else {
				wrongCount++;
				showWrongFeedback();
				soundPool.play(soundMap.get(2), volume, volume, 1, 0, 1f);
			}
		}
		updateScoreText();

		loadQuestion();
		Log.i("whc", "--------");

	}

	final void updateScoreText() {
		resultView.setText(buildScoreText());
	}

	private void showCorrectFeedback() {
		resultView.setBackgroundColor(Color.GREEN);

		shakeAnimation.start();
	}

	/**
	 * With 3 right and 1 wrong, the result is right_stringsixend, "3", wrongcount, "1", then ge.
	 */
	public String buildScoreText() {
		StringBuilder scoreText = new StringBuilder(128);
		scoreText.append(getString(R.string.right_stringsixend));
		scoreText.append(correctCount);
		scoreText.append(getString(R.string.wrongcount));
		scoreText.append(wrongCount);
		scoreText.append(getString(R.string.ge));
		return scoreText.toString();
	}

	private void showWrongFeedback() {
		// a wrong answer costs five seconds
		timeLeft -= 5;
		resultView.setBackgroundColor(Color.RED);

		// The animation is attached to resultView before it starts, so the red feedback shakes
		// that view; showCorrectFeedback only calls start.
		resultView.setAnimation(shakeAnimation);
		shakeAnimation.start();
	}

	private void initShakeAnimation() {
		// Moves the view 12 px right and 12 px down over 2 ms, a near-instant jolt rather than a
		// visible slide.
		shakeAnimation = new TranslateAnimation(0, 12, 0, 12);
		shakeAnimation.setDuration(2);
	}
}
