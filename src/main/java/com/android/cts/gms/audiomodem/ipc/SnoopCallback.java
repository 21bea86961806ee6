/*
 * Binder interface notifying a caller when snooping starts and when it stops.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface SnoopCallback extends IInterface {
  void onSnoopStart() throws RemoteException;
  void onSnoopStop() throws RemoteException;
}
