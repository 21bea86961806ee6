// Stand-in for the support library's MenuItemCompat: menu item helpers that call the framework directly.
package android.support.v4.view;

import android.view.MenuItem;

public class MenuItemCompat extends ai {
    public static void setShowAsAction(MenuItem item, int actionEnum) {
        item.setShowAsAction(actionEnum);
    }
}
