package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IDocumentSaveStateEventCallback.
 */
public interface DocumentSaveStateEventCallback extends IInterface {
}
