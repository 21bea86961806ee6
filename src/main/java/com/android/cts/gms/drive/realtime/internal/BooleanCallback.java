package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IBooleanCallback.
 */
public interface BooleanCallback extends IInterface {
}
