/*
 * Runs when the settings save from enableSyncIfNeeded returns. It then requests folder status for
 * the same account and sends that result to EnableSyncFailureCallback.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;

final class EnableSyncResultCallback implements ResultCallback {
  final SyncDisabledDialogHelper helper;

  EnableSyncResultCallback(SyncDisabledDialogHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onResult(ApiResult result) {
    // The save result is not checked, so the chain continues whatever it holds.
    SyncDisabledDialogHelper helper = this.helper;
    ApiClient2 client = helper.apiHolder.apiClient;
    AutoBackupApi.autoBackupRequests.getFolderStatus(client,
        helper.settings.accountName)
        .setResultCallback(new EnableSyncFailureCallback(helper));
  }
}
