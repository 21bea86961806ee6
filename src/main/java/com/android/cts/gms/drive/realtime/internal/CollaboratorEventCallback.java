package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface ICollaboratorEventCallback.
 */
public interface CollaboratorEventCallback extends IInterface {
}
