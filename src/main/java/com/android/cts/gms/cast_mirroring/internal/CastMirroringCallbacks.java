/*
 * Declares the events a mirroring client receives from the service as a binder interface; any of
 * them may throw RemoteException when delivered across processes.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.cast.CastDevice;

public interface CastMirroringCallbacks extends IInterface {

  void onDeviceSelected(CastDevice device) throws RemoteException;

  void onError(int error) throws RemoteException;

  void onStarted() throws RemoteException;

  void onStopped() throws RemoteException;
}
