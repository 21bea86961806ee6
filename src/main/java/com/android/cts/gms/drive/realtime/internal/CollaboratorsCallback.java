package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface ICollaboratorsCallback.
 */
public interface CollaboratorsCallback extends IInterface {
}
