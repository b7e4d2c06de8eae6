/*
 * Builds three menus from the same six icons. The two ArcMenu views get them through addMenuItems
 * with PathItemClickListener, and the RayMenu gets them in onCreate with PathItemTapListener. Each
 * listener is given this activity and the item's position, 0 to 5, in menuIcons.
 */
package cn.dalvato.telberel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.argt.mcertongyizhi.R;
import com.capricorn.ArcMenu;
import com.capricorn.RayMenu;

public class PathActivity extends Activity {

    private static final int[] menuIcons = { R.drawable.composer_camera,
        R.drawable.composer_music, R.drawable.composer_place,
        R.drawable.composer_sleep, R.drawable.composer_thought,
        R.drawable.composer_with };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_path);

        final int itemCount = menuIcons.length;

        ArcMenu arcMenu = (ArcMenu) findViewById(R.id.arc_menu);
        ArcMenu arcMenu2 = (ArcMenu) findViewById(R.id.arc_menu_2);

        addMenuItems(arcMenu, menuIcons);
        addMenuItems(arcMenu2, menuIcons);

        RayMenu rayMenu = (RayMenu) findViewById(R.id.ray_menu);

        for (int i = 0; i < itemCount; i++) {
            // A new ImageView is built for each item of each menu because an Android view can have
            // only one parent, so one view cannot appear in two menus.
            ImageView item = new ImageView(this);
            item.setImageResource(menuIcons[i]);

            rayMenu.addItem(item, new PathItemTapListener(this, i));
        }
    }

    private void addMenuItems(ArcMenu menu, int[] menuIcons) {

        final int itemCount = menuIcons.length;

        // 给菜单加上menuIcon这个ICON
        for (int i = 0; i < itemCount; i++) {
            ImageView item = new ImageView(this);
            item.setImageResource(menuIcons[i]);

            menu.addItem(item, new PathItemClickListener(this, i));
        }
    }
}
