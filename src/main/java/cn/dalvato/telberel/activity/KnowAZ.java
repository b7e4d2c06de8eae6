/*
 * Pages through a series of 26 pictures, one at a time, and plays a matching sound for each one.
 * The up and down buttons step through the pages and wrap around at both ends. pageIndex holds the
 * current page, from 1 to 26. onClick moves it and calls showPage, which swaps the picture through
 * showImage and then calls loadSound to replace the sample held under key 1 of the inherited
 * soundMap. playSound plays whatever sample sits under a given key, so it depends on loadSound
 * having run for the page on screen.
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

public class KnowAZ extends BaseActivity implements View.OnClickListener {

    // 上一个
    Button upButton;

    // 下一个
    Button downButton;

    // 分享
    Button shareButton;

    // 图片按钮。
    ImageButton picButton;

    // 界面上图片区域
    LinearLayout picLayout;

    /**
     * Receives the inherited bannerView and adView once, in onCreate.
     */
    LinearLayout adLayout;

    // 页面索引
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.know_az);

        ShowHDK.Show(this);
        upButton = (Button) findViewById(R.id.button_up);
        downButton = (Button) findViewById(R.id.button_down);

        downButton.setOnClickListener(this);
        upButton.setOnClickListener(this);

        shareButton = (Button) findViewById(R.id.button_share);
        shareButton.setOnClickListener(this);

        picLayout = (LinearLayout) findViewById(R.id.Linpic);

        // 默认加载第一个图片
        showImage(R.drawable.gg_a);

        // Adds the page numbers 1 through 26 to the inherited indexList (the loop stops before
        // 27).
        for (int i = 1; i < 27; i++) {
            indexList.add(i);
        }

        // Loads the sample for page 1 to go with the gg_a picture shown above, so picture, sound
        // and pageIndex agree before any click.
        loadSound(1);
        adLayout = (LinearLayout) findViewById(R.id.admoblin);
        // Both inherited ad views go into the same layout, the banner first.
        adLayout.addView(bannerView);
        adLayout.addView(adView);
    }

    /**
     * 展示某张图片。
     * 
     * @param resId
     */
    private void showImage(int resId) {

        // Empties the area so it holds only the new button; each call builds a fresh ImageButton
        // and rebinds picButton to it.
        picLayout.removeAllViews();
        picButton = new ImageButton(this);
        // The picture's own click handler is given this activity, so picture taps do not go
        // through onClick below.
        picButton.setOnClickListener(new KnowAZClickListener(this));
        picButton.setImageResource(resId);
        // 去掉按钮边框
        picButton.setBackgroundResource(android.R.color.transparent);
        picButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FILL_PARENT in both directions makes the button cover the whole picture area, and
        // FIT_CENTER scales the image to fit inside it while keeping its proportions.
        picButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        picLayout.addView(picButton);
    }

    /**
     * Replaces the current sample with the one for page index: old samples are unloaded and
     * forgotten, the load listener is set, and the id returned by load is stored under key 1. For
     * index 3 the map ends as {1 → id of R.raw.c}; an index outside 1 to 26 leaves the map empty.
     */
    private void loadSound(int index) {
        // The last page's samples are unloaded before the map forgets them.
        for (int sampleId : soundMap.values())
            soundPool.unload(sampleId);
        soundMap.clear();

        // The listener is registered before load is called, so it is attached by the time the load
        // finishes.
        soundPool.setOnLoadCompleteListener(new KnowAZSoundListener(this));
        if (index == 1)
            soundMap.put(1, soundPool.load(this, R.raw.a, 1));
        else if (index == 2) {
            soundMap.put(1, soundPool.load(this, R.raw.b, 1));
        } else if (index == 3) {
            soundMap.put(1, soundPool.load(this, R.raw.c, 1));
        } else if (index == 4) {
            soundMap.put(1, soundPool.load(this, R.raw.d, 1));
        } else if (index == 5) {
            soundMap.put(1, soundPool.load(this, R.raw.e, 1));
        } else if (index == 6) {
            soundMap.put(1, soundPool.load(this, R.raw.f, 1));
        } else if (index == 7) {
            soundMap.put(1, soundPool.load(this, R.raw.g, 1));
        } else if (index == 8) {
            soundMap.put(1, soundPool.load(this, R.raw.h, 1));
        } else if (index == 9) {
            soundMap.put(1, soundPool.load(this, R.raw.i, 1));
        } else if (index == 10) {
            soundMap.put(1, soundPool.load(this, R.raw.j, 1));
        } else if (index == 11) {
            soundMap.put(1, soundPool.load(this, R.raw.k, 1));
        } else if (index == 12) {
            soundMap.put(1, soundPool.load(this, R.raw.l, 1));

        } else if (index == 13) {
            soundMap.put(1, soundPool.load(this, R.raw.m, 1));
        } else if (index == 14) {
            soundMap.put(1, soundPool.load(this, R.raw.n, 1));
        } else if (index == 15) {
            soundMap.put(1, soundPool.load(this, R.raw.o, 1));
        } else if (index == 16) {
            soundMap.put(1, soundPool.load(this, R.raw.p, 1));
        } else if (index == 17) {
            soundMap.put(1, soundPool.load(this, R.raw.q, 1));
        } else if (index == 18) {
            soundMap.put(1, soundPool.load(this, R.raw.r, 1));
        }

        else if (index == 19) {
            soundMap.put(1, soundPool.load(this, R.raw.s, 1));
        } else if (index == 20) {
            soundMap.put(1, soundPool.load(this, R.raw.t, 1));
        } else if (index == 21) {
            soundMap.put(1, soundPool.load(this, R.raw.u, 1));

        } else if (index == 22) {
            soundMap.put(1, soundPool.load(this, R.raw.v, 1));
        } else if (index == 23) {
            soundMap.put(1, soundPool.load(this, R.raw.w, 1));
        } else if (index == 24) {
            soundMap.put(1, soundPool.load(this, R.raw.x, 1));
        } else if (index == 25) {
            soundMap.put(1, soundPool.load(this, R.raw.y, 1));
        } else if (index == 26) {
            soundMap.put(1, soundPool.load(this, R.raw.z, 1));
        }

    }

    /**
     * Looks up the sample id under key sound and plays it at the inherited volume on both
     * channels. loadSound fills only key 1. The log line records whether sound is 0 and whether
     * soundPool is null.
     */
    final void playSound(int sound, int number) {

        Log.i("whc", "sound==null" + (sound == 0) + " soundpool==null=>"
                + (soundPool == null));
        /** 播放音频，第一个参数为音频编号，第二个参数为左声道音量，第三个参数为右声道音量， 第四个参数为优先级，第五个参数为循环次数，0表示不循环， 第六个参数为播放速度，1为正常速度 */
        soundPool.play(soundMap.get(sound), volume, volume, 1, 0, 1);
    }

    @Override
    public void onClick(View view) {

        // The picture button has its own listener, so clicks that reach here come from the up,
        // down and share buttons; any other id falls to default and is ignored.
        switch (view.getId()) {
            case R.id.button_up:

                pageIndex--;
                // Stepping back from page 1 gives 0, which wraps to 26, so up on the first page
                // shows gg_z and loads the z sample.
                if (pageIndex == 0)
                    pageIndex = 26;// 循环使用
                showPage(pageIndex);
                break;

            case R.id.button_down:

                pageIndex++;
                // Stepping forward from 26 gives 27, which wraps to 1, keeping pageIndex within 1
                // to 26.
                if (pageIndex == 27)
                    pageIndex = 1;
                showPage(pageIndex);
                break;

            case R.id.button_share:
                // Sharing goes to a new ShareClickListener, which is called directly with the
                // clicked view.
                new ShareClickListener(this).onClick(view);
                break;

            default:
                break;
        }
    }

    /**
     * Chooses the drawable through three separate if chains: 2–11, 12–21, and 22–26 plus 1. For
     * any index from 1 to 26, exactly one branch matches, so showImage runs once; for example,
     * page 12 shows gg_l. The parameter shadows the field, but both hold the same value here.
     */
    private void showPage(int pageIndex) {

        if (pageIndex == 2) {
            showImage(R.drawable.gg_b);
        } else if (pageIndex == 3) {
            showImage(R.drawable.gg_c);
        } else if (pageIndex == 4) {
            showImage(R.drawable.gg_d);
        } else if (pageIndex == 5) {
            showImage(R.drawable.gg_e);
        } else if (pageIndex == 6) {
            showImage(R.drawable.gg_f);
        } else if (pageIndex == 7) {
            showImage(R.drawable.gg_g);
        } else if (pageIndex == 8) {
            showImage(R.drawable.gg_h);
        } else if (pageIndex == 9) {
            showImage(R.drawable.gg_i);
        } else if (pageIndex == 10) {
            showImage(R.drawable.gg_j);
        } else if (pageIndex == 11) {
            showImage(R.drawable.gg_k);
        }
        if (pageIndex == 12) {
            showImage(R.drawable.gg_l);
        } else if (pageIndex == 13) {
            showImage(R.drawable.gg_m);
        } else if (pageIndex == 14) {
            showImage(R.drawable.gg_n);
        } else if (pageIndex == 15) {
            showImage(R.drawable.gg_o);
        } else if (pageIndex == 16) {
            showImage(R.drawable.gg_p);
        } else if (pageIndex == 17) {
            showImage(R.drawable.gg_q);
        } else if (pageIndex == 18) {
            showImage(R.drawable.gg_r);
        } else if (pageIndex == 19) {
            showImage(R.drawable.gg_s);
        } else if (pageIndex == 20) {
            showImage(R.drawable.gg_t);
        } else if (pageIndex == 21) {
            showImage(R.drawable.gg_u);
        }
        if (pageIndex == 22) {
            showImage(R.drawable.gg_v);
        } else if (pageIndex == 23) {
            showImage(R.drawable.gg_w);
        } else if (pageIndex == 24) {
            showImage(R.drawable.gg_x);
        } else if (pageIndex == 25) {
            showImage(R.drawable.gg_y);
        } else if (pageIndex == 26) {
            showImage(R.drawable.gg_z);
        } else if (pageIndex == 1) {
            showImage(R.drawable.gg_a);
        }
        // Runs after the picture swap, so key 1 holds this page's sample (page 12 loads R.raw.l);
        // an index outside 1 to 26 changes no picture and empties the map.
        loadSound(pageIndex);
    }
}
