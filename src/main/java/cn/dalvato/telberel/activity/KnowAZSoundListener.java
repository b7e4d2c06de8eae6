/*
 * Calls playSound(1, 1) on the KnowAZ activity when a SoundPool load reports status 0 (success).
 */
package cn.dalvato.telberel.activity;

import android.media.SoundPool;

class KnowAZSoundListener implements SoundPool.OnLoadCompleteListener {
	final KnowAZ activity;

	KnowAZSoundListener(KnowAZ activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadComplete(SoundPool pool, int sampleId, int status) {
		if (status == 0)
			activity.playSound(1, 1);
	}
}
