/*
 * Receiving side of ITokenReceiverListener. Code 1 rebuilds the token list and calls
 * onTokensReceived, code 2 reads an int and calls onReceiveError, and asInterface maps an incoming
 * binder to a local object or a TokenReceiverListenerProxy.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.audiomodem.DecodedToken;

public abstract class TokenReceiverListenerStub extends Binder implements TokenReceiverListener {

  /**
   * Returns null for a null binder, so the service sees a null listener when the caller passed
   * none.
   */
  public static TokenReceiverListener asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.android.cts.gms.audiomodem.internal.ITokenReceiverListener");
    return iface != null && iface instanceof TokenReceiverListener
        ? (TokenReceiverListener) iface
        : new TokenReceiverListenerProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public TokenReceiverListenerStub() {
    this.attachInterface(this, "com.android.cts.gms.audiomodem.internal.ITokenReceiverListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.ITokenReceiverListener");
        // Each element is rebuilt with DecodedToken.CREATOR, so the list holds DecodedToken
        // objects; a null list sent by the proxy arrives as null.
        onTokensReceived(data.createTypedArrayList(DecodedToken.CREATOR));
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.ITokenReceiverListener");
        onReceiveError(data.readInt());
        reply.writeNoException();
        return true;
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.audiomodem.internal.ITokenReceiverListener");
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
