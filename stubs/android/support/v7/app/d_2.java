// Stand-in for the support library's AppCompatActivity under its short name: a FragmentActivity with an action bar and action-mode hooks.
package android.support.v7.app;

import android.view.ActionMode;

public class d_2 extends android.support.v4.app.q {
    private AppCompatDelegate delegate;

    /** Returns the delegate that holds the action bar. */
    public AppCompatDelegate n_() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    /** The up button was pressed (the library's onSupportNavigateUp); true when handled. */
    public boolean l_() {
        // Always false here. The library goes up to a declared parent activity.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home && l_()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** An action mode started. */
    public void a(android.support.v7.d.a_2 mode) {
    }

    /** An action mode finished. */
    public void b(android.support.v7.d.a_2 mode) {
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        a(new android.support.v7.d.a_2(mode));
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        b(new android.support.v7.d.a_2(mode));
    }
}
