/*
 * Shows the numbers 1 to 10 one at a time, each as a picture plus its digit on a side button, and
 * plays the number's sound. numberIndex holds the current number. The up and down buttons move it
 * with wrap-around and call showNumber, which sets the digit text, swaps the picture through
 * showNumberImage and reloads key 1 of the inherited soundMap through loadSound. Tapping the digit
 * button plays key 1, and playNumber passes its argument to playSound as the key.
 */
package cn.dalvato.telberel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dalvato.telberel.ui.ShareClickListener;
import cn.telberel.frogjump.BaseActivity;

import com.argt.mcertongyizhi.R;
import com.argtfuqian.ShowHDK;

public class KnowNumActivity extends BaseActivity
implements View.OnClickListener{

    // 上一个
    Button upButton;

    // 下一个
    Button downButton;

    // 分享
    Button shareButton;

    // 左边显示的数字。
    Button numberButton;

    // 图片按钮。
    ImageButton picButton;

    // 界面上图片区域
    LinearLayout picLayout;

    /**
     * Receives the inherited bannerView and adView at the end of onCreate.
     */
    LinearLayout adLayout;

    // 数字的索引
    int numberIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.know_number);

        ShowHDK.Show(this);
        upButton = (Button) findViewById(R.id.button_up);
        downButton = (Button) findViewById(R.id.button_down);

        downButton.setOnClickListener(this);
        upButton.setOnClickListener(this);

        shareButton = (Button) findViewById(R.id.button_share);
        shareButton.setOnClickListener(this);

        // The digit button both shows the current number and plays its sound, so this activity is
        // registered as its listener.
        numberButton=(Button) findViewById(R.id.left_num);
        numberButton.setOnClickListener(this);
        picLayout = (LinearLayout) findViewById(R.id.Linpic);

        // 默认加载苹果图 ，对应 数字 【1】
        showNumberImage(R.drawable.applen);

        // 为了统一，也把 一加入到 全局变量 indexList 中。
        for (int i = 1; i < 11; i++) {
            // Adds 1 through 10 to the inherited indexList; the loop stops before 11.
            indexList.add(i);
        }

        // Loads the sample for 1 to go with the applen picture, matching numberIndex's start
        // value.
        loadSound(1);
        adLayout = (LinearLayout) findViewById(R.id.admoblin);
        adLayout.addView(bannerView);
        adLayout.addView(adView);
    }

    /**
     * 展示某个数字（1---10）对应的图片。
     * @param resId
     */
    private void showNumberImage(int resId){

        // Empties the picture area and rebinds picButton to a newly built ImageButton on every
        // call.
        picLayout.removeAllViews();
        picButton = new ImageButton(this);
        // The picture gets its own handler, built with this activity.
        picButton.setOnClickListener(new KnowNumClickListener(this));
        picButton.setImageResource(resId);
        // 去掉按钮边框
        picButton.setBackgroundResource(android.R.color.transparent);
        picButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FILL_PARENT plus FIT_CENTER makes the image fill the area while keeping its proportions.
        picButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        picLayout.addView(picButton);
    }

    /**
     * 预加载数字的声音。
     * 
     * @param number
     */
    private void loadSound(int number) {
        // Only key 1 is filled, with the sample for number. Numbers outside 1 to 10 leave the map
        // empty.
        // The last page's samples are unloaded before the map forgets them.
        for (int sampleId : soundMap.values())
            soundPool.unload(sampleId);
        soundMap.clear();

        // Set before loading starts, so the listener is attached when the sample finishes loading.
        soundPool.setOnLoadCompleteListener(new KnowNumSoundListener(this));
        // For number 7 the map ends as {1 → id of R.raw.m_7}.
        if (number == 1)
            soundMap.put(1, soundPool.load(this, R.raw.m_1, 1));
        else if (number == 2) {
            soundMap.put(1, soundPool.load(this, R.raw.m_2, 1));
        } else if (number == 3) {
            soundMap.put(1, soundPool.load(this, R.raw.m_3, 1));
        } else if (number == 4) {
            soundMap.put(1, soundPool.load(this, R.raw.m_4, 1));
        } else if (number == 5) {
            soundMap.put(1, soundPool.load(this, R.raw.m_5, 1));
        } else if (number == 6) {
            soundMap.put(1, soundPool.load(this, R.raw.m_6, 1));
        } else if (number == 7) {
            soundMap.put(1, soundPool.load(this, R.raw.m_7, 1));
        } else if (number == 8) {
            soundMap.put(1, soundPool.load(this, R.raw.m_8, 1));
        } else if (number == 9) {
            soundMap.put(1, soundPool.load(this, R.raw.m_9, 1));
        } else if (number == 10) {
            soundMap.put(1, soundPool.load(this, R.raw.m_10, 1));
        }
    }

    /**
     * Plays the sample id stored under key sound at the inherited volume on both channels; the log
     * line records whether sound is 0 and whether soundPool is null.
     */
    final void playSound(int sound, int number) {

        Log.i("whc", "sound==null" + (sound == 0) + " soundpool==null=>"
                + (soundPool == null));
        /** 
         * 播放音频，第一个参数为音频编号，第二个参数为左声道音量，第三个参数为右声道音量，
         * 第四个参数为优先级，第五个参数为循环次数，0表示不循环，
         *  第六个参数为播放速度，1为正常速度 
         * */
        soundPool.play(soundMap.get(sound), volume, volume, 1, 0, 1);
    }
    
    /**
     * number is used directly as the map key, with 1 as the second argument; loadSound fills only
     * key 1, so playNumber(1) plays the sample for the number on screen.
     */
    public void playNumber(int number){
        
        playSound(number, 1);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_up:

                numberIndex--;
                // Going back from 1 gives 0, which wraps to 10 and shows the ten picture with the
                // text "10".
                if (numberIndex == 0)
                    numberIndex = 10;// 循环使用
                showNumber(numberIndex);
                break;

            case R.id.button_down:

                numberIndex++;
                // Going forward from 10 gives 11, which wraps to 1 and shows applen again.
                if (numberIndex == 11)
                    numberIndex = 1;
                showNumber(numberIndex);
                break;

            case R.id.left_num:
                // 发音: the number's sound is kept under key 1, as for a tap on the picture.
                playSound(1, numberIndex);
                break;

            case R.id.button_share:
                new ShareClickListener(this).onClick(view);
                break;

            default:
                break;
        }
    }

    /**
     * Sets the digit text first (10 becomes "10"), then the picture, then the sound; a number
     * outside 1 to 10 changes only the text and empties the map.
     */
    private void showNumber(int number) {

        numberButton.setText(number+"");
        if (number == 2) {
            showNumberImage(R.drawable.two);
        } else if (number == 3) {
            showNumberImage(R.drawable.three);
        } else if (number == 4) {
            showNumberImage(R.drawable.four);
        } else if (number == 5) {
            showNumberImage(R.drawable.five);
        } else if (number == 6) {
            showNumberImage(R.drawable.six);
        } else if (number == 7) {
            showNumberImage(R.drawable.seven);
        } else if (number == 8) {
            showNumberImage(R.drawable.eight);
        } else if (number == 9) {
            showNumberImage(R.drawable.nine);
        } else if (number == 10) {
            showNumberImage(R.drawable.ten);
        } else if (number == 1) {
            showNumberImage(R.drawable.applen);
        }

        loadSound(number);
    }
}
