/*
 * Handles the sync prompt's outcomes for the promo fragment. Both enabling and cancelling save the
 * settings through the fragment's SyncDisabledDialogHelper, so the flow continues either way.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import com.android.cts.gms.photos.autobackup.ui.SyncPromptCallback;

final class SyncSettingsCallback implements SyncPromptCallback {
  final AutoBackupPromoFragment fragment;

  SyncSettingsCallback(AutoBackupPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEnableSync() {
    fragment.syncDisabledHelper.enableSyncIfNeeded();
  }

  @Override
  public void onCancel() {
    fragment.syncDisabledHelper.enableSyncIfNeeded();
  }
}
