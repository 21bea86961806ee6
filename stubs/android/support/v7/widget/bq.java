// Stand-in for the support library's PopupMenu.OnMenuItemClickListener under its short name.
package android.support.v7.widget;

import android.view.MenuItem;

public interface bq {
    /** A menu item was clicked; true if handled. */
    boolean a(MenuItem item);
}
