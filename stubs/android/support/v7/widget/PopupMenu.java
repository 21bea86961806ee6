// Stand-in for the support library's PopupMenu: the framework PopupMenu; field a is its menu, b shows it, c is the click listener.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Extends the framework PopupMenu, unlike the library class, which does not.
 */
public class PopupMenu extends android.widget.PopupMenu {
    /** Shows the popup of its menu. */
    public final class Shower {
        /** Shows the popup. */
        public void b() {
            show();
        }
    }

    /** The menu. */
    public final Menu a;
    /** Shows the popup. */
    public final Shower b = new Shower();
    /** The click listener. */
    public OnMenuItemClickListener c;

    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
        a = getMenu();
        setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return PopupMenu.this.onClick(item);
            }
        });
    }

    boolean onClick(MenuItem item) {
        return c != null && c.onMenuItemClick(item);
    }
}
