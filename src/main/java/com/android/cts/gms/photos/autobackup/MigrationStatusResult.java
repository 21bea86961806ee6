/*
 * Result type for a migration status request, exposing its MigrationStatus.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;

public interface MigrationStatusResult extends ApiResult {
  MigrationStatus getMigrationStatus();
}
