package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IDataHolderEventCallback.
 */
public interface DataHolderEventCallback extends IInterface {
}
