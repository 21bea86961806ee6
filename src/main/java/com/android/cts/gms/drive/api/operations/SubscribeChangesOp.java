package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.EventCallback;

/**
 * Subscribes the client's callback to the changes of every entry of its account.
 */
public final class SubscribeChangesOp extends ApiOperation {
    private final EventCallback listener;

    public SubscribeChangesOp(DriveApiService client, EventCallback listener, DriveCallback callback) {
        super(client, callback);
        this.listener = listener;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // A null id subscribes the listener to every entry of the account, not to one entry.
        client.addChangeListener(null, listener);
        callback.onComplete();
    }
}
