package cn.dalvato.telberel.activity;

import android.media.SoundPool;

class KnowAnimoSoundListener implements SoundPool.OnLoadCompleteListener {
	final KnowAnimo activity;

	KnowAnimoSoundListener(KnowAnimo activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadComplete(SoundPool pool, int arg1, int arg2) {
		// Status 0 means the sample loaded; only then is sound 1 played.
		if (arg2 == 0)
			activity.playSound(1);
	}
}
