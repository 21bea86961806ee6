/*
 * Receiving side of ITokenBroadcasterListener. Code 1 reads one int and passes it to onBroadcast,
 * and asInterface gives the service a local object or a TokenBroadcasterListenerProxy for an
 * incoming binder.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TokenBroadcasterListenerStub extends Binder implements TokenBroadcasterListener {

  public static TokenBroadcasterListener asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.android.cts.gms.audiomodem.internal.ITokenBroadcasterListener");
    return iface != null && iface instanceof TokenBroadcasterListener
        ? (TokenBroadcasterListener) iface
        : new TokenBroadcasterListenerProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Registering this object under the descriptor is what lets asInterface return it directly when
   * caller and service share a process.
   */
  public TokenBroadcasterListenerStub() {
    this.attachInterface(this, "com.android.cts.gms.audiomodem.internal.ITokenBroadcasterListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.ITokenBroadcasterListener");
        onBroadcast(data.readInt());
        reply.writeNoException();
        return true;
      // Replies with the descriptor so that IBinder.getInterfaceDescriptor works without calling
      // onBroadcast.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.audiomodem.internal.ITokenBroadcasterListener");
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
