/*
 * Shows ten animal pictures one at a time, each with its name on a button and two sounds. The up
 * and down buttons wrap between 1 and 10. pageIndex holds the current animal. showAnimal uses it
 * to set the name from animoName, build a fresh picture button and call loadSounds, which stores
 * the *_cn sample under key 1 and the other sample under key 2 of the inherited soundMap. Tapping
 * the name button plays key 1 through playSound, and isNameSample checks whether a sample id is
 * the one under key 1.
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

public class KnowAnimo extends BaseActivity implements View.OnClickListener {

    // 上一个
    Button upButton;

    // 下一个
    Button downButton;

    // 分享
    Button shareButton;

    /** 汉语拼音 */
    Button pinyinButton;

    // 界面上图片区域
    LinearLayout picLayout;

    /**
     * Receives the inherited bannerView and adView in initViews.
     */
    LinearLayout adLayout;

    // 页面索引
    int pageIndex = 1;

    /**
     * Names in page order, read at pageIndex - 1, so entry 0 belongs to page 1 and entry 9 to page
     * 10; the order must match the branches in showAnimal and loadSounds.
     */
    String[] animoName = { "水牛", "猫", "公鸡", "奶牛", "狗", "毛驴", "鸭子", "青蛙", "山羊",
            "鹅" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.know_animo);

        ShowHDK.Show(this);
        // View setup runs after setContentView because findViewById needs the content view to be
        // in place.
        initViews();
    }

    private void initViews() {

        upButton = (Button) findViewById(R.id.button_up);
        downButton = (Button) findViewById(R.id.button_down);
        shareButton = (Button) findViewById(R.id.button_share);
        pinyinButton = (Button) findViewById(R.id.pinyin);

        pinyinButton.setOnClickListener(this);

        upButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        picLayout = (LinearLayout) findViewById(R.id.Linpic);

        adLayout = (LinearLayout) findViewById(R.id.admoblin);
        adLayout.addView(bannerView);
        adLayout.addView(adView);

        // pageIndex is 1 here, so the first screen shows buffalolight with name entry 0 and the
        // buffalo samples.
        showAnimal(pageIndex);// 默认展示牛图片

    }

    /**
     * animalsIndex must be 1 to 10, because animoName[animalsIndex - 1] throws outside that range
     * before any picture is built. The old picture is removed, and a new ImageButton is created on
     * every call.
     */
    private void showAnimal(int animalsIndex) {

        picLayout.removeAllViews();
        pinyinButton.setText(animoName[animalsIndex - 1]);

        ImageButton animalButton = new ImageButton(this);
        if (animalsIndex == 1) {
            animalButton.setImageResource(R.drawable.buffalolight);
        } else if (animalsIndex == 2) {
            animalButton.setImageResource(R.drawable.catlight);
        } else if (animalsIndex == 3) {
            animalButton.setImageResource(R.drawable.chickenlight);
        } else if (animalsIndex == 4) {
            animalButton.setImageResource(R.drawable.cowlight);
        } else if (animalsIndex == 5) {
            animalButton.setImageResource(R.drawable.doglight);
        } else if (animalsIndex == 6) {
            animalButton.setImageResource(R.drawable.donkeylight);
        } else if (animalsIndex == 7) {
            animalButton.setImageResource(R.drawable.ducklight);
        } else if (animalsIndex == 8) {
            animalButton.setImageResource(R.drawable.froglight);
        } else if (animalsIndex == 9) {
            animalButton.setImageResource(R.drawable.goatlight);
        } else if (animalsIndex == 10) {
            animalButton.setImageResource(R.drawable.gooselight);
        }

        // 去掉按钮边框
        animalButton.setBackgroundResource(android.R.color.transparent);

        animalButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FILL_PARENT makes the button cover the picture area, and FIT_CENTER fits the image
        // inside it while keeping its proportions.
        animalButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));

        // Sounds are reloaded on each display, so keys 1 and 2 belong to the animal now on screen.
        loadSounds(animalsIndex);

        // The picture gets its own handler, built with this activity.
        animalButton.setOnClickListener(new KnowAnimoClickListener(this));
        picLayout.addView(animalButton);
    }

    /**
     * 预加载声音
     * 
     * @param index
     */
    private void loadSounds(int index) {

        // Key 1 gets the *_cn sample and key 2 the other sample for the same animal. Clearing
        // first drops the previous animal's keys.
        // The last page's samples are unloaded before the map forgets them.
        for (int sampleId : soundMap.values())
            soundPool.unload(sampleId);
        soundMap.clear();

        // Registered before the loads start, so it is attached when they complete.
        soundPool.setOnLoadCompleteListener(new KnowAnimoSoundListener(this));
        // For index 4 the map ends as {1 → cow_cn id, 2 → cow id}; outside 1 to 10 nothing is
        // loaded and the map stays empty.
        if (index == 1) {
            soundMap.put(1, soundPool.load(this, R.raw.buffalo_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.buffalo, 1));
        } else if (index == 2) {
            soundMap.put(1, soundPool.load(this, R.raw.cat_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.cat, 1));
        } else if (index == 3) {
            soundMap.put(1, soundPool.load(this, R.raw.chicken_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.chicken, 1));
        } else if (index == 4) {
            soundMap.put(1, soundPool.load(this, R.raw.cow_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.cow, 1));
        } else if (index == 5) {
            soundMap.put(1, soundPool.load(this, R.raw.dog_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.dog, 1));
        } else if (index == 6) {
            soundMap.put(1, soundPool.load(this, R.raw.donkey_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.donkey, 1));

        } else if (index == 7) {
            soundMap.put(1, soundPool.load(this, R.raw.duck_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.duck, 1));
        } else if (index == 8) {
            soundMap.put(1, soundPool.load(this, R.raw.frog_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.frog, 1));
        }

        else if (index == 9) {
            soundMap.put(1, soundPool.load(this, R.raw.goat_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.goat, 1));
        } else if (index == 10) {
            soundMap.put(1, soundPool.load(this, R.raw.goose_cn, 1));
            soundMap.put(2, soundPool.load(this, R.raw.goose, 1));
        }
    }

    /** Whether sampleId is the sample under key 1, the name of the animal shown. */
    final boolean isNameSample(int sampleId) {
        // Unboxes the stored Integer, so this is a numeric comparison of the two sample ids.
        return soundMap.get(1) == sampleId;
    }

    /**
     * Plays the sample under key sound (1 for the *_cn sample, 2 for the other) at the inherited
     * volume on both channels; the log line records whether sound is 0 and whether soundPool is
     * null.
     */
    final void playSound(int sound) {

        Log.i("whc", "sound==null" + (sound == 0) + " soundpool==null=>"
                + (soundPool == null));
        /** 播放音频，第一个参数为音频编号，第二个参数为左声道音量，第三个参数为右声道音量， 第四个参数为优先级，第五个参数为循环次数，0表示不循环， 第六个参数为播放速度，1为正常速度 */
        soundPool.play(soundMap.get(sound), volume, volume, 1, 0, 1);
    }

    @Override
    public void onClick(View view) {

        // There is no default case; ids other than the four handled here are ignored.
        switch (view.getId()) {
            case R.id.button_up:

                pageIndex--;
                // Going back from 1 gives 0, which wraps to 10 and shows gooselight with the goose
                // samples.
                if (pageIndex == 0)
                    pageIndex = 10;// 循环使用

                showAnimal(pageIndex);
                break;

            case R.id.button_down:

                pageIndex++;
                // Going forward from 10 gives 11, which wraps back to the first animal.
                if (pageIndex == 11)
                    pageIndex = 1;

                showAnimal(pageIndex);

                break;
            case R.id.button_share:
                new ShareClickListener(this).onClick(view);
                break;

            case R.id.pinyin:

                // The name button plays key 1, the *_cn sample of the animal on screen.
                playSound(1);
                break;

        }
    }

}
