/*
 * Shows a one-line location row of icon, address text and delete icon, placed left to right by
 * view ids. updateLocation first shows a placeholder, then either looks up the address of a given
 * Location over HTTP or, with no Location, asks the position manager for a fix, which
 * LocationUpdateListener turns into the same lookup. AddressResponseHandler writes the lookup's
 * result back into address and addressView. Tapping the row toggles between the address and an
 * insert prompt, which also swaps the icon and shows or hides the delete icon. Icons and the
 * prompt text are only set once setLocationEnabled has been called.
 */
package unnamed;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cloudsdk.a_2;
import com.baidu.cloudsdk.social.core.PositionManager;
import com.baidu.cloudsdk.social.share.SocialShareConfig;

/**
 * 定位信息显示区
 */
public class LocationView extends RelativeLayout
{
    /**
     * Also used as the log tag by AddressResponseHandler.
     */
    final static String TAG = LocationView.class.getSimpleName();
    private ImageView iconView;
    private ImageView deleteView;
    /**
     * Package-private so AddressResponseHandler can update the text directly.
     */
    TextView addressView;
    /**
     * Holds the placeholder or the looked-up address even while the prompt is shown, so
     * re-enabling restores it.
     */
    String address;
    private Context context;
    private SocialShareConfig config;
    /**
     * Starts false; chooses between showing address and the insert prompt.
     */
    private boolean locationEnabled;
    /**
     * Set here or by LocationUpdateListener; read back through getLocation.
     */
    Location location;
    
    public LocationView(Context context)
    {
        super(context);
        this.context = context;
        config = SocialShareConfig.a(context);
        iconView = new ImageView(context);
        // Ids 101 and 102 are the anchors of the RIGHT_OF rules below and must stay in step with
        // them.
        iconView.setId(101);
        
        RelativeLayout.LayoutParams lp = new LayoutParams(
                com.baidu.cloudsdk.a.b.a(context, 18),
                com.baidu.cloudsdk.a.b.a(context, 22));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.leftMargin = com.baidu.cloudsdk.a.b.a(context, 12);
        lp.rightMargin = com.baidu.cloudsdk.a.b.a(context, 8);
        iconView.setLayoutParams(lp);
        addView(iconView);
        
        addressView = new TextView(context);
        addressView.setId(102);
        addressView.setTextColor(Color.parseColor("#B4B4B4"));
        addressView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        addressView.setPadding(0, 0, com.baidu.cloudsdk.a.b.a(this.context, 12),
                0);
        addressView.setGravity(Gravity.CENTER);
        
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.RIGHT_OF, 101);
        addressView.setLayoutParams(lp);
        addView(addressView);
        
        deleteView = new ImageView(context);
        deleteView.setId(103);
        deleteView.setImageDrawable(com.baidu.cloudsdk.a.b.a(context, config.c("icon_location_delete")));
        
        lp = new RelativeLayout.LayoutParams(
                com.baidu.cloudsdk.a.b.a(context, 24),
                com.baidu.cloudsdk.a.b.a(context, 20));
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.RIGHT_OF, 102);
        lp.rightMargin = com.baidu.cloudsdk.a.b.a(context, 8);
        deleteView.setLayoutParams(lp);
        addView(deleteView);
    }
    
    /**
     * Sends longitude as x, latitude as y and accuracy as r, asking for city and street; the reply
     * goes to an AddressResponseHandler for this view, passed together with the URL.
     */
    final void requestAddress(Location location)
    {
        com.baidu.cloudsdk.b.a.a httpClient = new com.baidu.cloudsdk.b.a.a();
        String url = "https://loc.map.baidu.com/wloc";
        com.baidu.cloudsdk.b.a.j params = new com.baidu.cloudsdk.b.a.j();
        params.a("x", String.valueOf(location.getLongitude()));
        params.a("y", String.valueOf(location.getLatitude()));
        params.a("r", String.valueOf(location.getAccuracy()));
        params.a("prod", "BaiduSocialShare");
        params.a("addr", "city|street");// 要求返回描述的（city|street）代表定位城市，和街道
        httpClient.a(context, url, params,
                new a_2(url, new AddressResponseHandler(this)));
    }
    
    public void updateLocation(Location location)
    {
        this.location = location;
        // Resetting to the placeholder first means a failed or empty lookup leaves the placeholder
        // rather than an older address.
        address = SocialShareConfig.a(context).b("unknown_street");
        if (locationEnabled)
        {
            addressView.setText(address);
        }
        
        if (location != null)
        {
            requestAddress(location);
        }
        else if (context.checkCallingOrSelfPermission(permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && !PositionManager.a(context).a())
        {
            PositionManager
                    .a(context)
                    .a(new LocationUpdateListener(this));
        }
    }
    
    public void setLocationEnabled(boolean enabled)
    {
        locationEnabled = enabled;
        
        if (locationEnabled)
        {
            iconView.setImageDrawable(com.baidu.cloudsdk.a.b.a(context,
                    config.c("icon_location_enabled")));
            // If updateLocation has not run yet, address is null and the TextView shows an empty
            // line.
            addressView.setText(address);
            
            deleteView.setVisibility(View.VISIBLE);
        }
        else
        {
            iconView.setImageDrawable(com.baidu.cloudsdk.a.b.a(context,
                    config.c("icon_location")));
            addressView.setText(config.b("insert_location"));
            
            deleteView.setVisibility(View.GONE);
        }
    }
    
    public boolean isLocationEnabled()
    {
        return locationEnabled;
    }
    
    public Location getLocation()
    {
        return location;
    }
    
    /**
     * Toggles without calling super, so any OnClickListener set on this view is not invoked;
     * returning true marks the click as handled.
     */
    @Override
    public boolean performClick()
    {
        setLocationEnabled(!locationEnabled);
        return true;
    }
}
