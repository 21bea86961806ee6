package com.android.cts.gms.signin.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.AccountAccessor;
import com.android.cts.gms.common.internal.AuthAccountRequest;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;

/**
 * Calling side of ISignInService, writing each call in the order SignInServiceStub reads it.
 */
final class SignInServiceProxy implements SignInService {
  private final IBinder remote;

  SignInServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  private Parcel begin() {
    Parcel data = Parcel.obtain();
    // Every call starts with the interface token, which the stub checks before reading the
    // arguments.
    data.writeInterfaceToken("com.android.cts.gms.signin.internal.ISignInService");
    return data;
  }

  /**
   * Writes a 0 flag for null or a 1 flag followed by the value, matching what the stub reads.
   */
  private static void writeOptional(Parcel data, Parcelable value) {
    if (value == null) {
      data.writeInt(0);
    } else {
      data.writeInt(1);
      value.writeToParcel(data, 0);
    }
  }

  /**
   * Takes ownership of data and recycles it with the reply, so callers must not touch data
   * afterwards.
   */
  private void call(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void requestAuthAccount(AuthAccountRequest request, SignInCallbacks callbacks)
      throws RemoteException {
    Parcel data = begin();
    writeOptional(data, request);
    // A null callbacks is sent as a null binder.
    data.writeStrongBinder(callbacks == null ? null : callbacks.asBinder());
    call(2, data);
  }

  @Override
  public void respondCheckServerAuth(CheckServerAuthResult result) throws RemoteException {
    Parcel data = begin();
    writeOptional(data, result);
    call(3, data);
  }

  @Override
  public void setAllowAccountPrompt(boolean allow) throws RemoteException {
    Parcel data = begin();
    // Booleans are sent as int 1 or 0.
    data.writeInt(allow ? 1 : 0);
    call(4, data);
  }

  @Override
  public void resolveAccount(ResolveAccountRequest request, ResolveAccountCallbacks callbacks)
      throws RemoteException {
    Parcel data = begin();
    writeOptional(data, request);
    data.writeStrongBinder(callbacks == null ? null : callbacks.asBinder());
    call(5, data);
  }

  @Override
  public void saveDefaultAccount(int sessionId, Account account, SignInCallbacks callback)
      throws RemoteException {
    Parcel data = begin();
    data.writeInt(sessionId);
    writeOptional(data, account);
    data.writeStrongBinder(callback == null ? null : callback.asBinder());
    // The transaction codes do not follow method order (8 here, 7 for revokeAccess). Each must
    // match the stub's code.
    call(8, data);
  }

  @Override
  public void revokeAccess(int sessionId) throws RemoteException {
    Parcel data = begin();
    data.writeInt(sessionId);
    call(7, data);
  }

  @Override
  public void setAccountAccess(AccountAccessor accessor, int sessionId,
      boolean forceSaveDefaultAccount) throws RemoteException {
    Parcel data = begin();
    // Here the accessor binder goes before the session id, unlike saveDefaultAccount. The order
    // must match what the stub reads.
    data.writeStrongBinder(accessor == null ? null : accessor.asBinder());
    data.writeInt(sessionId);
    data.writeInt(forceSaveDefaultAccount ? 1 : 0);
    call(9, data);
  }
}
