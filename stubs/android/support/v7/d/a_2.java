// Stand-in for the support library's ActionMode under its short name: wraps the framework ActionMode.
package android.support.v7.d;

import android.view.ActionMode;

public class a_2 {
    public final ActionMode mode;

    public a_2(ActionMode mode) {
        this.mode = mode;
    }

    /** Ends the action mode. */
    public void c() {
        mode.finish();
    }
}
