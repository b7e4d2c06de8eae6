/*
 * Recolours the dialog's counter text each time the watched text changes: the text is read as a
 * whole number, and a value of 10 or less turns the counter red while anything larger turns it
 * grey. Only onTextChanged does any work.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

/**
 * 分享字数监视器，数值不大于10时将计数文字标红
 */
public class ContentLimitWatcher implements TextWatcher
{
    final ShareContentEditDialog dialog;
    
    public ContentLimitWatcher(final ShareContentEditDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void afterTextChanged(Editable s)
    {
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after)
    {
        
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // -1 survives when parsing fails, so empty or non-numeric text falls into the red branch
        // below.
        int num = -1;
        
        try
        {
            num = Integer.valueOf(s.toString());
        }
        catch (NumberFormatException e)
        {
            Log.e(ShareContentEditDialog.c(), "NumberFormatException");
            e.printStackTrace();
        }
        // Example: "10" gives red, "11" gives grey.
        if (num <= 10)
        {
            ShareContentEditDialog.a(dialog).setTextColor(
                    Color.RED);
        }
        else
        {
            ShareContentEditDialog.a(dialog).setTextColor(
                    Color.parseColor("#a9a9a9"));
        }
    }
    
}
