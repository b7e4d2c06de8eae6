/*
 * Android Service that is only started, never bound, and owns one looping MediaPlayer. onCreate
 * builds the player from R.raw.music, each start command calls start on it, and onDestroy stops
 * and releases it.
 */
package cn.dalvato.telberel;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.argt.mcertongyizhi.R;

/**
 * Background music of the memory games, the picture book and the timed quizzes. The actions
 * cn.dalvato.telberel.FindNumberMUSIC, FindPicMUSIC, WhereAreYouMUSIC, balanceMUSIC and calcMUSIC
 * start it; it loops its tune until it is stopped.
 */
public class MusicService extends Service {

	MediaPlayer player;

	@Override
	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.music);
		player.setLooping(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		player.start();
		// START_STICKY asks the system to recreate the service after killing it; onCreate and
		// onStartCommand then run again and restart the tune.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		player.stop();
		player.release();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
