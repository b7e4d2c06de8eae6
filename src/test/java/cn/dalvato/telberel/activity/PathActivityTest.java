/*
 * Opens the path screen from its icon and clicks items in its arc and ray menus, where each item
 * toasts its own child index. The arc menu's third child gives position:2 and the ray menu's sixth
 * gives position:5.
 */
package cn.dalvato.telberel.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PathActivityTest {

	@Test
	public void menuItemsToastTheirPosition() {
		PathActivity path = HomeScreen.open(R.id.icon_path, PathActivity.class);
		ViewGroup arc = path.findViewById(R.id.arc_menu);
		ViewGroup ray = path.findViewById(R.id.ray_menu);
		assertEquals(6, arc.getChildCount());
		// performClick fires the click listener directly, with no drawing or touch dispatch.
		arc.getChildAt(2).performClick();
		assertEquals("position:2", ShadowToast.getTextOfLatestToast());
		ray.getChildAt(5).performClick();
		assertEquals("position:5", ShadowToast.getTextOfLatestToast());
	}
}
