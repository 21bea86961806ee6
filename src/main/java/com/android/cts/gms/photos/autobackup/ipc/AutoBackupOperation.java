package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;

/**
 * An AutoBackup specific operation call that is tied to a ApiClient.
 */
abstract class AutoBackupOperation extends AutoBackupCall {

  /**
   * Every operation is bound to the shared AutoBackupApi client key, so it runs against the
   * AutoBackupClient registered under that key.
   */
  public AutoBackupOperation(ApiClient2 apiClient) {
    super(AutoBackupApi.autoBackupClient, apiClient);
  }

  /** The status itself serves as the result. */
  @Override
  protected final ApiResult createResult(Status status) {
    // The status is returned as the result object itself, so callers see only success or failure
    // and no payload.
    return status;
  }

}
