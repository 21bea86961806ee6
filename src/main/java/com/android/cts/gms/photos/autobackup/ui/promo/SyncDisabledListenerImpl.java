/*
 * Finishes the promo fragment's activity when the save chain ends. It skips this when the fragment
 * is detached and getActivity() returns null.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.app.Activity;

final class SyncDisabledListenerImpl implements SyncDisabledListener {
  final AutoBackupPromoFragment fragment;

  SyncDisabledListenerImpl(AutoBackupPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSyncDisabled() {
    Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
