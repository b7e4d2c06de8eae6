package cn.telberel.frogjump;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.argt.mcertongyizhi.R;

/**
 * Fullscreen about screen: puts adView and bannerView into the admoblin container and shows the
 * about text followed by the version.
 */
public class AboutActivity extends BaseActivity {
	LinearLayout adContainer;
	TextView versionLabel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.about);

		adContainer=(LinearLayout)findViewById(R.id.admoblin);
		adContainer.addView(adView);
		adContainer.addView(bannerView);
		versionLabel=(TextView)findViewById(R.id.tt);

		versionLabel.setText(getString(R.string.about_s)+getString(R.string.version));
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
