// Stand-in for the support library's PopupMenu under its short name: a(menuRes) inflates, b() shows, field c is the click listener.
package android.support.v7.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

public class bo extends PopupMenu {
    /** The click listener. */
    public bq c;

    public bo(Context context, View anchor) {
        super(context, anchor);
    }

    @Override
    boolean onClick(MenuItem item) {
        return c != null ? c.a(item) : super.onClick(item);
    }

    /** Inflates a menu resource into the popup. */
    public void a(int menuRes) {
        inflate(menuRes);
    }

    /** Shows the popup. */
    public void b() {
        show();
    }
}
