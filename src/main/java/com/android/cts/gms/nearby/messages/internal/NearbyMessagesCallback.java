package com.android.cts.gms.nearby.messages.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

/**
 * Binder interface that returns a single Status result for a Nearby Messages request.
 */
public interface NearbyMessagesCallback extends IInterface {
    void onResult(Status status) throws RemoteException;
}
