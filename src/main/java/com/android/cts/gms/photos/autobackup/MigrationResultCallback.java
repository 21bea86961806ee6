/*
 * Finishes the migration path. Success needs code 0 and a successful triggerSync, and only then is
 * migration recorded; the original callback is called either way, and the photos client's unbind
 * is always scheduled.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacksAdapter;

import java.util.List;

final class MigrationResultCallback extends AutoBackupCallbacksAdapter {

  final GetSettingsMigrationCallback parentCallback;
  MigrationResultCallback(GetSettingsMigrationCallback parentCallback) {
    super();
    this.parentCallback = parentCallback;
  }

  @Override
  public final void onSettingsListed(int statusCode, List settingsList) {
    // The && short-circuits, so triggerSync is not attempted when the migration step already
    // failed; a failed sync turns code 0 into 8.
    boolean success = statusCode == 0 && parentCallback.parentOp.photosClient.triggerSync();

    if (success) {
      parentCallback.settingsService.setMigrated();
    }

    try {
      parentCallback.parentOp.callback.onSettingsListed(success ? statusCode : 8, settingsList);
    } catch (RemoteException e) {
      Log.e("GetAutoBackupSettingsOp", "failed trying to deliver settings list");
    }

    parentCallback.parentOp.photosClient.scheduleUnbind();
  }

}
