/*
 * Serves the legacy "is backup enabled" request by reusing GetSettingsOp's read with a
 * LegacyLoadSettingsCallback that converts the result into onEnabledChanged.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;

public final class LegacyLoadSettingsOp implements ServiceOperation {
  private final AutoBackupCallbacks backupClient;
  private final GetSettingsOp settingsOp;

  public LegacyLoadSettingsOp(AutoBackupCallbacks backupClient) {
    this.backupClient = backupClient;
    this.settingsOp = new GetSettingsOp(new LegacyLoadSettingsCallback(this, backupClient));
  }

  @Override
  public final void execute(ServiceContext serviceContext) {
    AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
    // loadSettings is called directly instead of enqueueing the GetSettingsOp, so the read runs
    // inside this op's own execute.
    settingsOp.loadSettings(service);
  }

  @Override
  public final void onFailure(Status status) throws RemoteException {
    // On failure the client is told backup is disabled, with no account name and code 8.
    backupClient.onEnabledChanged(8, false, null);
  }
}
