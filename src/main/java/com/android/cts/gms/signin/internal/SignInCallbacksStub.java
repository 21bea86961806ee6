/*
 * Receiving side of SignInCallbacks. asInterface picks a local object or a SignInCallbacksProxy
 * for a binder. onTransact decodes code 3 into onSignInResult and code 4 into onStatusResult.
 */
package com.android.cts.gms.signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.ConnectionResultCreator;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks {
  public SignInCallbacksStub() {
    attachInterface(this, "com.android.cts.gms.signin.internal.ISignInCallbacks");
  }

  /**
   * A null binder gives null. A binder living in this process returns its own SignInCallbacks
   * directly, with no marshalling; otherwise calls go through a proxy.
   */
  public static SignInCallbacks asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.signin.internal.ISignInCallbacks");
    if (queryLocalInterface != null && (queryLocalInterface instanceof SignInCallbacks)) {
      return (SignInCallbacks) queryLocalInterface;
    }
    return new SignInCallbacksProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    switch (i) {
      case 3:
        ConnectionResult connectionResult;
        ConnectionResultCreator connectionResultCreator1;
        parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInCallbacks");
        // Each nullable object is preceded by an int flag; zero means null, and nothing else
        // follows for that object.
        if (parcel.readInt() != 0) {
          connectionResultCreator1 = ConnectionResult.CREATOR;
          connectionResult = ConnectionResultCreator.readConnectionResult(parcel);
        } else {
          connectionResult = null;
        }
        // The ConnectionResult must be read before the AuthAccountResult, because both share the
        // same parcel cursor.
        onSignInResult(connectionResult, parcel.readInt() != 0 ? (AuthAccountResult) AuthAccountResult.CREATOR.createFromParcel(parcel) : null);
        parcel2.writeNoException();
        return true;
      case 4:
        Status status;
        parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInCallbacks");
        if (parcel.readInt() != 0) {
          StatusCreator statusCreator1 = Status.CREATOR;
          status = StatusCreator.readStatus(parcel);
        } else {
          status = null;
        }
        // An exception from the callback skips writeNoException and propagates out of onTransact.
        onStatusResult(status);
        parcel2.writeNoException();
        return true;
      // Answers the descriptor query with this interface's name.
      case IBinder.INTERFACE_TRANSACTION:
        parcel2.writeString("com.android.cts.gms.signin.internal.ISignInCallbacks");
        return true;
      default:
        return super.onTransact(i, parcel, parcel2, i2);
    }
  }
}
