/*
 * Activity base whose onCreate makes a SoundPool of up to 10 streams on the music stream, an empty
 * sound map and index list, reads the music volume as a 0 to 1 fraction, and builds two hidden
 * views. onDestroy releases the pool. Subclasses must call super.onCreate before using these
 * fields and super.onDestroy to free the pool. Service starts and stops pass through the overrides
 * below, which pin each intent to this package.
 */
package cn.telberel.frogjump;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the plain activities: a sound pool with one id map, the music volume, a page index list
 * and two empty ad views. It sets no content view, so subclasses can still request window
 * features.
 */
public class BaseActivity extends Activity {

	protected SoundPool soundPool;

	/** Sample key to the pool's sound id. */
	protected HashMap<Integer, Integer> soundMap;

	protected float volume;

	protected List<Integer> indexList;

	/** Ads are not shown: two distinct empty views. */
	protected View adView, bannerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundMap = new HashMap<Integer, Integer>();
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The float cast comes first. For example, level 7 of max 15 gives about 0.47; with int
		// division it would be 0 at every level below full.
		volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		indexList = new ArrayList<Integer>();
		adView = new View(this);
		bannerView = new View(this);
		// A plain View fills the space its parent offers; showing nothing, they take none.
		adView.setVisibility(View.GONE);
		bannerView.setVisibility(View.GONE);
	}

	/**
	 * The music services are started by action alone; they are this app's own, so the intent is
	 * kept inside its package, as Android 5 and later require.
	 */
	@Override
	public ComponentName startService(Intent service) {
		// setPackage sets the package on the caller's own intent and returns that same intent.
		return super.startService(service.setPackage(getPackageName()));
	}

	@Override
	public boolean stopService(Intent service) {
		return super.stopService(service.setPackage(getPackageName()));
	}

	@Override
	protected void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}
}
