/*
 * Continues GetAutoBackupSettingsOp once its PhotosClient connects: it reads the client's settings
 * bundle and enqueues SetSettingsOp to copy it, with MigrationResultCallback receiving the result.
 * If the connection fails, it reports 8 to the original callback and schedules the client's
 * unbind.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.photos.autobackup.service.client.AutoBackupSettingsMigrator;
import com.android.cts.gms.photos.autobackup.service.client.PhotosCallback;

final class GetSettingsMigrationCallback implements PhotosCallback {
  final GetAutoBackupSettingsOp parentOp;
  final AutoBackupSettingsMigrator settingsService;
  final AutoBackupWorkService workService;

  GetSettingsMigrationCallback(GetAutoBackupSettingsOp parentOp, AutoBackupSettingsMigrator settingsService,
      AutoBackupWorkService workService) {
    this.parentOp = parentOp;
    this.settingsService = settingsService;
    this.workService = workService;
  }

  @Override
  public final void onConnected() {
    MigrationResultCallback migrationCallback = new MigrationResultCallback(this);
    // parentOp.photosClient is non-null here because this callback is only registered on an
    // existing client.
    Bundle clientBundle = parentOp.photosClient.getBundleInfo();
    SetSettingsOp op = new SetSettingsOp(migrationCallback, clientBundle, settingsService);
    AutoBackupWorkService.enqueue(workService, op);
  }

  @Override
  public final void onConnectionFailed() {
    try {
      parentOp.callback.onSettingsListed(8, null);
    } catch (RemoteException e) {
      Log.e("GetAutoBackupSettingsOp", "Failed trying to deliver failure");
    }

    // The unbind is scheduled even if delivering the failure threw, because the catch above
    // swallows the exception.
    parentOp.photosClient.scheduleUnbind();
  }
}
