package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.AddEventListenerRequest;
import com.android.cts.gms.drive.internal.EventCallback;

/**
 * Subscribes the client's event callback to an entry's changes.
 */
public class AddEventListenerOp extends ApiOperation {
    private final AddEventListenerRequest request;
    private final EventCallback listener;

    public AddEventListenerOp(DriveApiService client, AddEventListenerRequest request, EventCallback listener, DriveCallback callback) {
        super(client, callback);
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The lookup's result is unused; it is made first so a failing lookup stops the call
        // before the listener is added.
        client.findResourceEntry(request.driveId);
        client.addChangeListener(request.driveId, listener);
        // Completion is answered only after the listener is in place.
        callback.onComplete();
    }
}
