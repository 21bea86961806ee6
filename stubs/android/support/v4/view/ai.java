// Stand-in for the support library's MenuItemCompat under its short name.
package android.support.v4.view;

import android.view.MenuItem;
import android.view.View;

public class ai {
    /** Sets how the item shows in the action bar. */
    public static void a(MenuItem item, int actionEnum) {
        item.setShowAsAction(actionEnum);
    }

    /** Sets the item's action view. */
    public static MenuItem a(MenuItem item, View view) {
        return item.setActionView(view);
    }
}
