/*
 * Runs a memory-matching board of 16 picture buttons, each hidden under a cover button. onCreate
 * binds the views, buildDeck fills a pool with each of eight picture types twice and pairs every
 * cover with its picture, and startLevel deals the pool in random order, records each picture's
 * label, locks taps and starts a countdown thread. Tapping a cover reveals its picture. The tap
 * after two reveals judges those two by label, leaving a match face up or turning a mismatch back
 * under its covers, and then opens a new selection with itself. remainingCards falls with each
 * judged match and the final tap opens a congratulation dialog, while a music service runs from
 * each resume to the next stop.
 */
package cn.dalvato.telberel.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telberel.frogjump.BaseActivity;

import com.argt.mcertongyizhi.R;
import com.argtfuqian.ShowHDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;

public class FindPicture extends BaseActivity implements OnClickListener {

	// Picture faces
	ImageButton card1, card2, card3, card4, card5, card6, card7, card8, card9,
			card10, card11, card12, card13, card14, card15, card16;
	// Covers shown over the pictures
	ImageButton cover1, cover2, cover3, cover4, cover5, cover6, cover7, cover8,
			cover9, cover10, cover11, cover12, cover13, cover14, cover15, cover16;

	private final int maxHints = 3;
	LinearLayout adLayout;
	
	LinearLayout topLayout, centerLayout;
	TextView clockText, levelText;
	ArrayList<StringBoolean> pairList = new ArrayList();
	int pairCount = 2;
	int rightIndex = 0;
	/**
	 * onClick ignores every tap while this is false, and startLevel sets it false at the start of
	 * each level.
	 */
	boolean clickable = false;
	/**
	 * Cover taps in the current selection; it reaches 3 on the tap that judges the previous two,
	 * and is then reset to 1.
	 */
	int clickCount = 0;
	int level = 0;
	/**
	 * Starts at 16 per level, drops by 2 for each judged match, and is set to 1 once only the last
	 * pair is left, which arms the win dialog.
	 */
	int remainingCards = 16;
	/**
	 * Covers opened in the current selection, in tap order; onClick reads entries 0 and 1 when
	 * judging a pair.
	 */
	ArrayList<PictureSlot> selectedCells = new ArrayList();
	/**
	 * Cards waiting to be dealt: buildDeck puts 16 entries in and startLevel takes all 16 out.
	 */
	LinkedList<PictureLabel> cardPool = new LinkedList();
	ArrayList<PictureLabel> dealtCards = new ArrayList();
	/**
	 * Eight picture types, each with a drawable and a label; two pictures match when their labels
	 * are equal.
	 */
	PictureLabel[] cardTypes = { new PictureLabel(this, R.drawable.gg_a, "1"),
			new PictureLabel(this, R.drawable.gg_b, "2"),
			new PictureLabel(this, R.drawable.gg_c, "3"),
			new PictureLabel(this, R.drawable.gg_d, "4"),
			new PictureLabel(this, R.drawable.gg_e, "5"),
			new PictureLabel(this, R.drawable.gg_f, "6"),
			new PictureLabel(this, R.drawable.gg_g, "7"),
			new PictureLabel(this, R.drawable.gg_h, "8") };
	/**
	 * Maps each cover to the picture under it; onClick also uses it to tell covers from pictures,
	 * since pictures are never keys.
	 */
	HashMap<View, View> coverToCard = new HashMap();
	/**
	 * Label of the picture on each button for the current deal, rewritten by every startLevel.
	 */
	HashMap<View, String> cardValues = new HashMap();
	int secondsLeft = 3;
	Thread countdownThread;
	private Intent musicIntent;

