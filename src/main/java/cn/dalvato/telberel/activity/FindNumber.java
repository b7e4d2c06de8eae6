/*
 * Runs a memory game in levels. Each level deals a row of digit cards from 1 to 8 face up, starts
 * a FindNumberCountdown thread and then takes taps on eight number buttons. A tap counts only
 * while clickable is true, and only if its digit equals the card at rightIndex. Each match redraws
 * the row with the cards after the matched one covered and moves rightIndex forward. When
 * rightIndex reaches the number of cards, a non-cancelable dialog opens and hands its button to
 * FindNumberDismissListener. Music runs as a service from onResume to onStop.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telberel.frogjump.BaseActivity;

import com.argt.mcertongyizhi.R;
import com.argtfuqian.ShowHDK;

import java.util.ArrayList;
import java.util.Random;

public class FindNumber extends BaseActivity implements OnClickListener {

	private int baseCount = 2;
	/**
	 * Holds the current level's cards in the order they must be matched; rightIndex points at the
	 * next one.
	 */
	ArrayList<NumberCard> tiles = new ArrayList<NumberCard>();
	int tileCount = baseCount;
	int rightIndex = 0; // 正确的序列号
	boolean clickable = false;
	LinearLayout pictureRow1;
	LinearLayout pictureRow2;

	TextView levelText;
	Button numberButton1;
	Button numberButton2;
	Button numberButton3;
	Button numberButton4;
	Button numberButton5;
	Button numberButton6;
	Button numberButton7;
	Button numberButton8;
	int level = 0;
	int initialCount = baseCount;
	LinearLayout topLayout;
	TextView clockText;

	Thread levelThread;
	LinearLayout adLayout;

	/**
	 * The handler is created during field initialisation, so it exists before onCreate.
	 */
	Handler handler = new FindNumberHandler(FindNumber.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_number);
		ShowHDK.Show(this);
		bindViews();

		// bindViews must run first, because startLevel writes to levelText and pictureRow1.
		startLevel();

	}

	private Intent musicIntent;

	@Override
	protected void onResume() {
		super.onResume();
		musicIntent = new Intent("cn.dalvato.telberel.FindNumberMUSIC");
		// 调用startService(intent)开播放
		this.startService(musicIntent);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops the service with the intent created in onResume.
		stopService(musicIntent);

	}

	public void startLevel() {
		// The card count uses level before it is incremented. Levels 0-4 give 4 cards, 5-9 give 5,
		// 10-14 give 6 and 15 gives 7. From 16 on, the override below sets 7: level 20, for
		// example, computes 8, is reset to 4, then becomes 7.
		tileCount = level / 5 + 4;

		if (tileCount >= 8) {
			tileCount = 4;
		}
		initialCount = baseCount;

		if (level > 15) {
			tileCount = 7;
			initialCount = baseCount;

		}
		// Taps are ignored until clickable turns true; rightIndex restarts at the first tile.
		clickable = false;
		rightIndex = 0; // 这里用于控制过关是总几张牌 rightindex=list.size就过关
		// The increment comes after the card count is chosen, so the first call shows level 1 with
		// 4 cards.
		level++;
		levelText.setText("第" + level + "关");

		// Each level starts its own countdown thread with a reference to this activity.
		levelThread = new Thread(new FindNumberCountdown(FindNumber.this));
		levelThread.start();

		Random rand = new Random();
		tiles.clear();

		for (int i = 0; i < tileCount; i++) {
			// nextInt(9) yields 0 to 8; rejecting 0 leaves 1 to 8, which matches the eight card
			// images and the eight number buttons.
			int nextInt = rand.nextInt(9);
			// 不会产生0
			while (nextInt == 0) {
				nextInt = rand.nextInt(9);
			}

			tiles.add(i, new NumberCard(this, nextInt, false,
					createTileImage(nextInt)));
		}
		// Every card shows its digit at the start of a level; refreshTiles covers part of the row
		// later.
		pictureRow1.removeAllViews();

		for (int i = 0; i < tiles.size(); i++) {
			System.out.println(tiles.get(i));
			Log.i("whc", "i=" + i + " " + tiles.get(i));
			pictureRow1.addView(tiles.get(i).getImage());
		}
	}

	/**
	 * Maps a digit to drawable m1 through m8; any other value gets no background, only padding.
	 */
	private ImageView createTileImage(int number) {

		ImageView tile = new ImageView(this);
		if (number == 1) {
			tile.setBackgroundResource(R.drawable.m1);
		} else if (number == 2) {
			tile.setBackgroundResource(R.drawable.m2);
		} else if (number == 3) {
			tile.setBackgroundResource(R.drawable.m3);
		} else if (number == 4) {
			tile.setBackgroundResource(R.drawable.m4);
		} else if (number == 5) {
			tile.setBackgroundResource(R.drawable.m5);
		} else if (number == 6) {
			tile.setBackgroundResource(R.drawable.m6);
		} else if (number == 7) {
			tile.setBackgroundResource(R.drawable.m7);
		} else if (number == 8) {
			tile.setBackgroundResource(R.drawable.m8);
		}
		tile.setPadding(5, 5, 5, 5);
		return tile;
	}

	private void bindViews() {

		topLayout = (LinearLayout) findViewById(R.id.topLin);

		adLayout = (LinearLayout) findViewById(R.id.admoblin);
		pictureRow1 = (LinearLayout) findViewById(R.id.pic_1);
		pictureRow2 = (LinearLayout) findViewById(R.id.pic_2);
		adLayout.addView(adView);
		adLayout.addView(bannerView);

		numberButton1 = (Button) findViewById(R.id.m1);
		numberButton2 = (Button) findViewById(R.id.m2);
		numberButton3 = (Button) findViewById(R.id.m3);

		numberButton4 = (Button) findViewById(R.id.m4);
		numberButton5 = (Button) findViewById(R.id.m5);
		numberButton6 = (Button) findViewById(R.id.m6);

		numberButton7 = (Button) findViewById(R.id.m7);
		numberButton8 = (Button) findViewById(R.id.m8);

		numberButton1.setOnClickListener(FindNumber.this);
		numberButton2.setOnClickListener(FindNumber.this);
		numberButton3.setOnClickListener(FindNumber.this);
		numberButton4.setOnClickListener(FindNumber.this);
		numberButton5.setOnClickListener(FindNumber.this);
		numberButton6.setOnClickListener(FindNumber.this);
		numberButton7.setOnClickListener(FindNumber.this);
		numberButton8.setOnClickListener(FindNumber.this);

		clockText = (TextView) findViewById(R.id.clockTime);

		levelText = (TextView) findViewById(R.id.guan);

	}

	/**
	 * The loaded resource must be a scale animation at its root, or the cast throws
	 * ClassCastException. The 300 ms duration replaces whatever the resource sets.
	 */
	public void pulse(View target) {
		ScaleAnimation animation = (ScaleAnimation) AnimationUtils
				.loadAnimation(FindNumber.this, R.anim.scal_number);
		animation.setDuration(300);
		target.startAnimation(animation);
		Log.i("whc", "t=>" + target.getId() + " pulse()");
	}

	// 牌被点中要做的事情
	@Override
	public void onClick(View v) {
		int id = v.getId();

		Log.i("whc", "rightIndex=>" + rightIndex + " v.id=>" + id
				+ "list.size()=>" + tiles.size() + "clickable=>" + clickable);

		// Once every card is matched, further taps return here, so the dialog cannot open a second
		// time for the same level.
		if (rightIndex == tiles.size()) {
			return;
		}
		if (clickable) {
			// 点击下一张正确牌，提示正确

			switch (id) {

			case R.id.m1:
				pulse(numberButton1);
				// A wrong digit only pulses the button; rightIndex stays the same and there is no
				// penalty.
				if (tiles.get(rightIndex).getNumber() == 1) {
					// refreshTiles runs before the increment, so it sees the index of the card
					// that was just matched.
					refreshTiles();
					rightIndex++;
				}
				break;
			case R.id.m2:
				pulse(numberButton2);
				if (tiles.get(rightIndex).getNumber() == 2) {
					refreshTiles();
					rightIndex++;
				}
				break;
			case R.id.m3:
				pulse(numberButton3);
				if (tiles.get(rightIndex).getNumber() == 3) {
					refreshTiles();
					rightIndex++;
				}
				break;
			case R.id.m4:
				pulse(numberButton4);
				if (tiles.get(rightIndex).getNumber() == 4) {
					refreshTiles();
					rightIndex++;
				}
				break;
			case R.id.m5:
				pulse(numberButton5);
				if (tiles.get(rightIndex).getNumber() == 5) {
					refreshTiles();
					rightIndex++;
				}
				break;
			case R.id.m6:
				pulse(numberButton6);
				if (tiles.get(rightIndex).getNumber() == 6) {
					refreshTiles();
					rightIndex++;
				}
				break;
			case R.id.m7:
				pulse(numberButton7);
				if (tiles.get(rightIndex).getNumber() == 7) {
					refreshTiles();
					rightIndex++;
				}
				break;
			case R.id.m8:
				pulse(numberButton8);
				if (tiles.get(rightIndex).getNumber() == 8) {
					refreshTiles();
					rightIndex++;
				}
				break;

			}
			// The check runs after the switch, so the dialog opens on the tap that matches the
			// last card.
			if (rightIndex == tiles.size()) {
				// 下一关==================================

				new AlertDialog.Builder(this)
						.setTitle("恭喜过关")
						.setIcon(R.drawable.ic_launcher)
						.setCancelable(false)
						.setNeutralButton("确定",
								new FindNumberDismissListener(FindNumber.this))
						.show();
			}
		}
	}

	/**
	 * Rebuilds every card image and covers the cards after rightIndex with m0. With four cards,
	 * matching card 0 shows card 0 and covers cards 1 to 3; matching card 1 then shows cards 0 and
	 * 1.
	 */
	public void refreshTiles() {
		pictureRow1.removeAllViews();
		for (int i = 0; i < tiles.size(); i++) {
			Log.i("whc", "i=" + i + " " + tiles.get(i) + "rightIndex=>"
					+ rightIndex);

			ImageView tile = createTileImage(tiles.get(i).getNumber());
			if (i > rightIndex) {
				tile.setBackgroundResource(R.drawable.m0);
			}
			pictureRow1.addView(tile);
		}

	}

}
