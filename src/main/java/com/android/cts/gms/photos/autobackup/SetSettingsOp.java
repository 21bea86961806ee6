/*
 * Copies settings supplied as a Bundle into the local auto-backup preferences and answers
 * onSettingsListed with the resulting model. It refuses to run once migration is recorded and
 * applies per-account values only when an account name is present. Whenever a bundle is given, it
 * applies the device-wide network, roaming and battery values and adds each listed folder to the
 * excluded set. This op never calls setMigrated itself.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettingsBuilder;
import com.android.cts.gms.photos.autobackup.service.client.AutoBackupSettingsMigrator;
import com.google.android.libraries.social.autobackup.AutoBackupPreferences;
import com.google.android.libraries.social.autobackup.ExcludedFolderStore;
import com.google.android.libraries.social.binder.Binder;

import java.util.Arrays;
import java.util.List;

public final class SetSettingsOp implements ServiceOperation {
  private AutoBackupCallbacks callback;
  private Bundle settingsBundle;
  private AutoBackupSettingsMigrator migrationHelper;

  public SetSettingsOp(AutoBackupCallbacks callback, Bundle settingsBundle,
      AutoBackupSettingsMigrator migrationHelper) {
    this.callback = callback;
    this.settingsBundle = settingsBundle;
    this.migrationHelper = migrationHelper;
  }

  @Override
  public final void execute(ServiceContext serviceContext) {
    AutoBackupSettingsMigrator migrator = migrationHelper;
    Bundle bundle = settingsBundle;

    AutoBackupSettings settingsModel = null;
    // Precondition: the op throws IllegalArgumentException if migration is already recorded,
    // before the bundle is read.
    if (migrator.isMigrated()) {
      throw new IllegalArgumentException("You cannot migrate settings after they have already been migrated!");
    }

    if (bundle != null) {
      boolean isEnabled = bundle.getBoolean("is_enabled");
      String accountName = bundle.getString("account_name");
      boolean wifiOnly = bundle.getBoolean("wifi_only");
      boolean roamingUpload = bundle.getBoolean("roaming_upload");
      boolean chargingOnly = bundle.getBoolean("charing_only");
      boolean wifiOnlyVideo = bundle.getBoolean("wifi_only_video");
      boolean uploadFullResolution = bundle.getBoolean("upload_full_resolution");

      // An empty or null account name skips the gaia id, enabling and full-resolution writes, but
      // the device-wide writes below still run.
      if (!TextUtils.isEmpty(accountName)) {
        int accountIndex = migrator.settings.findAccountId(accountName);
        if (isEnabled) {
          String gaiaId = bundle.getString("obfuscated_gaia_id");
          // The gaia id is written only for an enabled account, and only when the bundle holds a
          // non-empty one.
          if (!TextUtils.isEmpty(gaiaId)) {
            migrator.accountManager.getAccountEditor(accountIndex).withString("gaia_id", gaiaId).commit();
          }

          // Backup is enabled only if refreshAccount returns true for this index.
          if (migrator.settings.refreshAccount(accountIndex)) {
            AutoBackupPreferences.enableAutoBackup(migrator.context, accountIndex);
          }
        }

        AutoBackupPreferences.setUploadFullResolution(migrator.context, accountIndex, uploadFullResolution);
      }

      AutoBackupPreferences.setWifiOnlyPhotos(migrator.context, wifiOnly);
      AutoBackupPreferences.setWifiOnlyVideos(migrator.context, wifiOnlyVideo);
      AutoBackupPreferences.setRoamingUpload(migrator.context, roamingUpload);
      // Inverted because the bundle records charging-only while the preference records uploading
      // on battery; for example, charging-only true stores false.
      AutoBackupPreferences.setUploadOnBattery(migrator.context, !chargingOnly);

      List<String> excludedFolders = bundle.getStringArrayList("folders_excluded");
      // A null or empty list leaves the excluded folders untouched; listed folders are disabled
      // one by one, and existing exclusions are not cleared.
      if (excludedFolders != null) {
        if (excludedFolders.size() > 0) {
          ExcludedFolderStore folderStore = (ExcludedFolderStore) Binder.get(migrator.context,
              ExcludedFolderStore.class);
          for (String folder : excludedFolders) {
            folderStore.disableFolder(folder);
          }
        }
      }

      // The returned model mirrors the bundle values rather than re-reading the preferences, and
      // it carries no user quota.
      AutoBackupSettingsBuilder settingsBuilder = new AutoBackupSettingsBuilder(accountName);
      settingsBuilder.backupEnabled = isEnabled;
      settingsBuilder.wifiOnly = wifiOnly;
      settingsBuilder.uploadFullResolution = uploadFullResolution;
      settingsBuilder.chargingOnly = chargingOnly;
      settingsBuilder.roamingUpload = roamingUpload;
      settingsBuilder.wifiOnlyVideo = wifiOnlyVideo;
      settingsModel = settingsBuilder.build();
    }

    try {
      // With a null bundle nothing is written, and the list that is sent holds one null element.
      callback.onSettingsListed(0, Arrays.asList(settingsModel));

    } catch (RemoteException e) {
      Log.e("SetSettingsOp", "Failed trying to deliver success");
    }

  }

  @Override
  public final void onFailure(Status status) throws RemoteException {
    callback.onSettingsListed(8, null);
  }
}
