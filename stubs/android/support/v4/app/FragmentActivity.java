// Stand-in for the support library's FragmentActivity: an Activity whose support fragments and loaders run on the framework's managers.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public class FragmentActivity extends Activity {
    private v fragmentManager;
    private at loaderManager;

    public v getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new v(getFragmentManager());
        }
        return fragmentManager;
    }

    public at getSupportLoaderManager() {
        if (loaderManager == null) {
            loaderManager = new at(getLoaderManager());
        }
        return loaderManager;
    }

    /** Starts an activity whose result goes back to the given fragment. */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // No lower-16-bit check on requestCode, which the support library enforces.
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        startActivityFromFragment(FragmentHost.of(fragment), intent, requestCode);
    }

    public void onAttachFragment(Fragment fragment) {
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
