/*
 * Request built by AutoBackupApiImpl.saveSettings and passed to ApiClient2.execute. Its execute
 * casts the connected client to AutoBackupClient and sends the stored AutoBackupSettings to the
 * service's updateSettings along with an UpdateSettingsCallback. The pending result stays open
 * until that callback's onStopped supplies a status.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;

final class UpdateSettingsRequest extends AutoBackupOperation {

    final AutoBackupApiImpl owner;
    /**
     * The settings captured at construction; execute sends this same object each time it runs.
     */
    final AutoBackupSettings settings;

    UpdateSettingsRequest(AutoBackupApiImpl autoBackupApiImpl,
            ApiClient2 apiClient2, AutoBackupSettings autobackupsettings) {
        super(apiClient2);
        this.owner = autoBackupApiImpl;
        this.settings = autobackupsettings;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        AutoBackupClient autoBackupClient = (AutoBackupClient) apiClient;
        UpdateSettingsCallback updatesettingscallback = new UpdateSettingsCallback(
                this);
        AutoBackupSettings autobackupsettings = settings;
        ((AutoBackupService) autoBackupClient.getService()).updateSettings(updatesettingscallback,
                autobackupsettings);
    }
}
