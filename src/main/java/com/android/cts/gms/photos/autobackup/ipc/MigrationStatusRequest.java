/*
 * Request sent by AutoBackupApiImpl.getBackupStatus, and it takes no arguments. Its execute casts
 * the connected client to AutoBackupClient and calls stopService on its service with a
 * MigrationStatusCallback. That callback delivers the result via onMigrationStatusChanged.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class MigrationStatusRequest extends MigrationStatusBase {

    final AutoBackupApiImpl owner;

    MigrationStatusRequest(AutoBackupApiImpl autoBackupApiImpl,
            ApiClient2 apiClient2) {
        super(apiClient2);
        this.owner = autoBackupApiImpl;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        AutoBackupClient autoBackupClient = (AutoBackupClient) apiClient;
        MigrationStatusCallback migrationstatuscallback = new MigrationStatusCallback(
                this);
        ((AutoBackupService) autoBackupClient.getService()).stopService(migrationstatuscallback);
    }
}
