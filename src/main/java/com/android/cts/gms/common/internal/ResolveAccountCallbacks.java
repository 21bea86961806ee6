package com.android.cts.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * IResolveAccountCallbacks: receives the outcome of an account resolution.
 */
public interface ResolveAccountCallbacks extends IInterface {
    String DESCRIPTOR = "com.android.cts.gms.common.internal.IResolveAccountCallbacks";

    /**
     * The proxy sends this as code 2. The response may be null.
     */
    void onAccountResolved(ResolveAccountResponse response) throws RemoteException;
}
