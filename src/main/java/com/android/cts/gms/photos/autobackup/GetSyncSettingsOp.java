/*
 * Reports sync settings for one account. An unknown account id gives onSyncSettingsChanged with 8
 * and null; a known one gives 0 with a SyncSettings built from the sync status and that account's
 * sync details.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;
import com.android.cts.gms.photos.autobackup.model.SyncSettingsBuilder;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AutoBackupPreferences;
import com.google.android.libraries.social.binder.Binder;

public final class GetSyncSettingsOp implements ServiceOperation {
  private final AutoBackupCallbacks syncClient;
  private final String accountId;

  public GetSyncSettingsOp(AutoBackupCallbacks syncClient, String accountId) {
    this.syncClient = syncClient;
    this.accountId = accountId;
  }

  @Override
  public final void execute(ServiceContext serviceContext) throws RemoteException {
    AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
    // The code treats -1 as "no matching account"; any other value is used as the account index
    // for the details lookup.
    int accountIndex = ((AccountStore) Binder.get(service, AccountStore.class)).idFor(this.accountId);

    if (accountIndex == -1) {
      syncClient.onSyncSettingsChanged(8, null);
    } else {
      // The builder only collects the two values; the SyncSettings itself is constructed directly
      // from them.
      SyncSettingsBuilder builder = new SyncSettingsBuilder();
      builder.syncStatus = AutoBackupPreferences.getSyncStatus();
      builder.syncDetails = AutoBackupPreferences.getSyncDetails(service, accountIndex);

      SyncSettings settings = new SyncSettings(1, builder.syncStatus, builder.syncDetails);
      syncClient.onSyncSettingsChanged(0, settings);
    }
  }

  @Override
  public final void onFailure(Status status) throws RemoteException {
    syncClient.onSyncSettingsChanged(8, null);
  }
}
