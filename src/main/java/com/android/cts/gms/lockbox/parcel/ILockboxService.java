/*
 * Declares the binder interface of the lockbox service. LockboxServiceProxy marshals these methods
 * as transaction codes 2 through 8, in declaration order, and LockboxServiceStub dispatches the
 * same codes back to them.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.lockbox.Info;

public interface ILockboxService extends IInterface {
  LockboxState getState(String account) throws RemoteException;
  void setState(LockboxState state) throws RemoteException;
  void registerListener(ILockboxStatusListener listener) throws RemoteException;
  void reset() throws RemoteException;
  void setSettings(String account, Info settings) throws RemoteException;
  void setPolicy(String account, String countryCode) throws RemoteException;
  Record getStatus() throws RemoteException;
}
