/*
 * Receiving side of the callback interface. The stub unpacks incoming transaction 1 into a Status
 * and calls onResult, and asInterface turns a binder from elsewhere into a callable
 * AudioModemCallback.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public abstract class AudioModemCallbackStub extends Binder implements AudioModemCallback {

  /**
   * Returns the local object directly when the binder lives in this process, and otherwise wraps
   * it in a proxy that transacts across processes; a null binder yields null.
   */
  public static AudioModemCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.android.cts.gms.audiomodem.internal.IAudioModemCallback");
    return iface != null && iface instanceof AudioModemCallback
        ? (AudioModemCallback) iface
        : new AudioModemCallbackProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public AudioModemCallbackStub() {
    this.attachInterface(this, "com.android.cts.gms.audiomodem.internal.IAudioModemCallback");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.IAudioModemCallback");
        Status status;
        // A leading int of 0 marks a null Status; any other value means the parcelled Status
        // follows.
        if (data.readInt() != 0) {
          status = Status.CREATOR.fromParcel(data);
        } else {
          status = null;
        } onResult(status);
        reply.writeNoException();
        return true;
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.audiomodem.internal.IAudioModemCallback");
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
