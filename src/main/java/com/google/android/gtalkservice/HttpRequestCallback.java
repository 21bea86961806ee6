/*
 * Declares one remote callback that delivers a response as raw bytes.
 */
package com.google.android.gtalkservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface HttpRequestCallback extends IInterface {
    public void onResponse(byte[] response) throws RemoteException;
}
