/*
 * Reads the current auto-backup settings from local stores and delivers them as a one-element list
 * through onSettingsListed with code 0. loadSettings is public so LegacyLoadSettingsOp can run the
 * same read with its own callback. A RemoteException from delivery is logged rather than thrown,
 * and onFailure reports 8 with no list.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettingsBuilder;
import com.android.cts.gms.photos.autobackup.model.UserQuota;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AdImage;
import com.google.android.libraries.social.autobackup.AdImageProvider;
import com.google.android.libraries.social.autobackup.AutoBackupState;
import com.google.android.libraries.social.mediaupload.QuotaInfo;
import com.google.android.libraries.social.binder.Binder;

import java.util.Arrays;

public final class GetSettingsOp implements ServiceOperation {
  private AutoBackupCallbacks callback;

  public GetSettingsOp(AutoBackupCallbacks callback) {
    this.callback = callback;
  }

  @Override
  public final void execute(ServiceContext serviceContext) {
    AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
    loadSettings(service);
  }

  public final void loadSettings(AutoBackupWorkService service) {
    AccountStore accountStore = (AccountStore) Binder.get(service, AccountStore.class);
    AutoBackupState settingsStore = (AutoBackupState) Binder.get(service, AutoBackupState.class);
    AdImage adImage = AdImageProvider.get(service);
    // reload() is called on this AdImage before any of its getters below are read.
    adImage.reload();

    boolean autoBackupEnabled = settingsStore.isEnabled();
    // The account id is consulted only when backup is enabled. Disabled backup, or an enabled one
    // whose id is -1, yields a null account name; for example, disabled gives index -1 and then
    // new AutoBackupSettingsBuilder(null).
    int index = autoBackupEnabled ? settingsStore.getAccountId() : -1;
    String accountId = (index != -1 ? accountStore.getAccount(index).getString("account_name") : null);
    AutoBackupSettingsBuilder settingsBuilder = new AutoBackupSettingsBuilder(accountId);
    settingsBuilder.backupEnabled = autoBackupEnabled;
    settingsBuilder.uploadFullResolution = adImage.isUploadFullResolution();
    settingsBuilder.wifiOnly = adImage.isWifiOnly();
    settingsBuilder.roamingUpload = adImage.isRoamingUpload();
    // The stored value means "uploads on battery", so it is inverted here; SetSettingsOp writes it
    // back with the same inversion.
    settingsBuilder.chargingOnly = !adImage.uploadsOnBattery();
    settingsBuilder.wifiOnlyVideo = adImage.isWifiOnlyVideo();
    QuotaInfo quotaProps = adImage.getUserQuota();

    // The quota fields are copied into a UserQuota so the returned settings carry them; the model
    // built by SetSettingsOp has no quota.
    UserQuota quota = new UserQuota(quotaProps.limit, quotaProps.used, quotaProps.unlimited, quotaProps.disabled);
    settingsBuilder.userQuota = quota;

    AutoBackupSettings settings = settingsBuilder.build();
    try {
      callback.onSettingsListed(0, Arrays.asList(settings));
    } catch (RemoteException e) {
      Log.e("GetSettingsOp", "Failed trying to deliver");
    }
  }

  @Override
  public final void onFailure(Status status) throws RemoteException {
    callback.onSettingsListed(8, null);
  }
}
