/*
 * Shows a full-screen keyboard of eight white keys that play preloaded samples. onCreate fills
 * keys 0 to 7 of the inherited soundMap with white1 to white8, then attaches
 * PianoKeyTouchListener0 to 7 to the keys in the same order. playSound plays the sample under a
 * given key, and safePlay wraps it so that exceptions are dropped.
 */
package cn.dalvato.telberel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.telberel.frogjump.BaseActivity;

import com.argt.mcertongyizhi.R;
import com.argtfuqian.ShowHDK;

public class Piano extends BaseActivity {

    private LinearLayout adLayout;
    
    private ImageButton key1, key2, key3, key4, key5, key6, key7, key8; // 定义各个按键

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title and fullscreen
        // settings come ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 使标题栏不可见
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        setContentView(R.layout.piano);
        adLayout = (LinearLayout) this.findViewById(R.id.adLinear);
        // Only the inherited banner view goes into this layout.
        adLayout.addView(bannerView);
        // 加载放按键好的音频
        loadSounds();
        // 获取button对象
        key1 = (ImageButton) findViewById(R.id.white1);
        key2 = (ImageButton) findViewById(R.id.white2);
        key3 = (ImageButton) findViewById(R.id.white3);
        key4 = (ImageButton) findViewById(R.id.white4);
        key5 = (ImageButton) findViewById(R.id.white5);
        key6 = (ImageButton) findViewById(R.id.white6);
        key7 = (ImageButton) findViewById(R.id.white7);
        key8 = (ImageButton) findViewById(R.id.white8);
        // 设置Button的OnTouchListener
        key1.setOnTouchListener(new PianoKeyTouchListener0(this));
        key2.setOnTouchListener(new PianoKeyTouchListener1(this));
        key3.setOnTouchListener(new PianoKeyTouchListener2(this));
        key4.setOnTouchListener(new PianoKeyTouchListener3(this));
        key5.setOnTouchListener(new PianoKeyTouchListener4(this));
        key6.setOnTouchListener(new PianoKeyTouchListener5(this));
        key7.setOnTouchListener(new PianoKeyTouchListener6(this));
        key8.setOnTouchListener(new PianoKeyTouchListener7(this));

        ShowHDK.Show(this);

    }// end onCreate

    // 播放声音
    final void playSound(int sound) {

        Log.i("whc", "sound==null" + (sound == 0) + " soundpool==null=>"
                + (soundPool == null));
        /**
         * 播放音频，第一个参数为音频编号，第二个参数为左声道音量，第三个参数为右声道音量， 第四个参数为优先级，第五个参数为循环次数，0表示不循环，
         * 第六个参数为播放速度，1为正常速度
         */
        soundPool.play(soundMap.get(sound), volume, volume, 1, 0, 1);
    }

    // 预先加载声音
    private void loadSounds() {

        // Clears the map so that only the eight key mappings below remain.
        soundMap.clear();

        // Map key k holds the sample for on-screen key k+1: key 0 → white1, up to key 7 → white8.
        soundMap.put(0, soundPool.load(this, R.raw.white1, 1));

        soundMap.put(1, soundPool.load(this, R.raw.white2, 1));

        soundMap.put(2, soundPool.load(this, R.raw.white3, 1));

        soundMap.put(3, soundPool.load(this, R.raw.white4, 1));

        soundMap.put(4, soundPool.load(this, R.raw.white5, 1));

        soundMap.put(5, soundPool.load(this, R.raw.white6, 1));

        soundMap.put(6, soundPool.load(this, R.raw.white7, 1));

        soundMap.put(7, soundPool.load(this, R.raw.white8, 1));
    }

    // 播放按下时的声音，出错时忽略
    final void safePlay(int sound) {

        try {
            // Any exception from playSound, for example when the key has no sample, is caught and
            // ignored, so that press plays nothing.
            playSound(sound);
        }

        catch (Exception ex) {

        }
    }

}
