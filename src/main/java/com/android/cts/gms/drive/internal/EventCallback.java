package com.android.cts.gms.drive.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IEventCallback.
 */
public interface EventCallback extends IInterface {
}
