/*
 * Carries one add-folder call. AutoBackupApiImpl.addFolder builds it and enqueues it on the
 * ApiClient2. When execute runs, it forwards the stored folder id and LocalFolder to
 * AutoBackupService.addFolder together with a new AddFolderCallback, which later sets this
 * request's result.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

final class AddFolderRequest extends AddFolderBase {

    final LocalFolder folder;
    final String folderId;
    final AutoBackupApiImpl owner;

    AddFolderRequest(AutoBackupApiImpl autoBackupApiImpl,
            ApiClient2 apiClient2, String s, LocalFolder localfolder) {
        super(apiClient2);
        this.owner = autoBackupApiImpl;
        this.folderId = s;
        this.folder = localfolder;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        // The connected client passed in must be an AutoBackupClient; any other type makes this
        // cast throw ClassCastException before the service is reached.
        AutoBackupClient autoBackupClient = (AutoBackupClient) apiClient;
        // A fresh callback on each execution links the service's asynchronous reply back to this
        // request.
        AddFolderCallback addfoldercallback = new AddFolderCallback(this);
        String s = folderId;
        LocalFolder localfolder = folder;
        ((AutoBackupService) autoBackupClient.getService()).addFolder(addfoldercallback, s, localfolder);
    }
}
