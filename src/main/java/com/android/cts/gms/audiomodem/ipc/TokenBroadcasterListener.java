/*
 * Binder interface that passes each onBroadcast index to a listener.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface TokenBroadcasterListener extends IInterface {

  void onBroadcast(int index) throws RemoteException;

}
