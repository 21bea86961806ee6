/*
 * Binder interface delivering batches of received tokens, or an int error code.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface TokenReceiverListener extends IInterface {
  void onTokensReceived(List tokens) throws RemoteException;

  void onReceiveError(int errorCode) throws RemoteException;
}
