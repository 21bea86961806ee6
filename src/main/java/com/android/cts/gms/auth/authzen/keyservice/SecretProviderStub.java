/*
 * A Binder stub for the secret-provider interface. It registers itself under the interface
 * descriptor and gives callers either the local object or a SecretProviderProxy. It dispatches
 * transaction code 1 to fetchSecret, which subclasses supply.
 */
package com.android.cts.gms.auth.authzen.keyservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * IInterface AIDL implementation.
 */
public abstract class SecretProviderStub extends Binder implements ISecretProvider {

  public SecretProviderStub() {
    attachInterface(this, "com.android.cts.gms.auth.authzen.keyservice.IAuthZenSecretProviderService");
  }

  /**
   * Callers in the same process get the object itself, with no marshalling. Remote binders are
   * wrapped in a proxy.
   */
  public static ISecretProvider asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.auth.authzen.keyservice.IAuthZenSecretProviderService");
    if (localInterface != null && localInterface instanceof ISecretProvider) {
      return (ISecretProvider) localInterface;
    }
    return new SecretProviderProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes other than 1 and INTERFACE_TRANSACTION fall through to Binder's default handling.
    if (code != 1) {
      if (code != INTERFACE_TRANSACTION) {
        return super.onTransact(code, data, reply, flags);
      }
      reply.writeString("com.android.cts.gms.auth.authzen.keyservice.IAuthZenSecretProviderService");
      return true;
    }
    data.enforceInterface("com.android.cts.gms.auth.authzen.keyservice.IAuthZenSecretProviderService");
    String accountName = data.readString();
    Bundle result = new Bundle();
    boolean success = fetchSecret(accountName, result);
    // The reply holds, in order: the no-exception header, the success flag, a 1 marking a non-null
    // bundle, and the bundle. The proxy must read it back in exactly that order.
    reply.writeNoException();
    reply.writeInt(success ? 1 : 0);
    reply.writeInt(1);
    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    return true;
  }
}
