package com.android.cts.gms.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.Status;

/**
 * Calling side of ISignInCallbacks, writing in the order SignInCallbacksStub reads: code 3 a
 * sign-in result, code 4 a status, each parcelable behind a null flag.
 */
final class SignInCallbacksProxy implements SignInCallbacks {
  private final IBinder remote;

  SignInCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void onSignInResult(ConnectionResult connectionResult, AuthAccountResult response)
      throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.signin.internal.ISignInCallbacks");
      // Each parcelable follows an int flag, 0 for null and 1 for present. The stub reads the flag
      // before unparceling.
      writeOptional(data, connectionResult == null ? null : connectionResult::writeToParcel);
      writeOptional(data, response == null ? null : response::writeToParcel);
      // Flags 0 makes this a two-way call. readException rethrows an exception the remote side
      // reported.
      remote.transact(3, data, reply, 0);
      reply.readException();
    } finally {
      // Both parcels are recycled even when transact or readException throws.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void onStatusResult(Status status) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.signin.internal.ISignInCallbacks");
      writeOptional(data, status == null ? null : status::writeToParcel);
      remote.transact(4, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  private interface Writer {
    void write(Parcel parcel, int flags);
  }

  private static void writeOptional(Parcel data, Writer writer) {
    if (writer == null) {
      data.writeInt(0);
    } else {
      data.writeInt(1);
      writer.write(data, 0);
    }
  }
}
