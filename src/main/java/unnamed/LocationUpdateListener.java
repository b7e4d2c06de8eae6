/*
 * Receives a position fix from the position manager; a non-null fix is stored on the owning
 * LocationView and starts its address lookup, while null is ignored.
 */
package unnamed;

import android.location.Location;

import com.baidu.cloudsdk.social.core.PositionManager.IPositionManagerListener;

class LocationUpdateListener implements IPositionManagerListener
{
    final LocationView owner;
    
    LocationUpdateListener(final LocationView owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void a(Location location)
    {
        if (location != null)
        {
            owner.location = location;
            owner.requestAddress(location);
        }
    }
}
