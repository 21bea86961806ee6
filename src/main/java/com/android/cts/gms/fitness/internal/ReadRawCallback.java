/*
 * Callback interface for delivering one ReadRawResult across a Binder boundary.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.ReadRawResult;

public interface ReadRawCallback extends IInterface {
  void onReadRawResult(ReadRawResult readRawResult) throws RemoteException;
}
