package cn.dalvato.telberel.activity;

import android.media.SoundPool;

class KnowAnimoSoundListener implements SoundPool.OnLoadCompleteListener {
	final KnowAnimo activity;

	KnowAnimoSoundListener(KnowAnimo activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadComplete(SoundPool pool, int arg1, int arg2) {
		// Status 0 means the sample loaded. Two samples load per page, so sound 1 is played only
		// when its own sample is the one that loaded, once per page.
		if (arg2 == 0 && activity.isNameSample(arg1))
			activity.playSound(1);
	}
}
