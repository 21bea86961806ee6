/*
 * Request sent by AutoBackupApiImpl.enableAccount with a single string argument. Its execute casts
 * the connected client to AutoBackupClient and calls requestFolders on its service with that
 * string and a new FolderQueryCallback. The callback completes this request once the service
 * answers.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class FolderQueryRequest extends FolderQueryBase {

    final String folderUri;
    final AutoBackupApiImpl owner;

    FolderQueryRequest(AutoBackupApiImpl autoBackupApiImpl,
            ApiClient2 apiClient2, String s) {
        super(apiClient2);
        this.owner = autoBackupApiImpl;
        this.folderUri = s;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        AutoBackupClient autoBackupClient = (AutoBackupClient) apiClient;
        FolderQueryCallback folderquerycallback = new FolderQueryCallback(
                this);
        // The stored string goes to the service unchanged, with no null or format check here.
        String s = folderUri;
        ((AutoBackupService) autoBackupClient.getService()).requestFolders(folderquerycallback,
                s);
    }
}
