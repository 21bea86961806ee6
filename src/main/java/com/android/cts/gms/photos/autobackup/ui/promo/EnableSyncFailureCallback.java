/*
 * Runs after the folder status request returns and ends the promo through the helper's
 * SyncDisabledListener; the result is not examined.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;

final class EnableSyncFailureCallback implements ResultCallback {
  final SyncDisabledDialogHelper helper;

  EnableSyncFailureCallback(SyncDisabledDialogHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onResult(ApiResult result) {
    // Let the listener finish the promo.
    helper.callback.onSyncDisabled();
  }
}
