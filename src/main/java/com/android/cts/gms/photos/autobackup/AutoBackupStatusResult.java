/*
 * Result type for a backup status request, exposing the AutoBackupStatus it carries.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

public interface AutoBackupStatusResult extends ApiResult {
  AutoBackupStatus getAutoBackupStatus();
}
