/*
 * Covers sharing from the home screen's share button, first in a PopupWindow panel whose targets
 * are found by tag, then in the edit dialog a target opens. The dialog's parts are reached by type
 * through find() or by their place among the EditText's siblings. The counter is child 1 and the
 * send button is child 5. Sign-in is checked through the next started activity. Location is served
 * by a local HttpServer, which the cloudsdk.server system property points to for the length of
 * that test. Each test builds its own MainActivity, and later calls use it through home.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.argt.mcertongyizhi.R;
import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;
import com.baidu.cloudsdk.social.share.SocialShare;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import cn.dalvato.telberel.ui.HomeScreen;
import cn.dalvato.telberel.ui.MainActivity;

/** Sharing from the home screen's share button: the panel, then the edit dialog. */
@RunWith(RobolectricTestRunner.class)
public class SharePanelTest {

	private MainActivity home;

	private PopupWindow openPanel() {
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		HomeScreen.press(home.findViewById(R.id.share));
		// The panel is the latest PopupWindow the application has shown.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private Dialog openDialog() {
		// The qzone target opens the edit dialog, which is then the latest dialog.
		HomeScreen.press(openPanel().getContentView().findViewWithTag("qzone"));
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Searches depth-first, v itself first and then its children in order. It returns the first
	 * view of the type, or null if there is none.
	 */
	private static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v)) {
			return type.cast(v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = find(((ViewGroup) v).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void panelOpensWithTargetsAndCancel() {
		PopupWindow panel = openPanel();
		assertTrue(panel.isShowing());
		View content = panel.getContentView();
		assertNotNull(find(content, SharePanelLayout.class));
		assertTrue(content.findViewWithTag("qzone").isShown());
		assertTrue(content.findViewWithTag("sinaweibo").isShown());
		assertEquals("取消", ((TextView) content.findViewWithTag("cancel")).getText().toString());
	}

	@Test
	public void cancelClosesThePanel() {
		PopupWindow panel = openPanel();
		HomeScreen.press(panel.getContentView().findViewWithTag("cancel"));
		assertFalse(panel.isShowing());
		// Cancel opens no dialog in place of the panel.
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void iosStyleOpensTheOtherPanel() {
		// Closes the default panel, then builds a SharePopup in the IOSLIKE style on the same
		// activity.
		openPanel().dismiss();
		SharePopup panel = new SharePopup(home).setShare(new SocialShare(home))
				.show(SocialShare.UIWidgetStyle.IOSLIKE);
		panel.showAtLocation(home.<View>findViewById(R.id.share), Gravity.BOTTOM, 0, 0);
		// Runs the queued work so the popup's content is laid out before it is searched.
		ShadowLooper.idleMainLooper();
		assertNotNull(find(panel.getContentView(), IosStyleSharePanel.class));
		assertTrue(panel.getContentView().findViewWithTag("qzone").isShown());
		HomeScreen.press(panel.getContentView().findViewWithTag("cancel"));
		assertFalse(panel.isShowing());
	}

	@Test
	public void choosingATargetOpensTheEditDialog() {
		PopupWindow panel = openPanel();
		HomeScreen.press(panel.getContentView().findViewWithTag("sinaweibo"));
		assertFalse(panel.isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The edit box starts with the about_s string.
		assertEquals(home.getString(R.string.about_s), find(dialog.getWindow().getDecorView(), EditText.class)
				.getText().toString());
	}

	@Test
	public void counterTurnsRedAtTenLeftAndPastTheLimit() {
		View root = openDialog().getWindow().getDecorView();
		EditText text = find(root, EditText.class);
		TextView counter = (TextView) ((ViewGroup) text.getParent()).getChildAt(1);
		// 129 characters leave 11, in grey. One more leaves 10 and turns the counter red. Eleven
		// more, 141 in all, show -1, still in red.
		text.setText("字".repeat(129));
		assertEquals("11", counter.getText().toString());
		assertEquals(Color.parseColor("#a9a9a9"), counter.getCurrentTextColor());
		text.append("字");
		assertEquals(Color.RED, counter.getCurrentTextColor());
		text.append("字".repeat(11));
		assertEquals("-1", counter.getText().toString());
		assertEquals(Color.RED, counter.getCurrentTextColor());
	}

	@Test
	public void switchingOnATargetAsksForSignInWhichRefusesAndTurnsItOff() {
		ListView list = find(openDialog().getWindow().getDecorView(), ListView.class);
		// Switches on the first row's target, which stays on until sign-in answers.
		HomeScreen.press(find(list.getChildAt(0), SwitchButton.class));
		assertTrue(find(list.getChildAt(0), SwitchButton.class).isChecked());
		Intent signIn = shadowOf(home).getNextStartedActivity();
		// The sign-in activity is started with media_type "qzone".
		assertEquals("qzone", signIn.getStringExtra("media_type"));
		// Building the sign-in activity from that intent leaves it finishing, and after the looper
		// runs, the switch is off again.
		assertTrue(Robolectric.buildActivity(SocialOAuthActivity.class, signIn).setup().get().isFinishing());
		ShadowLooper.idleMainLooper();
		assertFalse(find(list.getChildAt(0), SwitchButton.class).isChecked());
	}

	@Test
	public void locationLineTogglesAndShowsTheAddressOfTheFix() throws Exception {
		// Port 0 lets the system choose a free port, which is read back for the property.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/wloc", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			// Only the expected coordinates get an address back. Any other query gets an empty
			// JSON object.
			byte[] reply = (query.contains("x=116.4&y=39.9") ? "{\"addr\":{\"city\":\"北京市\",\"street\":\"长安街\"}}"
					: "{}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		System.setProperty("cloudsdk.server", "http://127.0.0.1:" + server.getAddress().getPort());
		try {
			// Location permission is granted before the dialog is opened.
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
			LocationView line = find(openDialog().getWindow().getDecorView(), LocationView.class);
			// Before any fix, the line shows its initial text.
			assertEquals("未知街道", line.addressView.getText().toString());
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLongitude(116.4);
			fix.setLatitude(39.9);
			shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
			// Polls up to 100 times, 50 ms apart, because the reply comes from the server on
			// another thread. This waits about 5 s at most.
			for (int i = 0; i < 100 && !"北京市长安街".equals(line.addressView.getText().toString()); i++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
			}
			// The shown address is the city followed directly by the street.
			assertEquals("北京市长安街", line.addressView.getText().toString());
			HomeScreen.press(line);
			// Turning the line off shows the prompt, and turning it on again restores the address.
			assertFalse(line.isLocationEnabled());
			assertEquals("插入位置", line.addressView.getText().toString());
			HomeScreen.press(line);
			assertEquals("北京市长安街", line.addressView.getText().toString());

			// Turned off before the fix comes, the line keeps its prompt until it is turned on.
			LocationView offLine = find(openDialog().getWindow().getDecorView(), LocationView.class);
			HomeScreen.press(offLine);
			shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
			// Waits on the address field, because this line's view keeps its prompt while it is
			// off.
			for (int i = 0; i < 100 && !"北京市长安街".equals(offLine.address); i++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
			}
			assertEquals("插入位置", offLine.addressView.getText().toString());
			HomeScreen.press(offLine);
			assertEquals("北京市长安街", offLine.addressView.getText().toString());
		} finally {
			// Clearing the property and stopping the server in finally keeps them from reaching
			// other tests, even when an assertion fails.
			System.clearProperty("cloudsdk.server");
			server.stop(0);
		}
	}

	@Test
	public void pictureTileTogglesItsBadge() {
		ShareCheckImageView tile = find(openDialog().getWindow().getDecorView(), ShareCheckImageView.class);
		HomeScreen.press(tile);
		assertTrue(tile.isChecked());
		HomeScreen.press(tile);
		assertFalse(tile.isChecked());
	}

	@Test
	public void sendingEndsInTheFailureToast() {
		Dialog dialog = openDialog();
		View root = dialog.getWindow().getDecorView();
		EditText text = find(root, EditText.class);
		// The sixth child beside the edit box is the send button. Pressing it closes the dialog,
		// and the failure toast follows.
		HomeScreen.press(((ViewGroup) text.getParent()).getChildAt(5));
		assertFalse(dialog.isShowing());
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}
}
