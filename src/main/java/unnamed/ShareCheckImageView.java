/*
 * Draws an image tile with a white outline and grey shadow lines, overlaid by a check icon when
 * checked or by a plus image filling the tile when not. A click flips the checked state, and
 * setChecked redraws only on a real change. Both images are loaded once in the constructor from
 * names in the share config and pre-scaled, so drawing never reloads them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.baidu.cloudsdk.social.share.SocialShareConfig;

public class ShareCheckImageView extends ImageView
{
    private boolean checked;
    private Bitmap selectedIcon;
    private Bitmap addIcon;
    private Rect bounds;
    
    public ShareCheckImageView(Context context)
    {
        super(context);
        
        // The cast needs the config to name a bitmap image; a null drawable leaves the scaled icon
        // null.
        BitmapDrawable bmpDrawable = (BitmapDrawable) com.baidu.cloudsdk.a.b.a(context,
                SocialShareConfig.a(context).c("icon_select"));
        
        if (bmpDrawable != null)
        {
            selectedIcon = Bitmap.createScaledBitmap(bmpDrawable.getBitmap(),
                    com.baidu.cloudsdk.a.b.a(context, 40),
                    com.baidu.cloudsdk.a.b.a(context, 40),
                    true);
        }
        
        bmpDrawable = (BitmapDrawable) com.baidu.cloudsdk.a.b.a(context,
                SocialShareConfig.a(context).c("image_plus"));
        
        if (bmpDrawable != null)
        {
            addIcon = Bitmap.createScaledBitmap(bmpDrawable.getBitmap(),
                    com.baidu.cloudsdk.a.b.a(context, 126),
                    com.baidu.cloudsdk.a.b.a(context, 156),
                    true);
        }
    }
    
    /**
     * Shrinks the canvas clip rectangle by the padding: clip 0,0 to 200,200 with padding 10 on
     * each side gives 10,10 to 190,190.
     */
    private Rect computeBounds(Canvas canvas)
    {
        Rect rect = canvas.getClipBounds();
        rect.bottom -= getPaddingBottom();
        rect.right -= getPaddingRight();
        rect.left += getPaddingLeft();
        rect.top += getPaddingTop();
        return rect;
    }
    
    public void setChecked(boolean value)
    {
        // Equal values skip invalidate, so repeated calls cause no redraw.
        if (checked != value)
        {
            checked = value;
            invalidate();
        }
    }
    
    public boolean isChecked()
    {
        return checked;
    }
    
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        
        // Computed on the first draw and reused afterwards; later changes of size or padding keep
        // the first rectangle.
        if (bounds == null)
        {
            bounds = computeBounds(canvas);
        }
        
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(bounds, paint);
        paint.setColor(Color.LTGRAY);
        // draw shadow
        canvas.drawLine(bounds.left + 2, bounds.top + 3, bounds.left + 2,
                bounds.bottom + 3, paint);
        
        canvas.drawLine(bounds.right + 2, bounds.top + 3, bounds.right + 2,
                bounds.bottom + 3, paint);
        
        canvas.drawLine(bounds.left + 3, bounds.bottom + 2,
                bounds.right + 3, bounds.bottom + 2, paint);
        
        if (checked)
        {
            // Anchors the icon to the bottom-right corner: with bounds right 190 and an icon 40
            // wide, its left edge is 150.
            canvas.drawBitmap(selectedIcon, bounds.right - selectedIcon.getWidth(),
                    bounds.bottom - selectedIcon.getHeight(), paint);
        }
        else
        {
            // The whole icon is scaled into the bounds.
            canvas.drawBitmap(addIcon, null, bounds, null);
        }
    }
    
    @Override
    public boolean performClick()
    {
        setChecked(!checked);
        return true;
    }
    
    @Override
    public void setImageBitmap(Bitmap bm)
    {
        super.setImageBitmap(bm);
    }
}
