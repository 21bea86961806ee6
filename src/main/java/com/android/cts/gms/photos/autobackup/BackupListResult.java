/*
 * Result type whose payload is an untyped list of backups.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.ApiResult;

import java.util.List;

public interface BackupListResult extends ApiResult {
  List getBackupList();
}
