/*
 * Declares the callback that carries a new LockboxState; its proxy sends it one-way as transaction
 * 2.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILockboxStatusListener extends IInterface {
  void onStatusChanged(LockboxState state) throws RemoteException;
}
