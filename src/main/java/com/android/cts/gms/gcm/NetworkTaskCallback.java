/*
 * A Binder interface with one call that reports an integer result back.
 */
package com.android.cts.gms.gcm;

import android.os.IInterface;
import android.os.RemoteException;

public interface NetworkTaskCallback extends IInterface {
  public void onResult(int result) throws RemoteException;
}
