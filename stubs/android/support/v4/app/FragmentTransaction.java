// Stand-in for the support library's FragmentTransaction: each step is applied to a framework FragmentTransaction with the fragments' hosts.
package android.support.v4.app;

public class FragmentTransaction {
    public static final int TRANSIT_NONE = 0;
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    final android.app.FragmentTransaction framework;

    FragmentTransaction(android.app.FragmentTransaction framework) {
        this.framework = framework;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        framework.add(FragmentHost.of(fragment), tag);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        framework.add(containerViewId, FragmentHost.of(fragment));
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        framework.add(containerViewId, FragmentHost.of(fragment), tag);
        return this;
    }

    /** Short name of add(int, Fragment). */
    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment);
    }

    /** Short name of add(int, Fragment, String). */
    public FragmentTransaction a(int containerViewId, Fragment fragment, String tag) {
        return add(containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        framework.replace(containerViewId, FragmentHost.of(fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        framework.replace(containerViewId, FragmentHost.of(fragment), tag);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        framework.remove(FragmentHost.of(fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        framework.hide(FragmentHost.of(fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        framework.show(FragmentHost.of(fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        framework.detach(FragmentHost.of(fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        framework.attach(FragmentHost.of(fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        framework.addToBackStack(name);
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        framework.setTransition(transit);
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        // The framework loads these ids as animator resources, while the support library takes
        // view animation resources, so anim ids that work there can fail here.
        framework.setCustomAnimations(enter, exit);
        return this;
    }

    /** Adds a fragment with a tag and no container. */
    public FragmentTransaction a(Fragment fragment, String tag) {
        return add(fragment, tag);
    }

    /** Removes a fragment. */
    public FragmentTransaction a(Fragment fragment) {
        return remove(fragment);
    }

    /** Hides a fragment. */
    public FragmentTransaction b(Fragment fragment) {
        return hide(fragment);
    }

    /** Shows a hidden fragment. */
    public FragmentTransaction c(Fragment fragment) {
        return show(fragment);
    }

    /** Replaces the fragments in a container. */
    public FragmentTransaction b(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment);
    }

    /** Adds the transaction to the back stack. */
    public FragmentTransaction a(String name) {
        return addToBackStack(name);
    }

    /** Commits the transaction. */
    public int a() {
        return commit();
    }

    /** Commits the transaction even after the state was saved. */
    public int b() {
        return commitAllowingStateLoss();
    }

    public int commit() {
        return framework.commit();
    }

    public int commitAllowingStateLoss() {
        return framework.commitAllowingStateLoss();
    }

    public boolean isEmpty() {
        return framework.isEmpty();
    }
}
