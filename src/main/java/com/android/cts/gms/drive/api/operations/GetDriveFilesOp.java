package com.android.cts.gms.drive.api.operations;

import android.content.SyncResult;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.OnSyncMoreResponse;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncCallback;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncEngine;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * Gets the Drive server's files for the client: asks the sync engine for a sync of the client's
 * account (as MetadataSyncService's start does) and answers when that sync ends, whether the server
 * holds more still, or status 7 when the sync failed.
 */
public class GetDriveFilesOp extends ApiOperation {

    public GetDriveFilesOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // run returns once the sync is requested. The client is answered later, from the sync
        // engine's callback, not from run.
        SyncEngine.getInstance(client.getServiceHelper().context).requestSync(client.getAccountName(), new SyncCallback() {
            @Override
            public void onError(String accountName) {
                answer(null, new Status(7, "The sync with the Drive server failed"));
            }

            @Override
            public void onResult(String accountName, SyncResult syncResult) {
                answer(new OnSyncMoreResponse(syncResult.moreRecordsToGet), null);
            }
        });
    }

    /**
     * Exactly one of the two arguments is set: a non-null response is sent, otherwise the status.
     */
    private void answer(OnSyncMoreResponse response, Status status) {
        try {
            if (response != null) {
                callback.onSyncMore(response);
            } else {
                callback.onStatus(status);
            }
        } catch (RemoteException e) {
            // A client that died while the sync ran gets no answer. The exception is only logged,
            // so it never reaches the sync engine.
            DriveLog.w("GetDriveFilesOp", "The client went away before its sync ended: %s", e);
        }
    }
}
