/*
 * Client side of OfflineAccessCallbacks. Each method marshals its arguments into a Parcel and
 * makes a blocking transact on the remote binder. It uses codes 2 and 3, which
 * OfflineAccessCallbacksStub dispatches on.
 */
package com.android.cts.gms.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class OfflineAccessCallbacksProxy implements OfflineAccessCallbacks {
  private IBinder remote;

  public OfflineAccessCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void requestOfflineAccessWithScopes(String clientPackageName, List scopes, SignInService signInService) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      // The descriptor must match the one the stub enforces, or the receiving side rejects the
      // call.
      data.writeInterfaceToken("com.android.cts.gms.signin.internal.IOfflineAccessCallbacks");
      data.writeString(clientPackageName);
      data.writeTypedList(scopes);
      // A null service is sent as a null binder, which the stub turns back into null.
      data.writeStrongBinder(signInService != null ? signInService.asBinder() : null);
      remote.transact(2, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply.
      reply.readException();
    } finally {
      // Both parcels go back to the pool even when transact or readException throws.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void requestOfflineAccess(String clientPackageName, String scopeString, SignInService signInService) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.signin.internal.IOfflineAccessCallbacks");
      data.writeString(clientPackageName);
      data.writeString(scopeString);
      data.writeStrongBinder(signInService != null ? signInService.asBinder() : null);
      remote.transact(3, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
