package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.api.DriveServiceStub;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.LoadRealtimeRequest;
import com.android.cts.gms.drive.internal.OnLoadRealtimeResponse;
import com.android.cts.gms.drive.realtime.DocumentKey;
import com.android.cts.gms.drive.realtime.DocumentLoader;
import com.android.cts.gms.drive.realtime.LoadCallback;
import com.android.cts.gms.drive.realtime.LoadListener;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * Loads the realtime document of one of the account's entries through the realtime loader
 * (realtime.DocumentLoader; offline-capable when the request is enabled) into a session of the
 * client's endpoint, and answers how the load ended. The realtime library and its server are
 * stand-ins (see README): their loads end as unavailable, answered with the loader's status 7.
 */
public final class LoadRealtimeOp extends ApiOperation {
    private final DriveServiceStub endpoint;
    private final LoadRealtimeRequest request;

    public LoadRealtimeOp(DriveApiService client, DriveServiceStub endpoint, LoadRealtimeRequest request, DriveCallback callback,
            int pendingCount) {
        super(client, callback);
        this.endpoint = endpoint;
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The returned entry is not kept. Any exception from this lookup ends run before a key is
        // built or the loader is called.
        client.findResourceEntry(request.driveId);
        // The key is final so that onLoaded can hand the endpoint the same key the load used.
        final DocumentKey key = new DocumentKey(request.driveId, client.getAuthorization());
        DocumentLoader loader = client.getServiceHelper().getRealtimeLoader();
        // The listener answers the client later. run returns as soon as the load has started.
        LoadListener listener = new LoadListener() {
            @Override
            public void onError(Status status) {
                try {
                    callback.onStatus(status);
                } catch (RemoteException e) {
                    DriveLog.w("LoadRealtimeOp", "The client went away before its load ended: %s", e);
                }
            }

            @Override
            public void onLoaded(com.google.d.a.a.a.a.a_2 documentSession, DriveId driveId) {
                try {
                    // The endpoint keeps the session, so that the client's end closes it. The
                    // library's stand-in serves no document, so no realtime service goes with it.
                    endpoint.openRealtimeSession(documentSession, callback.asBinder(), key);
                    // The session is opened before the answer goes out, so the endpoint already
                    // holds it when the client gets the response.
                    callback.onLoadRealtime(new OnLoadRealtimeResponse(true), null);
                } catch (RemoteException e) {
                    DriveLog.w("LoadRealtimeOp", "The client went away before its load ended: %s", e);
                }
            }

            @Override
            public void onReady() {
            }
        };
        // request.enabled goes to the loader as its last argument. The LoadCallback wraps the same
        // listener that answers the client.
        loader.load(key, new com.google.d.a.a.a.a.a_2(), new LoadCallback(loader, listener), listener, request.enabled);
    }
}
