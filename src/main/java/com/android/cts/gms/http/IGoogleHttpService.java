package com.android.cts.gms.http;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The GoogleHttp service: whether a URL may be fetched now (its status bundle), and the server's
 * answer to a fetch of it.
 */
public interface IGoogleHttpService extends IInterface {
    /**
     * This may return null. The stub then sends marker 0 and no bundle.
     */
    Bundle getStatusBundle(String url) throws RemoteException;

    void reportStatus(String url, int status) throws RemoteException;
}
