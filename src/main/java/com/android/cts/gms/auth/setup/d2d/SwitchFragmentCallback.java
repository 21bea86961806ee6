/*
 * Result callback that swaps the target activity's main fragment for the given one and drops any
 * dialog fragment, all in one transaction. Nothing changes when the current main fragment has the
 * same class as the new one.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.app.Fragment;
import android.app.FragmentTransaction;

final class SwitchFragmentCallback implements ResultCallback
{
    final TargetActivity activity;
    final Fragment fragment;
    
    SwitchFragmentCallback(final TargetActivity activity, final Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final Object o) {
        final TargetActivity targetActivity = (TargetActivity)o;
        // The swap is skipped only when both fragments are non-null and share a class. For
        // example, main=A with a new A does nothing, while main=A with a null new fragment still
        // removes A from the manager.
        if (targetActivity.mainFragment == null || this.fragment == null || !targetActivity.mainFragment.getClass().equals(this.fragment.getClass())) {
            final FragmentTransaction beginTransaction = targetActivity.getFragmentManager().beginTransaction();
            if (targetActivity.mainFragment != null) {
                TargetActivity.LOG.debug("Removing " + targetActivity.mainFragment.getClass().getSimpleName());
                beginTransaction.remove(targetActivity.mainFragment);
            }
            if (this.fragment != null) {
                targetActivity.mainFragment = this.fragment;
                TargetActivity.LOG.debug("Adding " + targetActivity.mainFragment.getClass().getSimpleName());
                beginTransaction.add(targetActivity.mainFragment, "main");
            }
            // Any dialog fragment is removed in the same commit and its reference is cleared.
            if (targetActivity.dialogFragment != null) {
                beginTransaction.remove(targetActivity.dialogFragment);
                TargetActivity.LOG.debug("Removing " + targetActivity.dialogFragment.getClass().getSimpleName());
                targetActivity.dialogFragment = null;
            }
            beginTransaction.commit();
        }
    }
}
