/*
 * Compound button whose background is a solid color chosen by its checked state; it is made
 * clickable so that a click toggles it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

/**
 * On/off switch of a target row: a click flips it, green when on and grey when off.
 */
public class SwitchButton extends CompoundButton
{
    public SwitchButton(Context context)
    {
        super(context);
        StateListDrawable sd = new StateListDrawable();
        sd.addState(new int[] { android.R.attr.state_checked }, new ColorDrawable(0xFF43A047));
        // An empty state set matches every state, so it must come after the checked entry or it
        // would always win.
        sd.addState(new int[] {}, new ColorDrawable(0xFFBDBDBD));
        setBackgroundDrawable(sd);
        setClickable(true);
    }
}
