// Stand-in for the support library's FragmentManager: finds and changes support fragments through the framework FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager framework;

    FragmentManager(android.app.FragmentManager framework) {
        this.framework = framework;
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    /** Begins a transaction. */
    public ai a() {
        return new ai(framework.beginTransaction());
    }

    public FragmentTransaction beginTransaction() {
        return a();
    }

    /** Finds a fragment by tag. */
    public Fragment a(String tag) {
        return FragmentHost.unwrap(framework.findFragmentByTag(tag));
    }

    public Fragment findFragmentByTag(String tag) {
        return a(tag);
    }

    /** Finds a fragment by id. */
    public Fragment a(int id) {
        return FragmentHost.unwrap(framework.findFragmentById(id));
    }

    public Fragment findFragmentById(int id) {
        return a(id);
    }

    public boolean executePendingTransactions() {
        return framework.executePendingTransactions();
    }

    public void popBackStack() {
        framework.popBackStack();
    }

    public boolean popBackStackImmediate() {
        return framework.popBackStackImmediate();
    }

    public int getBackStackEntryCount() {
        return framework.getBackStackEntryCount();
    }

    public void addOnBackStackChangedListener(final OnBackStackChangedListener listener) {
        framework.addOnBackStackChangedListener(new android.app.FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                listener.onBackStackChanged();
            }
        });
    }

    public void putFragment(android.os.Bundle bundle, String key, Fragment fragment) {
        framework.putFragment(bundle, key, FragmentHost.of(fragment));
    }

    public Fragment getFragment(android.os.Bundle bundle, String key) {
        return FragmentHost.unwrap(framework.getFragment(bundle, key));
    }

    /** Lets transactions run again after state was saved; the framework manager keeps no such flag to clear. */
    public void noteStateNotSaved() {
    }

    public boolean isDestroyed() {
        return framework.isDestroyed();
    }
}
