/*
 * Activity whose onCreate inflates the main layout, wires the page-turn and share buttons, and
 * pairs each icon with an Intent through bindIcon. bindIcon returns the same intent object it gave
 * the icon's callback. Extras chained onto that return value are therefore carried when the press
 * ends and the callback starts it. onClick starts the first half of the page turn and hands the
 * rest to FlipAnimationListener, together with the side it started from.
 */
package cn.dalvato.telberel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.activity.BalanceBetween10Add;
import cn.dalvato.telberel.activity.CountOneByOne;
import cn.dalvato.telberel.activity.DivideAddMultiplyDecrease;
import cn.dalvato.telberel.activity.FindNumber;
import cn.dalvato.telberel.activity.FindPicture;
import cn.dalvato.telberel.activity.HanoiActivity;
import cn.dalvato.telberel.activity.KidsFishActivity;
import cn.dalvato.telberel.activity.KidsMathActivity;
import cn.dalvato.telberel.activity.KidsPianoActivity;
import cn.dalvato.telberel.activity.KidsShapeActivity;
import cn.dalvato.telberel.activity.KnowAZ;
import cn.dalvato.telberel.activity.KnowAnimo;
import cn.dalvato.telberel.activity.KnowNumActivity;
import cn.dalvato.telberel.activity.PathActivity;
import cn.dalvato.telberel.activity.Piano;
import cn.dalvato.telberel.activity.WhereComeForm;
import cn.dalvato.telberel.widget.MyImageView;
import cn.dalvato.telberel.widget.Rotate3dAnimation;
import cn.telberel.frogjump.AboutActivity;

import com.privanix.paintpad.activity.MainPad;

/**
 * The home screen: two pages of icons that turn over like a card, each icon starting one game.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * flipLayout's size is read at every click, so the turn's pivot follows the layout's current
	 * width and height.
	 */
	View flipLayout;

	View firstBlock;

	View secondBlock;

	/**
	 * Starts at 1. onClick treats 1 as one side and every other value as the other, so only the
	 * value 1 is special.
	 */
	int currentPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		flipLayout = findViewById(R.id.flipLayout);
		firstBlock = findViewById(R.id.firstBlock);
		secondBlock = findViewById(R.id.secondBlock);
		findViewById(R.id.turnPage).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));

		// BalanceBetween10Add throws without max. Asked alone (isAll false), x and ÷ draw factors
		// below max/10, so max 100 gives the 0..9 tables that the mixed quiz uses.
		bindIcon(R.id.icon_balance, BalanceBetween10Add.class).putExtra("op", 0).putExtra("op1", 0)
				.putExtra("max", 10).putExtra("pos", 0);
		bindIcon(R.id.icon_balance_sub, BalanceBetween10Add.class).putExtra("op", 0).putExtra("op1", 1)
				.putExtra("max", 10).putExtra("pos", 0);
		bindIcon(R.id.icon_calc, DivideAddMultiplyDecrease.class).putExtra("op", 0)
				.putExtra("max", 20).putExtra("isAll", true);
		bindIcon(R.id.icon_add_sub, DivideAddMultiplyDecrease.class).putExtra("op", 0)
				.putExtra("max", 20).putExtra("isAll", false);
		// op 2 with isAll false and max 100, the case the comment above describes.
		bindIcon(R.id.icon_mul_div, DivideAddMultiplyDecrease.class).putExtra("op", 2)
				.putExtra("max", 100).putExtra("isAll", false);
		bindIcon(R.id.icon_count, CountOneByOne.class);
		bindIcon(R.id.icon_find_number, FindNumber.class);
		bindIcon(R.id.icon_find_picture, FindPicture.class);
		bindIcon(R.id.icon_know_az, KnowAZ.class);
		bindIcon(R.id.icon_know_animo, KnowAnimo.class);
		bindIcon(R.id.icon_know_num, KnowNumActivity.class);
		bindIcon(R.id.icon_where, WhereComeForm.class);
		bindIcon(R.id.icon_piano, Piano.class);
		bindIcon(R.id.icon_path, PathActivity.class);
		bindIcon(R.id.icon_about, AboutActivity.class);
		bindIcon(R.id.icon_paint, MainPad.class);
		bindIcon(R.id.icon_frog, cn.telberel.frogjump.MainActivity.class);
		bindIcon(R.id.icon_hanoi, HanoiActivity.class);
		bindIcon(R.id.icon_fish, KidsFishActivity.class);
		bindIcon(R.id.icon_math, KidsMathActivity.class);
		bindIcon(R.id.icon_kids_piano, KidsPianoActivity.class);
		bindIcon(R.id.icon_shape, KidsShapeActivity.class);
	}

	/**
	 * The cast means every id passed here must be a MyImageView in R.layout.main; a missing id
	 * makes findViewById return null and the assignment throw.
	 */
	private Intent bindIcon(int id, Class<?> target) {
		// An explicit intent naming the class; each target must be declared in the manifest, or
		// starting it fails.
		Intent intent = new Intent(this, target);
		((MyImageView) findViewById(id)).listener = new IconFinishCallback(this, intent);
		// Returned unstarted, so the caller can still add extras before any press starts it.
		return intent;
	}

	/**
	 * Turns the page: the first quarter turn ends edge-on, where FlipRunnable swaps the pages and
	 * turns the rest of the way.
	 */
	@Override
	public void onClick(View v) {
		// 1 on the first page and 2 otherwise; it picks the direction: -90 degrees from page 1,
		// +90 back from page 2.
		int side = currentPage == 1 ? 1 : 2;
		// The pivot is the layout's centre, computed at click time; 310 and true are passed as
		// they stand.
		Rotate3dAnimation rotation = new Rotate3dAnimation(0, side == 1 ? -90 : 90,
				flipLayout.getWidth() / 2.0f, flipLayout.getHeight() / 2.0f, 310.0f, true);
		rotation.setDuration(500);
		// fillAfter holds the turned end state after the 500 ms, so the old page does not snap
		// back flat before the listener takes over.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		// A new listener for each click carries the side this turn began from.
		rotation.setAnimationListener(new FlipAnimationListener(this, side));
		flipLayout.startAnimation(rotation);
	}

}
