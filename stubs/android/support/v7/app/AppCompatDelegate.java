// Stand-in for the support library's AppCompatDelegate: gives an app-compat activity its action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatDelegate {
    private final a_2 actionBar;

    AppCompatDelegate(Activity activity) {
        actionBar = new a_2(activity);
    }

    /** Returns the action bar. */
    public a_2 b() {
        return actionBar;
    }
}
