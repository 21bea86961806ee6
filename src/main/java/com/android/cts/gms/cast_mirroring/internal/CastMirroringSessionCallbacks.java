/*
 * Declares the single event a session client receives: the session ended, with an integer reason.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CastMirroringSessionCallbacks extends IInterface {

  public abstract void onSessionEnded(int reason) throws RemoteException;
}
