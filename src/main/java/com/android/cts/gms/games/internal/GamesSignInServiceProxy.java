/*
 * Client-side Binder proxy that turns each SignInService call into a synchronous transaction on
 * the wrapped IBinder. Every method obtains a request Parcel and a reply Parcel, writes the
 * interface descriptor token, then writes its arguments in a fixed order. It then calls transact
 * with flags 0, so the caller blocks until the receiver answers, and calls readException so that a
 * failure raised remotely is rethrown here before any result is read. The getters then read one
 * String from the reply, and the void methods read nothing more. Both Parcels are recycled in
 * finally blocks, so they are released even when transact or readException throws.
 */
package com.android.cts.gms.games.internal;

import android.os.IBinder;
import android.os.RemoteException;

final class GamesSignInServiceProxy implements SignInService {

  /**
   * The binder that every transaction goes to. The constructor sets it, no method here reassigns
   * it, and asBinder returns it, so the proxy holds no other state.
   */
  private IBinder remote;

  GamesSignInServiceProxy(IBinder proxy) {
    remote = proxy;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final String getAccountName(String accountName) throws RemoteException {
    // Parcels come from a shared pool. Each obtain is matched by a recycle in the finally block,
    // and neither Parcel may be used after that.
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      // The receiver checks this descriptor before it reads any argument, so the string must
      // exactly match the one the service side enforces, in every method of this class.
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeString(accountName);
      // Code 5001 selects the remote method. The receiver must read a single String for this code,
      // in the same order it was written.
      remote.transact(5001, data, reply, 0);
      // This must run before readString. The reply starts with an exception header, and reading
      // the result first would misread that header as the string.
      reply.readException();
      return reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final String getSignInStatus(String accountName) throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeString(accountName);
      remote.transact(5002, data, reply, 0);
      reply.readException();
      return reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final String getAuthToken(String accountName, boolean authTokenSession)
      throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeString(accountName);
      // Booleans travel as an int, 1 for true and 0 for false. For getAuthToken("a", true), the
      // request holds the token, then "a", then 1, and is sent under code 5009.
      data.writeInt((authTokenSession) ? 1 : 0);
      remote.transact(5009, data, reply, 0);
      reply.readException();
      return reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void startSignInListTag(
      SignInCallbacks callbacks,
      String accountName,
      String scopes,
      String toS1,
      String[] oauthScopes,
      String tag)
      throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      // A null callbacks object is sent as a null binder, which leaves the receiver with nothing
      // to call back. Otherwise the callbacks' own binder goes across so the receiver can invoke
      // it later.
      data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
      data.writeString(accountName);
      data.writeString(scopes);
      data.writeString(toS1);
      // writeStringArray records the length before the elements. A null array is written as a null
      // marker rather than failing.
      data.writeStringArray(oauthScopes);
      data.writeString(tag);
      // The fields go in this order: callbacks, account, three Strings, the array, then the tag.
      // The receiver for 5003 must read them back in exactly this order, or every later field
      // shifts.
      remote.transact(5003, data, reply, 0);
      // Nothing is read after readException. The call returns only once the receiver has finished,
      // and a remote failure surfaces as an exception here.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void startSignInList(
      SignInCallbacks callbacks,
      String accountName,
      String scopes,
      String toS1,
      String[] oauthScopes)
      throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
      data.writeString(accountName);
      data.writeString(scopes);
      data.writeString(toS1);
      data.writeStringArray(oauthScopes);
      // The layout is the same as startSignInListTag without the trailing tag, and it is sent
      // under its own code, 5004.
      remote.transact(5004, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void startSignInWithTags(
      SignInCallbacks callbacks, String accountName, String scopes, String toS1)
      throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
      data.writeString(accountName);
      data.writeString(scopes);
      data.writeString(toS1);
      remote.transact(5005, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void startSignInWithTag(SignInCallbacks callbacks, String accountName, String scopes)
      throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
      data.writeString(accountName);
      data.writeString(scopes);
      remote.transact(5006, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void startSignInAlt(
      SignInCallbacks callbacks, String accountName, String scopes, String googleSignInOptions)
      throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
      data.writeString(accountName);
      data.writeString(scopes);
      data.writeString(googleSignInOptions);
      remote.transact(5007, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void startSignInFull(
      SignInCallbacks callbacks,
      String accountName,
      String upScopes,
      String signInList,
      String signInTags,
      String[] scopes)
      throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
      data.writeString(accountName);
      data.writeString(upScopes);
      data.writeString(signInList);
      data.writeString(signInTags);
      data.writeStringArray(scopes);
      // The wire layout matches startSignInList field for field, so only the code 5008 tells the
      // receiver which method to run.
      remote.transact(5008, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void setSignInPair(String playerId, String status) throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeString(playerId);
      data.writeString(status);
      // Unlike the start methods, this call sends no callbacks binder, only two Strings.
      remote.transact(9001, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void startSignIn(SignInCallbacks callbacks, String accountName) throws RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    android.os.Parcel reply = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInService");
      data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
      data.writeString(accountName);
      // This call uses code 14001, apart from the 5001 to 5009 codes of the other start calls. Its
      // only arguments are the callbacks binder and the account name.
      remote.transact(14001, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
