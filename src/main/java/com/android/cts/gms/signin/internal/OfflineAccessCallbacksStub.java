/*
 * Receiving side of OfflineAccessCallbacks. onTransact checks the descriptor and unmarshals the
 * arguments in the order the proxy wrote them. It then calls the abstract method and writes an
 * empty success reply.
 */
package com.android.cts.gms.signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Scope;

public abstract class OfflineAccessCallbacksStub extends Binder implements OfflineAccessCallbacks {
  public OfflineAccessCallbacksStub() {
    attachInterface(this, "com.android.cts.gms.signin.internal.IOfflineAccessCallbacks");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    switch (i) {
      case 2:
        parcel.enforceInterface("com.android.cts.gms.signin.internal.IOfflineAccessCallbacks");
        // Arguments are evaluated left to right, which matches the write order: package name, then
        // Scope list, then the service binder.
        requestOfflineAccessWithScopes(parcel.readString(), parcel.createTypedArrayList(Scope.CREATOR), SignInServiceStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        return true;
      case 3:
        parcel.enforceInterface("com.android.cts.gms.signin.internal.IOfflineAccessCallbacks");
        requestOfflineAccess(parcel.readString(), parcel.readString(), SignInServiceStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        return true;
      // Answers the standard descriptor query so callers can identify this interface.
      case IBinder.INTERFACE_TRANSACTION:
        parcel2.writeString("com.android.cts.gms.signin.internal.IOfflineAccessCallbacks");
        return true;
      default:
        // Other codes fall to Binder's default handling.
        return super.onTransact(i, parcel, parcel2, i2);
    }
  }
}
