/*
 * Handles the JSON reply of the address lookup that LocationView.requestAddress starts. It joins
 * the city and street of the addr object, stores the result on the owning LocationView and puts it
 * in the address text only while location display is on. A reply without the expected keys is
 * logged and leaves the view unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class AddressResponseHandler extends com.baidu.cloudsdk.d
{
    final LocationView owner;
    
    AddressResponseHandler(final LocationView owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void a(JSONObject data)
    {
        try
        {
            if (com.baidu.cloudsdk.c.a)
            {
                Log.d(LocationView.TAG, "data " + data.toString());
            }
            
            // A missing addr key, or a missing city or street below, throws JSONException, which
            // the catch at the end handles.
            JSONObject addr = (JSONObject) data.get("addr");
            // The two parts are joined with no separator: city "A" and street "B" give "AB".
            String address = addr.getString("city") + addr.getString("street");
            
            if (com.baidu.cloudsdk.c.a)
            {
                Log.d(LocationView.TAG, "address " + address);
            }
            
            // An empty result keeps the address already shown. With location off the line keeps
            // its insert prompt, and turning location on shows the address.
            if (!TextUtils.isEmpty(address))
            {
                owner.address = address;
                if (owner.isLocationEnabled())
                {
                    owner.addressView.setText(owner.address);
                }
            }
        }
        catch (JSONException e)
        {
            Log.e(LocationView.TAG, "JSONException");
            e.printStackTrace();
        }
    }
    
}
