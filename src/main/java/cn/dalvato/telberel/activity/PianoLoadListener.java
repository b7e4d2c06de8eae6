package cn.dalvato.telberel.activity;

import android.media.SoundPool;

class PianoLoadListener implements SoundPool.OnLoadCompleteListener {
	final Piano piano;

	PianoLoadListener(Piano piano) {
		this.piano = piano;
	}

	@Override
	public void onLoadComplete(SoundPool pool, int arg1, int arg2) {
		// Status 0 means the sample loaded; only then is sound 1 played.
		if (arg2 == 0)
			piano.playSound(1);
	}
}
