/*
 * Answers a settings request, first migrating settings from the photos service when that has not
 * yet happened. When migration is pending and a PhotosClient exists, control passes to
 * GetSettingsMigrationCallback, which enqueues SetSettingsOp; that op's result reaches
 * MigrationResultCallback and finally this op's callback. Otherwise the settings are read by an
 * enqueued GetSettingsOp. The callback and photosClient fields are read directly by those helper
 * classes.
 */
package com.android.cts.gms.photos.autobackup;

import android.content.ContentResolver;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.service.client.AutoBackupSettingsMigrator;
import com.android.cts.gms.photos.autobackup.service.client.PhotosClient;
import com.google.android.gsf.Gservices;
import com.google.android.libraries.social.binder.Binder;

public final class GetAutoBackupSettingsOp implements ServiceOperation {
  final AutoBackupCallbacks callback;
  /**
   * Stays null when the photos service is unavailable; every later use is either guarded by a null
   * check or reached only through a client that exists.
   */
  PhotosClient photosClient;

  public GetAutoBackupSettingsOp(AutoBackupCallbacks callback) {
    this.callback = callback;
  }

  @Override
  public final void execute(ServiceContext serviceContext) {
    AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
    if (PhotosClient.isPhotosServiceAvailable(service)) {
      this.photosClient = new PhotosClient(service, null);
    }

    ContentResolver contentResolver = service.getContentResolver();
    // With the flag off (it defaults to true), neither migration nor a read happens, and the
    // callback gets 8 with a null list.
    if (Gservices.getBoolean(contentResolver, "plusone:autobackup_allow_migration", true)) {
      AutoBackupSettingsMigrator migrationHelper = (AutoBackupSettingsMigrator) Binder.get(
          service, AutoBackupSettingsMigrator.class);

      if (!migrationHelper.isMigrated() && photosClient != null) {
        photosClient.callWhenConnected(new GetSettingsMigrationCallback(this, migrationHelper, service));
      } else {
        // Also reached when the photos client is missing, so an unmigrated install is marked
        // migrated without anything being copied.
        migrationHelper.setMigrated();
        GetSettingsOp op = new GetSettingsOp(callback);
        AutoBackupWorkService.enqueue(service, op);
      }
    } else {
      try {
        callback.onSettingsListed(8, null);
      } catch (RemoteException e) {
        Log.e("GetAutoBackupSettingsOp", "failed trying to deliver settings list");
      }
    }
  }

  @Override
  public final void onFailure(Status status) throws RemoteException {
    callback.onSettingsListed(8, null);
    if (this.photosClient != null) {
      photosClient.scheduleUnbind();
    }
  }


}
