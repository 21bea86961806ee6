package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * AdapterCreator interface.
 */
public interface AdapterCreator extends IInterface {
  /**
   * Creates an adapter.
   *
   * @param className Class name of the adapter.
   * @return MediationAdapter object representing the instantiation of the adapter.
   */
  MediationAdapter createAdapter(String className) throws RemoteException;

  /**
   * Returns if the adapter represented by className is supported.
   *
   * @param className Class name of the adapter.
   * @return true if the adapter is supported, false if not.
   */
  boolean supportsAdapter(String className) throws RemoteException;
}
