// Stand-in helper for the support library's fragments: the framework fragment that hosts one support Fragment and passes each lifecycle call to it.
package android.support.v4.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentHost extends android.app.DialogFragment {
    static final String KEY_CLASS = "android.support.v4.app.FragmentHost.class";
    static final String KEY_ARGS = "android.support.v4.app.FragmentHost.args";

    Fragment fragment;

    public FragmentHost() {
    }

    static FragmentHost of(Fragment fragment) {
        if (fragment.host != null) {
            return fragment.host;
        }
        FragmentHost host = new FragmentHost();
        Bundle hostArgs = new Bundle();
        hostArgs.putString(KEY_CLASS, fragment.getClass().getName());
        if (fragment.getArguments() != null) {
            hostArgs.putBundle(KEY_ARGS, fragment.getArguments());
        }
        host.setArguments(hostArgs);
        host.attach(fragment);
        return host;
    }

    private void attach(Fragment f) {
        fragment = f;
        f.host = this;
        setShowsDialog(f instanceof DialogFragment && ((DialogFragment) f).showsDialog);
        if (f instanceof DialogFragment) {
            setCancelable(((DialogFragment) f).mCancelable);
        }
        setRetainInstance(f.retainInstance);
        setHasOptionsMenu(f.hasMenu);
    }

    private void ensureFragment(Activity activity) {
        if (fragment == null) {
            Bundle hostArgs = getArguments();
            Bundle args = hostArgs == null ? null : hostArgs.getBundle(KEY_ARGS);
            attach(Fragment.instantiate(activity, hostArgs.getString(KEY_CLASS), args));
        }
    }

    Dialog superCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ensureFragment(activity);
        fragment.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(fragment instanceof DialogFragment)) {
            setShowsDialog(false);
        }
        fragment.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogFragment dialogFragment = (DialogFragment) fragment;
        dialogFragment.mDialog = dialogFragment.onCreateDialog(savedInstanceState);
        // As the support library does, the fragment takes the dialog's cancel and dismiss
        // listeners (its own onCancel/onDismiss still run, through this host's): a dialog built
        // with a listener of its own (AlertDialog.Builder.setOnCancelListener) is not refused.
        if (dialogFragment.mDialog != null) {
            dialogFragment.mDialog.setOnCancelListener(null);
            dialogFragment.mDialog.setOnDismissListener(null);
        }
        return dialogFragment.mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return fragment.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragment.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        fragment.onResume();
    }

    @Override
    public void onPause() {
        fragment.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        fragment.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        fragment.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        fragment.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        fragment.onDetach();
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragment.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragment.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        fragment.onHiddenChanged(hidden);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        fragment.onLowMemory();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        fragment.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        fragment.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return fragment.onOptionsItemSelected(item);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).onDismiss(dialog);
        }
    }

    static Fragment unwrap(android.app.Fragment f) {
        return f instanceof FragmentHost ? ((FragmentHost) f).fragment : null;
    }
}
