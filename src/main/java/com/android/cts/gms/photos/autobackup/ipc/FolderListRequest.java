/*
 * Request sent by AutoBackupApiImpl.getSettings. Its execute casts the connected client to
 * AutoBackupClient and calls startAutoBackup on that client's service with a FolderListCallback.
 * That callback later sets this request's result from onSettingsListed.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class FolderListRequest extends FolderListBase {

    final AutoBackupApiImpl owner;

    FolderListRequest(AutoBackupApiImpl autoBackupApiImpl,
            ApiClient2 apiClient2) {
        super(apiClient2);
        this.owner = autoBackupApiImpl;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        AutoBackupClient autoBackupClient = (AutoBackupClient) apiClient;
        FolderListCallback folderlistcallback = new FolderListCallback(this);
        ((AutoBackupService) autoBackupClient.getService()).startAutoBackup(folderlistcallback);
    }
}
