package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.RealtimeDocumentSyncRequest;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.realtime.DocumentKey;
import com.android.cts.gms.drive.realtime.DocumentLoader;
import com.android.cts.gms.drive.realtime.LoadListener;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * Syncs the realtime document of a resource with the Drive server: a document the device keeps
 * for offline use (or any, when forced) is loaded online through the realtime loader; one the
 * device keeps nothing of has nothing to send and completes. The realtime library and its server
 * are stand-ins (see README): their loads end as unavailable (status 7).
 */
public class RealtimeDocumentSyncOp extends ApiOperation {
    private final RealtimeDocumentSyncRequest request;

    public RealtimeDocumentSyncOp(DriveApiService client, RealtimeDocumentSyncRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // One key serves both the cache check and the load, so both refer to the same document and
        // authorization.
        DocumentKey key = new DocumentKey(client.findDriveId(request.resourceId, true), client.getAuthorization());
        DocumentLoader loader = client.getServiceHelper().getRealtimeLoader();
        // Without force, a document with no cache entry under this key has nothing to send. It
        // completes at once and no load starts.
        if (!request.force && loader.cacheManager.openEntry(key, "RealtimeSync", false) == null) {
            callback.onComplete();
            return;
        }
        LoadListener listener = new LoadListener() {
            @Override
            public void onError(Status status) {
                answer(status);
            }

            @Override
            public void onLoaded(com.google.d.a.a.a.a.a_2 documentSession, DriveId driveId) {
                answer(Status.SUCCESS);
            }

            @Override
            public void onReady() {
            }
        };
        // No LoadCallback is passed here, so the listener alone answers the client. The last
        // argument is false, unlike in LoadRealtimeOp, which passes request.enabled.
        loader.load(key, new com.google.d.a.a.a.a.a_2(), null, listener, false);
    }

    private void answer(Status status) {
        try {
            // A success status completes the call. Any other status is sent to the client as it
            // came.
            if (status.isSuccess()) {
                callback.onComplete();
            } else {
                callback.onStatus(status);
            }
        } catch (RemoteException e) {
            // A client that is gone gets no answer. The exception is only logged.
            DriveLog.w("RealtimeDocumentSyncOp", "The client went away before its sync ended: %s", e);
        }
    }
}