	Handler timerHandler = new FindPictureHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findpicture);
		ShowHDK.Show(this);
		// bindViews must run first, because startLevel reads the picture buttons and the pool that
		// bindViews fills through buildDeck.
		bindViews();
		startLevel();
	}

	final void startLevel() {
		dealtCards.clear();
		remainingCards = 16;
		secondsLeft = 3;
		clickable = false;
		// The last level's two picks are dropped, so the first tap judges no stale pair.
		selectedCells.clear();
		clickCount = 0;
		level++;
		levelText.setText("第" + level + "关");
		Random rand = new Random();
		Log.i("whc", "list2.size()=>" + cardPool.size());
		// Each pass picks a random index among the entries still in the pool and moves that entry
		// to dealtCards, so the 16 draws give a random order of the pool: the first index comes
		// from 0..15, the last from 0..0. The pool must hold at least 16 entries here, since
		// Random.nextInt(0) throws.
		for (int row = 0; row < 16; row++) {
			int slot = rand.nextInt(cardPool.size());
			dealtCards.add(cardPool.get(slot));
			cardPool.remove(slot);
		}
		Log.i("whc", "list3.size()=>" + dealtCards.size());
		// Position 0 goes to card1 and position 15 to card16.
		card1.setImageResource((dealtCards.get(0)).getImageId());
		card2.setImageResource((dealtCards.get(1)).getImageId());
		card3.setImageResource((dealtCards.get(2)).getImageId());
		card4.setImageResource((dealtCards.get(3)).getImageId());
		card5.setImageResource((dealtCards.get(4)).getImageId());
		card6.setImageResource((dealtCards.get(5)).getImageId());
		card7.setImageResource((dealtCards.get(6)).getImageId());
		card8.setImageResource((dealtCards.get(7)).getImageId());
		card9.setImageResource((dealtCards.get(8)).getImageId());
		card10.setImageResource((dealtCards.get(9)).getImageId());
		card11.setImageResource((dealtCards.get(10)).getImageId());
		card12.setImageResource((dealtCards.get(11)).getImageId());
		card13.setImageResource((dealtCards.get(12)).getImageId());
		card14.setImageResource((dealtCards.get(13)).getImageId());
		card15.setImageResource((dealtCards.get(14)).getImageId());
		card16.setImageResource((dealtCards.get(15)).getImageId());
		// Labels are stored per picture button so onClick can compare two pictures by label
		// without going through dealtCards.
		cardValues.put(card1, (dealtCards.get(0)).getLabel());
		cardValues.put(card2, (dealtCards.get(1)).getLabel());
		cardValues.put(card3, (dealtCards.get(2)).getLabel());
		cardValues.put(card4, (dealtCards.get(3)).getLabel());
		cardValues.put(card5, (dealtCards.get(4)).getLabel());
		cardValues.put(card6, (dealtCards.get(5)).getLabel());
		cardValues.put(card7, (dealtCards.get(6)).getLabel());
		cardValues.put(card8, (dealtCards.get(7)).getLabel());
		cardValues.put(card9, (dealtCards.get(8)).getLabel());
		cardValues.put(card10, (dealtCards.get(9)).getLabel());
		cardValues.put(card11, (dealtCards.get(10)).getLabel());
		cardValues.put(card12, (dealtCards.get(11)).getLabel());
		cardValues.put(card13, (dealtCards.get(12)).getLabel());
		cardValues.put(card14, (dealtCards.get(13)).getLabel());
		cardValues.put(card15, (dealtCards.get(14)).getLabel());
		cardValues.put(card16, (dealtCards.get(15)).getLabel());
		// The countdown starts with clickable still false, so taps stay ignored until clickable is
		// set true.
		countdownThread = new Thread(new FindPictureCountdown(this));
		countdownThread.start();
	}

	/**
	 * GONE, unlike INVISIBLE, also frees the hidden view's layout space; the callers always pass a
	 * picture and its own cover.
	 */
	final void swapVisibility(View hide, View show) {
		hide.setVisibility(View.GONE);
		show.setVisibility(View.VISIBLE);
	}

	/**
	 * Needs setContentView to have run, since every lookup reads the inflated layout. All 32
	 * buttons get this activity as listener, and onClick then drops taps on pictures.
	 */
	private void bindViews() {
		topLayout = (LinearLayout) findViewById(R.id.topLin);
		adLayout = (LinearLayout) findViewById(R.id.admoblin);
		adLayout.addView(adView);
		adLayout.addView(bannerView);
		clockText = (TextView) findViewById(R.id.clockTime);
		levelText = (TextView) findViewById(R.id.guan);
		centerLayout = (LinearLayout) findViewById(R.id.center);
		card1 = (ImageButton) findViewById(R.id.m1);
		card2 = (ImageButton) findViewById(R.id.m2);
		card3 = (ImageButton) findViewById(R.id.m3);
		card4 = (ImageButton) findViewById(R.id.m4);
		card5 = (ImageButton) findViewById(R.id.m5);
		card6 = (ImageButton) findViewById(R.id.m6);
		card7 = (ImageButton) findViewById(R.id.m7);
		card8 = (ImageButton) findViewById(R.id.m8);
		card9 = (ImageButton) findViewById(R.id.m9);
		card10 = (ImageButton) findViewById(R.id.m10);
		card11 = (ImageButton) findViewById(R.id.m11);
		card12 = (ImageButton) findViewById(R.id.m12);
		card13 = (ImageButton) findViewById(R.id.m13);
		card14 = (ImageButton) findViewById(R.id.m14);
		card15 = (ImageButton) findViewById(R.id.m15);
		card16 = (ImageButton) findViewById(R.id.m16);
		card1.setOnClickListener(this);
		card2.setOnClickListener(this);
		card3.setOnClickListener(this);
		card4.setOnClickListener(this);
		card5.setOnClickListener(this);
		card6.setOnClickListener(this);
		card7.setOnClickListener(this);
		card8.setOnClickListener(this);
		card9.setOnClickListener(this);
		card10.setOnClickListener(this);
		card11.setOnClickListener(this);
		card12.setOnClickListener(this);
		card13.setOnClickListener(this);
		card14.setOnClickListener(this);
		card15.setOnClickListener(this);
		card16.setOnClickListener(this);
		cover1 = (ImageButton) findViewById(R.id.m01);
		cover2 = (ImageButton) findViewById(R.id.m02);
		cover3 = (ImageButton) findViewById(R.id.m03);
		cover4 = (ImageButton) findViewById(R.id.m04);
		cover5 = (ImageButton) findViewById(R.id.m05);
		cover6 = (ImageButton) findViewById(R.id.m06);
		cover7 = (ImageButton) findViewById(R.id.m07);
		cover8 = (ImageButton) findViewById(R.id.m08);
		cover9 = (ImageButton) findViewById(R.id.m09);
		cover10 = (ImageButton) findViewById(R.id.m010);
		cover11 = (ImageButton) findViewById(R.id.m011);
		cover12 = (ImageButton) findViewById(R.id.m012);
		cover13 = (ImageButton) findViewById(R.id.m013);
		cover14 = (ImageButton) findViewById(R.id.m014);
		cover15 = (ImageButton) findViewById(R.id.m015);
		cover16 = (ImageButton) findViewById(R.id.m016);
		cover1.setOnClickListener(this);
		cover2.setOnClickListener(this);
		cover3.setOnClickListener(this);
		cover4.setOnClickListener(this);
		cover5.setOnClickListener(this);
		cover6.setOnClickListener(this);
		cover7.setOnClickListener(this);
		cover8.setOnClickListener(this);
		cover9.setOnClickListener(this);
		cover10.setOnClickListener(this);
		cover11.setOnClickListener(this);
		cover12.setOnClickListener(this);
		cover13.setOnClickListener(this);
		cover14.setOnClickListener(this);
		cover15.setOnClickListener(this);
		cover16.setOnClickListener(this);
		// Called last because coverToCard is keyed by the button fields, which stay null until the
		// lookups above have filled them.
		buildDeck();
	}

	final void buildDeck() {
		cardPool.clear();
		for (int i = 0; i < cardTypes.length; i++) {
			cardPool.add(cardTypes[i]);
		}
		// Adding every type a second time gives each label exactly two cards, 16 in all, one for
		// each picture slot.
		for (int i = 0; i < cardTypes.length; i++) {
			cardPool.add(cardTypes[i]);
		}
		coverToCard.put(cover1, card1);
		coverToCard.put(cover2, card2);
		coverToCard.put(cover3, card3);
		coverToCard.put(cover4, card4);
		coverToCard.put(cover5, card5);
		coverToCard.put(cover6, card6);
		coverToCard.put(cover7, card7);
		coverToCard.put(cover8, card8);
		coverToCard.put(cover9, card9);
		coverToCard.put(cover10, card10);
		coverToCard.put(cover11, card11);
		coverToCard.put(cover12, card12);
		coverToCard.put(cover13, card13);
		coverToCard.put(cover14, card14);
		coverToCard.put(cover15, card15);
		coverToCard.put(cover16, card16);
	}

	public void pulse(View target) {
		// Loads the scale animation from resources and replaces its duration with 300 ms before
		// starting it on the target.
		ScaleAnimation scaleAnim = (ScaleAnimation) AnimationUtils
				.loadAnimation(this, R.anim.scal_number);
		scaleAnim.setDuration(300);
		target.startAnimation(scaleAnim);
		Log.i("whc", "t=>" + target.getId() + " pulse()");
	}

	@Override
	public void onClick(View v) {
		// A tap counts only when the board is unlocked and the view is a cover, so taps on
		// revealed pictures do nothing.
		if (clickable && coverToCard.get(v) != null) {
			int clickedButtonId = v.getId();
			clickCount++;
			// A pair is judged on the tap after it, not when its second picture opens. For
			// example, with taps on covers A, B and C, A and B are revealed, and on C their labels
			// are compared.
			if (clickCount > 2) {
				String label1 = cardValues.get(coverToCard.get((selectedCells
						.get(0)).getView()));
				String label2 = cardValues.get(coverToCard.get((selectedCells
						.get(1)).getView()));
				if ((label1 != null) && (label2 != null)
						&& (label1.equals(label2))) {
					selectedCells.clear();
					clickCount = 1;
					// The matched pictures stay face up; the selection restarts with the current
					// cover as its first entry.
					selectedCells.add(new PictureSlot(this, idToValue(clickedButtonId), v));
					remainingCards -= 2;
				} else {
					Log.i("whc",
							"map.get(list4.get(0))=>"
									+ coverToCard.get((selectedCells.get(0))
											.getView()));
					Log.i("whc",
							"map.get(list4.get(1))=>"
									+ coverToCard.get((selectedCells.get(1))
											.getView()));
					// Each earlier cover's picture is hidden again and the cover shown, so a
					// mismatched pair turns face down before the new cover opens.
					swapVisibility(
							coverToCard.get((selectedCells.get(0)).getView()),
							(selectedCells.get(0)).getView());
					swapVisibility(
							coverToCard.get((selectedCells.get(1)).getView()),
							(selectedCells.get(1)).getView());
					selectedCells.clear();
					clickCount = 1;
					selectedCells.add(new PictureSlot(this, idToValue(clickedButtonId), v));
				}
			} else {
				selectedCells.add(new PictureSlot(this, idToValue(clickedButtonId), v));
			}
			Log.i("whc", "rightIndex=>" + rightIndex + " v.id=>"
					+ clickedButtonId + "list.size()=>"
					+ pairList.size() + "clickable=>" + clickable);
			// Runs after the judgement, so the tapped cover is revealed even on the tap that turns
			// the previous pair back.
			toggleFlip(clickedButtonId);
			// Example: after 7 matches remainingCards is 16 - 14 = 2 and is set to 1 below. The
			// click on the last cover then shows this dialog, which closes only through its button.
			if (remainingCards == 1) {
				new AlertDialog.Builder(this)
						.setTitle("提示")
						.setIcon(R.drawable.ic_launcher)
						.setMessage("恭喜过关")
						.setCancelable(false)
						.setNeutralButton("确定", new FindPictureRetryListener(this))
						.show();
			}
			// Only the last pair is left: count it as found
			if (remainingCards == 2) {
				remainingCards--;
			}
		}
	}

	/**
	 * A cover id hides that cover and shows its picture, while a picture id does the reverse; any
	 * other id changes nothing.
	 */
	private void toggleFlip(int buttonId) {
		if (buttonId == R.id.m1) {
			swapVisibility(card1, cover1);
		} else if (buttonId == R.id.m01) {
			swapVisibility(cover1, card1);
		} else if (buttonId == R.id.m2) {
			swapVisibility(card2, cover2);
		} else if (buttonId == R.id.m02) {
			swapVisibility(cover2, card2);
		} else if (buttonId == R.id.m3) {
			swapVisibility(card3, cover3);
		} else if (buttonId == R.id.m03) {
			swapVisibility(cover3, card3);
		} else if (buttonId == R.id.m4) {
			swapVisibility(card4, cover4);
		} else if (buttonId == R.id.m04) {
			swapVisibility(cover4, card4);
		} else if (buttonId == R.id.m5) {
			swapVisibility(card5, cover5);
		} else if (buttonId == R.id.m05) {
			swapVisibility(cover5, card5);
		} else if (buttonId == R.id.m6) {
			swapVisibility(card6, cover6);
		} else if (buttonId == R.id.m06) {
			swapVisibility(cover6, card6);
		} else if (buttonId == R.id.m7) {
			swapVisibility(card7, cover7);
		} else if (buttonId == R.id.m07) {
			swapVisibility(cover7, card7);
		} else if (buttonId == R.id.m8) {
			swapVisibility(card8, cover8);
		} else if (buttonId == R.id.m08) {
			swapVisibility(cover8, card8);
		} else if (buttonId == R.id.m9) {
			swapVisibility(card9, cover9);
		} else if (buttonId == R.id.m09) {
			swapVisibility(cover9, card9);
		} else if (buttonId == R.id.m10) {
			swapVisibility(card10, cover10);
		} else if (buttonId == R.id.m010) {
			swapVisibility(cover10, card10);
		} else if (buttonId == R.id.m11) {
			swapVisibility(card11, cover11);
		} else if (buttonId == R.id.m011) {
			swapVisibility(cover11, card11);
		} else if (buttonId == R.id.m12) {
			swapVisibility(card12, cover12);
		} else if (buttonId == R.id.m012) {
			swapVisibility(cover12, card12);
		} else if (buttonId == R.id.m13) {
			swapVisibility(card13, cover13);
		} else if (buttonId == R.id.m013) {
			swapVisibility(cover13, card13);
		} else if (buttonId == R.id.m14) {
			swapVisibility(card14, cover14);
		} else if (buttonId == R.id.m014) {
			swapVisibility(cover14, card14);
		} else if (buttonId == R.id.m15) {
			swapVisibility(card15, cover15);
		} else if (buttonId == R.id.m015) {
			swapVisibility(cover15, card15);
		} else if (buttonId == R.id.m16) {
			swapVisibility(card16, cover16);
		} else if (buttonId == R.id.m016) {
			swapVisibility(cover16, card16);
		}
	}

	// Only the picture buttons map to a number; covers and others give ""
	private String idToValue(int buttonId) {
		String value = "";
		if (buttonId == R.id.m1)
			value = "1";
		else if (buttonId == R.id.m2)
			value = "2";
		else if (buttonId == R.id.m3)
			value = "3";
		else if (buttonId == R.id.m4)
			value = "4";
		else if (buttonId == R.id.m5)
			value = "5";
		else if (buttonId == R.id.m6)
			value = "6";
		else if (buttonId == R.id.m7)
			value = "7";
		else if (buttonId == R.id.m8)
			value = "8";
		else if (buttonId == R.id.m9)
			value = "9";
		else if (buttonId == R.id.m10)
			value = "10";
		else if (buttonId == R.id.m11)
			value = "11";
		else if (buttonId == R.id.m12)
			value = "12";
		else if (buttonId == R.id.m13)
			value = "13";
		else if (buttonId == R.id.m14)
			value = "14";
		else if (buttonId == R.id.m15)
			value = "15";
		else if (buttonId == R.id.m16)
			value = "16";

		return value;
	}
	@Override
	protected void onResume() {
		// The music service is started on every resume, before super.onResume, by its action
		// string.
		musicIntent = new Intent("cn.dalvato.telberel.FindPicMUSIC");
		startService(musicIntent);
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// A new intent with the same action is passed to stop the service that onResume started.
		musicIntent = new Intent("cn.dalvato.telberel.FindPicMUSIC");
		stopService(musicIntent);
	}

	/**
	 * A text and a flag, both set once in the constructor.
	 */
	public static class StringBoolean {
		private String text;
		private boolean flag;

		public StringBoolean(String text, boolean flag) {
			this.text = text;
			this.flag = flag;
		}

	}
}
