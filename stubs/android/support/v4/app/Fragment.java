// Stand-in for the support library's Fragment: a fragment object whose lifecycle and views are run by a framework fragment (FragmentHost).
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentHost host;
    private Bundle arguments;
    private Fragment targetFragment;
    private int targetRequestCode;
    boolean retainInstance;
    boolean hasMenu;
    private boolean menuVisible = true;
    private at loaderManager;

    public Fragment() {
    }

    public static Fragment instantiate(Context context, String fname, Bundle args) {
        try {
            Fragment f = (Fragment) context.getClassLoader().loadClass(fname).getConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            return f;
        } catch (ReflectiveOperationException e) {
            // A plain RuntimeException here; the support library throws
            // Fragment.InstantiationException, a subclass of it.
            throw new RuntimeException("Unable to instantiate fragment " + fname, e);
        }
    }

    public static Fragment instantiate(Context context, String fname) {
        return instantiate(context, fname, null);
    }

    /**
     * No check here, unlike the support library, which throws IllegalStateException for arguments
     * set on an already active fragment.
     */
    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void setTargetFragment(Fragment fragment, int requestCode) {
        targetFragment = fragment;
        targetRequestCode = requestCode;
    }

    public final Fragment getTargetFragment() {
        return targetFragment;
    }

    public final int getTargetRequestCode() {
        return targetRequestCode;
    }

    public final FragmentActivity getActivity() {
        return host == null ? null : (FragmentActivity) host.getActivity();
    }

    public Context getContext() {
        return getActivity();
    }

    public final Resources getResources() {
        if (host == null || host.getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        return host.getActivity().getResources();
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final v getFragmentManager() {
        return host == null || host.getFragmentManager() == null ? null : new v(host.getFragmentManager());
    }

    public final v getChildFragmentManager() {
        return new v(FragmentHost.of(this).getChildFragmentManager());
    }

    public final Fragment getParentFragment() {
        return host == null ? null : FragmentHost.unwrap(host.getParentFragment());
    }

    public at getLoaderManager() {
        if (loaderManager == null) {
            loaderManager = new at(FragmentHost.of(this).getLoaderManager());
        }
        return loaderManager;
    }

    public final boolean isAdded() {
        return host != null && host.isAdded();
    }

    public final boolean isDetached() {
        return host != null && host.isDetached();
    }

    public final boolean isRemoving() {
        return host != null && host.isRemoving();
    }

    public final boolean isResumed() {
        return host != null && host.isResumed();
    }

    public final boolean isVisible() {
        return host != null && host.isVisible();
    }

    public final boolean isHidden() {
        return host != null && host.isHidden();
    }

    public final boolean isInLayout() {
        return host != null && host.isInLayout();
    }

    public final int getId() {
        return host == null ? 0 : host.getId();
    }

    public final String getTag() {
        return host == null ? null : host.getTag();
    }

    public View getView() {
        return host == null ? null : host.getView();
    }

    public void setRetainInstance(boolean retain) {
        retainInstance = retain;
        if (host != null) {
            host.setRetainInstance(retain);
        }
    }

    public final boolean getRetainInstance() {
        return retainInstance;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
        if (host != null) {
            host.setHasOptionsMenu(hasMenu);
        }
    }

    public void setMenuVisibility(boolean menuVisible) {
        this.menuVisible = menuVisible;
        if (host != null) {
            host.setMenuVisibility(menuVisible);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (host != null) {
            host.setUserVisibleHint(isVisibleToUser);
        }
    }

    public void startActivity(Intent intent) {
        FragmentHost.of(this).startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        activity.startActivityFromFragment(this, intent, requestCode);
    }

    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        return getActivity().getLayoutInflater();
    }

    public void registerForContextMenu(View view) {
        view.setOnCreateContextMenuListener(FragmentHost.of(this));
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onLowMemory() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Class name and identity hash only; the support library's toString also adds the fragment's
     * index, id and tag when set.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
