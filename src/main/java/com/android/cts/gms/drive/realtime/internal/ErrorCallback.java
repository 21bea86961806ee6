package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IErrorCallback.
 */
public interface ErrorCallback extends IInterface {
}
