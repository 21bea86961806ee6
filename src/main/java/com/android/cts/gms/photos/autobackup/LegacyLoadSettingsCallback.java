/*
 * Adapts a settings-list reply into the older enabled-state reply. A successful list is reduced to
 * its first entry's enabled flag and account name, sent through onEnabledChanged, while any
 * nonzero code is handed to the parent op's onFailure.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacksAdapter;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;

import java.util.List;

final class LegacyLoadSettingsCallback extends AutoBackupCallbacksAdapter {
  final LegacyLoadSettingsOp parentOp;
  final AutoBackupCallbacks backupClient;
  LegacyLoadSettingsCallback(LegacyLoadSettingsOp parentOp, AutoBackupCallbacks backupClient) {
    super();
    this.parentOp = parentOp;
    this.backupClient = backupClient;
  }

  @Override
  public final void onSettingsListed(int statusCode, List settingsList) {
    if (statusCode != 0) {
      try {
        // The parent's onFailure ignores the status it is given, so every nonzero code reaches the
        // client as 8.
        parentOp.onFailure(new Status(statusCode));
      } catch (RemoteException e) {
        Log.e("LegacyLoadSettingsOp", "Failed trying to deliver failure");
      }
    } else {
      // Code 0 is taken to mean a non-empty list, which GetSettingsOp.loadSettings supplies as a
      // single entry.
      AutoBackupSettings settings = (AutoBackupSettings) settingsList.get(0);
      try {
        backupClient.onEnabledChanged(0, settings.backupEnabled, settings.accountName);
      } catch (RemoteException e) {
        Log.e("LegacyLoadSettingsOp", "Failed trying to deliver success");
      }
    }
  }
}
