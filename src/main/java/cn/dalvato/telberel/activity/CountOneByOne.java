/*
 * Runs a counting drill. generateQuestion picks a count from 1 to 9, lays out that many pictures
 * in two rows and puts the count and its two neighbours on three buttons. A tap in onClick looks
 * up the matching entry in choices, colours and jolts the result line, plays the pass or wrong
 * sound and updates the score. It then draws a fresh question with the same Random. Sound ids are
 * loaded into the inherited sound map on every onResume, with key 1 for correct and key 2 for
 * wrong.
 */
package cn.dalvato.telberel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telberel.frogjump.BaseActivity;

import com.argt.mcertongyizhi.R;
import com.argtfuqian.ShowHDK;

import java.util.ArrayList;
import java.util.Random;

public class CountOneByOne extends BaseActivity implements View.OnClickListener {
	Button firstButton, secondButton, thirdButton;
	TranslateAnimation shakeAnimation;
	TextView resultView;
	TranslateAnimation resultAnimation;
	int correctCount;
	int wrongCount;
	int count;
	/**
	 * Rebuilt by each generateQuestion; entry i belongs to button i+1, and exactly one entry
	 * carries a true flag.
	 */
	ArrayList<ValueFlag> choices=new ArrayList<ValueFlag>();
	LinearLayout leftPictures, rightPictures;
Random random;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.two_main1);
		ShowHDK.Show(this);
		bindViews();

		startButtonAnimations();
		random=new Random();
		// Needs the views from bindViews, because it fills the picture rows and the button labels.
		generateQuestion(random);
		LinearLayout adLayout=(LinearLayout)findViewById(R.id.admoblin);
		// The lookup result is used without a check, so this layout must contain the ad container.
		adLayout.addView(bannerView);
		adLayout.addView(adView);
		initShakeAnimation();
	}

	private void initShakeAnimation() {
		shakeAnimation = new TranslateAnimation(0f, 12f, 0f, 12f);
		shakeAnimation.setDuration(2);
	}

	// Shows 1 to 9 pictures (at most five per row) and three neighbouring numbers to pick from
	private void generateQuestion(Random r) {
		choices.clear();
		
		// The redraw makes count 1 to 9, so the wrong choices range from 0 (count 1 gives 0, 1 and
		// 2) up to 10.
		count = r.nextInt(10);
		while (count == 0) {
			count = r.nextInt(10);
		}
		leftPictures.removeAllViews();
		rightPictures.removeAllViews();
		ImageView imageView;
		// answerPosition sets the position of the correct answer and also picks the picture
		// kind: 0 star, 1 fish, 2 star2.
		int answerPosition = r.nextInt(3);
		if (answerPosition == 0) {
			choices.add(new ValueFlag(count, true));
			choices.add(new ValueFlag(count - 1, false));
			choices.add(new ValueFlag(count + 1, false));
		} else if (answerPosition == 1) {
			choices.add(new ValueFlag(count - 1, false));
			choices.add(new ValueFlag(count, true));
			choices.add(new ValueFlag(count + 1, false));
		} else if (answerPosition == 2) {
			// With answerPosition 2 the wrong values come above first and then below, so count 4
			// gives the buttons 5, 3 and 4.
			choices.add(new ValueFlag(count + 1, false));
			choices.add(new ValueFlag(count - 1, false));
			choices.add(new ValueFlag(count, true));
		}
		firstButton.setText(choices.get(0).getNumber() + " ");
		secondButton.setText(choices.get(1).getNumber() + " ");
		thirdButton.setText(choices.get(2).getNumber() + " ");
		Log.i("whc", "list."+choices.get(0).getNumber()+" index=>" + count + " answerPosition=>" + answerPosition);
		int id = R.drawable.star;
		if (answerPosition == 0) {
			id = R.drawable.star;
		} else if (answerPosition == 1) {
			id = R.drawable.fish;
		} else if (answerPosition == 2) {
			id = R.drawable.star2;
		}

		// Counts above five put five pictures in the left row and the rest in the right row, so 8
		// gives 5 left and 3 right; counts up to five all go on the left.
		if (count > 5) {
			for (int i = 0; i < (count - 5); i++) {
				imageView = new ImageView(this);
				imageView.setBackgroundResource(id);
				imageView.setPadding(5, 5, 5, 5);
				rightPictures.addView(imageView);

			}

			for (int i = 0; i < 5; i++) {
				imageView = new ImageView(this);
				imageView.setBackgroundResource(id);
				imageView.setPadding(5, 5, 5, 5);
				leftPictures.addView(imageView);
			}
			// Returns so that the single-row loop below adds no extra pictures.
			return;
		}

		for (int i = 0; i < count; i++) {
			imageView = new ImageView(this);
			imageView.setBackgroundResource(id);
			imageView.setPadding(5, 5, 5, 5);
			leftPictures.addView(imageView);
		}
	}

	private void bindViews() {
		firstButton = (Button) findViewById(R.id.button1);
		secondButton = (Button) findViewById(R.id.button2);
		thirdButton = (Button) findViewById(R.id.button3);
		firstButton.setOnClickListener(this);
		thirdButton.setOnClickListener(this);
		secondButton.setOnClickListener(this);
		leftPictures = (LinearLayout) findViewById(R.id.pic_1);
		rightPictures = (LinearLayout) findViewById(R.id.pic_2);
		resultView = (TextView) findViewById(R.id.resultTextview);
	}

	private void startButtonAnimations() {
		// Each button gets its own horizontal sway: the first from 10 to 0 px, the second between
		// -5 and 5, the third from 0 to 10, each lasting half a second and reversing forever.
		TranslateAnimation translateAnimation = new TranslateAnimation(10f, 0f,
				0f, 0f);
		translateAnimation.setDuration(500);
		translateAnimation.setRepeatCount(Animation.INFINITE);
		translateAnimation.setRepeatMode(Animation.REVERSE);
		TranslateAnimation translateAnimation1 = new TranslateAnimation(-5f,
				5f, 0f, 0f);
		translateAnimation1.setDuration(500);
		translateAnimation1.setRepeatCount(Animation.INFINITE);
		translateAnimation1.setRepeatMode(Animation.REVERSE);
		TranslateAnimation translateAnimation2 = new TranslateAnimation(0f,
				10f, 0f, 0f);
		translateAnimation2.setDuration(500);
		translateAnimation2.setRepeatCount(Animation.INFINITE);
		translateAnimation2.setRepeatMode(Animation.REVERSE);
		firstButton.setAnimation(translateAnimation);
		secondButton.setAnimation(translateAnimation1);
		thirdButton.setAnimation(translateAnimation2);
		translateAnimation.start();
		translateAnimation1.start();
		translateAnimation2.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			if (choices.get(0).getFlag()) {
				onCorrectAnswer();
			} else {
				onWrongAnswer();
			}
			break;

		case R.id.button2:
			if (choices.get(1).getFlag()) {
				onCorrectAnswer();
			} else {
				onWrongAnswer();
			}
			break;
		case R.id.button3:
			if (choices.get(2).getFlag()) {
				onCorrectAnswer();
			} else {
				onWrongAnswer();
			}
			break;
		}

		// A new question follows every tap, so a wrong answer is not offered again.
		generateQuestion(random);
	}

	private void onWrongAnswer() {
		resultView.setBackgroundColor(Color.RED);
		resultView.setAnimation(shakeAnimation);
		shakeAnimation.start();
		soundPool.play(soundMap.get(2), volume, volume, 1, 0, 1f);
		wrongCount++;
		showScore();
	}

	private void showScore() {
		// Uses fixed Chinese labels for correct and wrong rather than string resources.
		resultView.setText("正确："
				+ correctCount + "　错误：" + wrongCount);
	}

	private void onCorrectAnswer() {
		resultView.setBackgroundColor(Color.GREEN);
		resultView.setAnimation(shakeAnimation);
		shakeAnimation.start();
		soundPool.play(soundMap.get(1), volume, volume, 1, 0, 1f);
		correctCount++;
		showScore();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so keys 1 and 2 are overwritten with fresh ids each time the
		// activity comes back.
		soundMap.put(1, soundPool.load(this, R.raw.pass, 1));
		soundMap.put(2, soundPool.load(this, R.raw.wrong, 1));
	}

	@Override
	public void onPause() {
		super.onPause();

	}
}
