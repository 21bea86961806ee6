/*
 * Request sent by AutoBackupApiImpl.getFolderStatus. Its execute casts the connected client to
 * AutoBackupClient and calls removeFolder on its service with the stored string and a new
 * StatusCallback. The callback sets this request's result when onStatusLoaded arrives.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class StatusRequest extends StatusBase {

    final String folderId;
    final AutoBackupApiImpl owner;

    StatusRequest(AutoBackupApiImpl autoBackupApiImpl,
            ApiClient2 apiClient2, String s) {
        super(apiClient2);
        this.owner = autoBackupApiImpl;
        this.folderId = s;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        AutoBackupClient autoBackupClient = (AutoBackupClient) apiClient;
        StatusCallback statuscallback = new StatusCallback(this);
        // The string is passed to the service exactly as given to the constructor.
        String s = folderId;
        ((AutoBackupService) autoBackupClient.getService())
                .removeFolder(statuscallback, s);
    }
}
