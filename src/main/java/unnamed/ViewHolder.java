/*
 * No behavior of its own; callers fill and read the four package-private fields directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one target row, kept in the row's tag so that a recycled row is bound again
 * without looking them up.
 */
class ViewHolder
{
    ImageView icon;
    TextView nameView;
    TextView usernameView;
    SwitchButton toggle;
}
