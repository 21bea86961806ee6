// Stand-in for the support library's ActionBar under its short name.
package android.support.v7.app;

import android.app.Activity;

public class a_2 extends ActionBar {
    a_2(Activity activity) {
        super(activity);
    }
}
