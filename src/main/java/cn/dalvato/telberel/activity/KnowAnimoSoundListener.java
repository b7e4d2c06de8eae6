package cn.dalvato.telberel.activity;

import android.media.SoundPool;

class KnowAnimoSoundListener implements SoundPool.OnLoadCompleteListener {
	final KnowAnimo activity;

	KnowAnimoSoundListener(KnowAnimo activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadComplete(SoundPool pool, int sampleId, int status) {
		// Status 0 means the sample loaded. Two samples load per page, so sound 1 is played only
		// when its own sample is the one that loaded, once per page.
		if (status == 0 && activity.isNameSample(sampleId))
			activity.playSound(1);
	}
}
