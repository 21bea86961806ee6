/*
 * Binder interface through which a kids service request hands a Status, possibly null, back to its
 * caller.
 */
package com.android.cts.gms.kids.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

/**
 * Callbacks interface for KidsService requests.
 */
public interface KidsCallbacks extends IInterface {
  void deliverStatus(Status status) throws RemoteException;
}
