/*
 * Binder interface through which the service reports a single Status result back to the caller.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface AudioModemCallback extends IInterface {

  void onResult(Status status) throws RemoteException;
}
