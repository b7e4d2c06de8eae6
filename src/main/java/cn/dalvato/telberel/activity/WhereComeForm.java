/*
 * Pages through nine pictures with up and down buttons that wrap at both ends, while a
 * background-music service runs. pageIndex holds the current page from 1 to 9. onClick moves it,
 * and showPage maps it to a drawable that showImage places in the picture area. The service is
 * started with an action intent in onResume and stopped with that same intent in onStop.
 */
package cn.dalvato.telberel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dalvato.telberel.ui.ShareClickListener;
import cn.telberel.frogjump.BaseActivity;

import com.argt.mcertongyizhi.R;

public class WhereComeForm extends BaseActivity implements View.OnClickListener {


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

    LinearLayout adLayout;

    // 页面索引
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.know_where);

        upButton = (Button) findViewById(R.id.button_up);
        downButton = (Button) findViewById(R.id.button_down);

        downButton.setOnClickListener(this);
        upButton.setOnClickListener(this);

        shareButton = (Button) findViewById(R.id.button_share);
        shareButton.setOnClickListener(this);

        picLayout = (LinearLayout) findViewById(R.id.Linpic);

        // where_00 is the picture for page 1, matching pageIndex's start value.
        showImage(R.drawable.where_00);

        adLayout = (LinearLayout) findViewById(R.id.admoblin);
        adLayout.addView(bannerView);
        adLayout.addView(adView);
    }

    private void showImage(int resId) {

        // Empties the area and builds a fresh ImageButton each time; unlike the button in the
        // other page activities, this one gets no click listener.
        picLayout.removeAllViews();
        picButton = new ImageButton(this);
        picButton.setImageResource(resId);
        // 去掉按钮边框
        picButton.setBackgroundResource(android.R.color.transparent);
        picButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        picButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        picLayout.addView(picButton);
    }
    // 启动背景音乐服务。
    private Intent serviceIntent;

    @Override
    protected void onResume() {

        super.onResume();

        // A new intent is built on each resume; onResume runs before onStop in the normal
        // lifecycle, so serviceIntent is set when onStop uses it.
        serviceIntent = new Intent("cn.dalvato.telberel.WhereAreYouMUSIC");
        startService(serviceIntent);
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Stopping with the same action intent ends the music service when the activity is no
        // longer visible.
        stopService(serviceIntent);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_up:

                pageIndex--;
                // Going back from page 1 gives 0, which wraps to 9 and shows where_09.
                if (pageIndex == 0)
                    pageIndex = 9;// 循环使用
                showPage(pageIndex);
                break;

            case R.id.button_down:

                pageIndex++;
                // Going forward from page 9 gives 10, which wraps to 1 and shows where_00.
                if (pageIndex == 10)
                    pageIndex = 1;
                showPage(pageIndex);
                break;

            case R.id.button_share:
                new ShareClickListener(this).onClick(view);
                break;

            default:
                break;
        }
    }

    /**
     * Pages 1–5 map to where_00–where_04 and pages 6–9 to where_06–where_09; any other value
     * leaves the current picture in place.
     */
    private void showPage(int pageIndex) {

        if (pageIndex == 2) {
            showImage(R.drawable.where_01);
        } else if (pageIndex == 3) {
            showImage(R.drawable.where_02);
        } else if (pageIndex == 4) {
            showImage(R.drawable.where_03);
        } else if (pageIndex == 5) {
            showImage(R.drawable.where_04);
        } else if (pageIndex == 6) {
            showImage(R.drawable.where_06);
        } else if (pageIndex == 7) {
            showImage(R.drawable.where_07);
        } else if (pageIndex == 8) {
            showImage(R.drawable.where_08);
        } else if (pageIndex == 9) {
            showImage(R.drawable.where_09);
        } else if (pageIndex == 1) {
            showImage(R.drawable.where_00);
        }
    }

}
