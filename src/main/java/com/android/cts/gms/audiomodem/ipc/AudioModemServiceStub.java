/*
 * Service-side dispatcher for the audio modem interface. onTransact reads each parcel in the order
 * the proxy wrote it and calls the abstract method for that code, which a concrete service
 * implements. Codes 1 and 3 start receiving and broadcasting, 2 and 4 stop them, and 5 starts a
 * snoop; unknown codes fall through to Binder's default handling. Incoming binders go through each
 * listener's asInterface, so the service calls back the same way whether the caller is in this
 * process or another.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.audiomodem.Snoop$Params;
import com.android.cts.gms.audiomodem.TokenBroadcaster$Params;
import com.android.cts.gms.audiomodem.TokenReceiver$Params;

public abstract class AudioModemServiceStub extends Binder implements AudioModemService {

  /**
   * AudioModemClient uses this to turn the connected service binder into an AudioModemService. It
   * returns the stub itself in-process, a proxy otherwise, or null for a null binder.
   */
  public static AudioModemService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.android.cts.gms.audiomodem.internal.IAudioModemService");
    return iface != null && iface instanceof AudioModemService
        ? (AudioModemService) iface
        : new AudioModemServiceProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public AudioModemServiceStub() {
    this.attachInterface(this, "com.android.cts.gms.audiomodem.internal.IAudioModemService");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        // Throws SecurityException if the parcel's interface token does not match this descriptor,
        // so a parcel written for another interface is rejected before any field is read.
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.IAudioModemService");
        IBinder packageName = data.readStrongBinder();
        TokenReceiverListener listener = TokenReceiverListenerStub.asInterface(data.readStrongBinder());
        TokenReceiver$Params params2 = data.readInt() != 0
            ? TokenReceiver$Params.CREATOR.createFromParcel(data)
            : null;
        // The callback binder is read last because the proxy writes it after params.
        startTokenReceiving(packageName, listener, params2, AudioModemCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.IAudioModemService");
        stopTokenReceiving(
            TokenReceiverListenerStub.asInterface(data.readStrongBinder()),
            AudioModemCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.IAudioModemService");
        IBinder packageName2 = data.readStrongBinder();
        TokenBroadcasterListener listener2 = TokenBroadcasterListenerStub.asInterface(data.readStrongBinder());
        TokenBroadcaster$Params params3 = data.readInt() != 0
            ? TokenBroadcaster$Params.CREATOR.createFromParcel(data)
            : null;
        startTokenBroadcasting(packageName2, listener2, params3, AudioModemCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.IAudioModemService");
        stopTokenBroadcasting(
            TokenBroadcasterListenerStub.asInterface(data.readStrongBinder()),
            AudioModemCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 5:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.IAudioModemService");
        Snoop$Params params4;
        if (data.readInt() != 0) {
          params4 = Snoop$Params.CREATOR.createFromParcel(data);
        } else { params4 = null; }
        // SnoopCallbackStub has no asInterface helper, so the same local-or-proxy lookup is done
        // inline here.
        IBinder binder = data.readStrongBinder();
        SnoopCallback callback;
        if (binder == null) {
          callback = null;
        } else {
          IInterface iface =
              binder.queryLocalInterface("com.android.cts.gms.audiomodem.internal.ISnoopCallback");
          if (iface != null && iface instanceof SnoopCallback) {
            callback = (SnoopCallback) iface;
          } else {
            callback = new SnoopCallbackProxy(binder);
          }
        }
        startSnoop(params4, callback, AudioModemCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      // Answers descriptor queries from IBinder.getInterfaceDescriptor without invoking any
      // service method.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.audiomodem.internal.IAudioModemService");
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
