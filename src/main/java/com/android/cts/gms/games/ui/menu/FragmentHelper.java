package com.android.cts.gms.games.ui.menu;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows and dismisses fragments.
 * <p/>
 * Each fragment is kept as a single instance per tag.
 */
public final class FragmentHelper {

  /**
   * Shows a transaction for the fragment.
   * Replaces any existing fragment with the same tag.
   *
   * @param activity Activity displaying the fragment.
   * @param fragment Fragment to show.
   * @param tag      Unique tag for the fragment.
   */
  public static void showFragment(FragmentActivity activity,
                                  DialogFragment fragment,
                                  String tag) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.a();

    Fragment previousFragment = fragmentManager.findFragmentByTag(tag);
    if (previousFragment != null) {
      // The earlier fragment with this tag is dropped in the same transaction, so at most one
      // instance per tag stays attached.
      transaction.a(previousFragment);
    }

    // Adding without a container view id suits dialog fragments, which draw in their own window.
    transaction.add(fragment, tag);
    transaction.b();
  }

  /**
   * Dismisses the fragment with the given tag.
   *
   * @param activity Activity to control.
   * @param tag      Tag to identify the fragment.
   */
  public static void dismiss(FragmentActivity activity, String tag) {
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      // The cast fails if a fragment with this tag is not a DialogFragment, so tags passed here
      // should belong only to dialogs shown through showFragment.
      DialogFragment dialogFragment = (DialogFragment) fragment;
      dialogFragment.dismiss();
    }
  }
}
