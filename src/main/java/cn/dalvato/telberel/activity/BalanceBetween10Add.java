/*
 * Runs a timed multiple-choice arithmetic drill. onCreate reads the operation, mode and maximum
 * from the launching Intent, builds the views and asks QuestionGenerator for the first equation,
 * whose three answers go on three buttons. Each tap in onClick checks the tapped choice, plays a
 * sound from the inherited sound pool, flashes the result line, updates the tally and then
 * generates a new question. A result handler and a countdown thread are both given this activity.
 * Background music is started by an Intent action in onResume and stopped in onStop.
 */
package cn.dalvato.telberel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telberel.frogjump.BaseActivity;
import cn.dalvato.telberel.arithmetic.QuestionGenerator;

import com.argt.mcertongyizhi.R;

public class BalanceBetween10Add extends BaseActivity implements
		View.OnClickListener {
	TranslateAnimation shakeAnimation;
	private Intent musicIntent;
	
	TextView titleView;
	Button firstAnswerButton;
	Button secondAnswerButton;
	Button thirdAnswerButton;
	LinearLayout answerLayout;
	TextView equationView;
	TextView resultView;
	ProgressBar countDownBar;
	int operationType;
	int operationMode;
	int correctCount;
	final int baseScore=0;
	int wrongCount;
	int maxValue;
	int position;
	/**
	 * Countdown seconds; onWrongAnswer takes five off each time, so three wrong answers bring 61
	 * down to 46.
	 */
	int timeLeft = 61;
	String TAG = this.toString();
	Handler handler;
	QuestionGenerator questionGenerator;
	private LinearLayout  adContainer;
	{
		// An instance initializer, so the handler exists from construction onwards, before
		// onCreate starts the countdown thread.
		handler = new BalanceResultHandler(this);
	}

	@Override
	protected void onResume() {
		// onResume and onStop each build a fresh Intent with the same action, so the start and the
		// stop address the same service by that action.
		musicIntent = new Intent("cn.dalvato.telberel.balanceMUSIC");
		startService(musicIntent);
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		musicIntent = new Intent("cn.dalvato.telberel.balanceMUSIC");
		stopService(musicIntent);
	}

	/**
	 * All three buttons share one animation object, so they bob together between -5 and +5 pixels
	 * vertically, reversing every 450 ms without end.
	 */
	public void shakeAnswerButtons() {
		TranslateAnimation shake = new TranslateAnimation(0f, 0f, -5f, 5f);
		shake.setDuration(450);
		shake.setRepeatCount(Animation.INFINITE);
		shake.setRepeatMode(Animation.REVERSE);
		firstAnswerButton.setAnimation(shake);
		secondAnswerButton.setAnimation(shake);
		thirdAnswerButton.setAnimation(shake);
		shake.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		// Missing extras default to 0; a "max" of 0 would make the generator's Random.nextInt
		// throw, so the launcher must pass a positive value.
		operationType = this.getIntent().getIntExtra("op", 0);
		operationMode = this.getIntent().getIntExtra("op1", 0);
		maxValue = this.getIntent().getIntExtra("max", 0);
		position = this.getIntent().getIntExtra("pos", 0);
		initViews();
		questionGenerator = new QuestionGenerator();
		
		
		adContainer=(LinearLayout)findViewById(R.id.admoblin);
		// The ad container is optional in this layout; the two ad views are attached only when it
		// is present.
		if(adContainer!=null)
		{
			Log.i("whc","ad is not  null");
			adContainer.addView(adView);
			adContainer.addView(bannerView);
		}
		// The first question must exist before any tap, because onClick reads the current choice
		// list.
		refreshQuestion();
		new BalanceCountdownThread(this).start();
		// Key 1 holds the correct-answer sound and key 2 the wrong-answer sound; onClick plays
		// them by these keys.
		soundMap.put(1, soundPool.load(this, R.raw.pass, 1));
		soundMap.put(2, soundPool.load(this, R.raw.wrong, 1));

		// shakeAnimation must be built here, before any tap, because flashCorrect and
		// onWrongAnswer start it directly.
		initShakeAnimation();
		shakeAnswerButtons();
	}

	final void refreshQuestion() {
		questionGenerator.generateQuestionWithMode(operationType,operationMode, maxValue);
		// Shows text such as "3+4 = 2+ ? " for A 3, B 4, C 2 in operation 0 and mode 0; the
		// correct answer completes it, here 5.
		equationView.setText(questionGenerator.getOperandA() + questionGenerator.getOperationSymbol()
				+ questionGenerator.getOperandB() + " = "+
				questionGenerator.getOperandC()+questionGenerator.getModeSymbol()
				+ " ? ");
		showChoices();
	}

	private void showChoices() {

		Log.i("whc", "list.size()=>" + questionGenerator.getChoices().size());
		// Relies on the generator leaving three choices; list index 0, 1 and 2 match the first,
		// second and third button.
		firstAnswerButton.setText(questionGenerator.getChoices().get(0).getValue() + "");
		secondAnswerButton.setText(questionGenerator.getChoices().get(1).getValue() + "");
		thirdAnswerButton.setText(questionGenerator.getChoices().get(2).getValue() + "");
	}

	private void initViews() {
		countDownBar = (ProgressBar) findViewById(R.id.countDownTimerProgressBar);
		countDownBar.setMax(60);
		titleView = (TextView) findViewById(R.id.resultTitle);
		firstAnswerButton = (Button) findViewById(R.id.button1);
		secondAnswerButton = (Button) findViewById(R.id.button2);
		thirdAnswerButton = (Button) findViewById(R.id.button3);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		answerLayout = (LinearLayout) findViewById(R.id.linearLayoutAnswer);

		firstAnswerButton.setOnClickListener(this);
		secondAnswerButton.setOnClickListener(this);
		thirdAnswerButton.setOnClickListener(this);
		// equationView and titleView refer to the same TextView, so the equation takes that view's
		// place.
		equationView = (TextView) findViewById(R.id.resultTitle);
		correctCount = 0;
		wrongCount = 0;
		resultView = (TextView) findViewById(R.id.textView1);
		resultView.setText(getString(R.string.whatright_wrong));
	}

	private void flashCorrect() {
		resultView.setBackgroundColor(Color.GREEN);
		resultView.setAnimation(shakeAnimation);
		shakeAnimation.start();
	}

	@Override
	public void onClick(View v) {
		// Each case checks the choice at its button's index, and a new question follows the switch
		// whether the answer was right or wrong.
		switch (v.getId()) {
		case R.id.button1:
			if (questionGenerator.getChoices().get(0).isCorrect()) {
				correctCount++;
				soundPool.play(soundMap.get(1), volume, volume, 1, 0, 1f);
				flashCorrect();
			} else {
				wrongCount++;
				onWrongAnswer();
				soundPool.play(soundMap.get(2), volume, volume, 1, 0, 1f);
			}
			break;
		case R.id.button2:
			if (questionGenerator.getChoices().get(1).isCorrect()) {
				correctCount++;
				soundPool.play(soundMap.get(1), volume, volume, 1, 0, 1f);

				flashCorrect();

			} else {
				wrongCount++;
				onWrongAnswer();
				soundPool.play(soundMap.get(2), volume, volume, 1, 0, 1f);
			}
			break;

		case R.id.button3:
			if (questionGenerator.getChoices().get(2).isCorrect()) {
				correctCount++;
				soundPool.play(soundMap.get(1), volume, volume, 1, 0, 1f);
				flashCorrect();
			} else {
				wrongCount++;

				onWrongAnswer();
				soundPool.play(soundMap.get(2), volume, volume, 1, 0, 1f);
			}
			break;
		}

		// Runs for every tap on the three buttons, so each tap is counted once and always moves on
		// to a new question.
		updateScore();
		refreshQuestion();

	}

	final void updateScore() {
		// Built from three string resources placed around the two counts.
		resultView.setText(getString(R.string.right_stringsixend)
						+ correctCount + getString(R.string.wrongcount) + wrongCount
						+ getString(R.string.ge));

	}

	// A wrong answer costs five seconds of the countdown
	private void onWrongAnswer() {
		timeLeft -= 5;
		resultView.setBackgroundColor(Color.RED);
		resultView.setAnimation(shakeAnimation);
		shakeAnimation.start();
	}

	private void initShakeAnimation() {
		// A 2 ms jolt of 12 pixels right and down, reused for both the green and the red flash of
		// the result line.
		shakeAnimation = new TranslateAnimation(0f, 12f, 0f, 12f);
		shakeAnimation.setDuration(2);
	}

}
