/*
 * Forwards onContentAdLoaded calls over Binder to a listener that may live in another process. The
 * method writes the interface token and the ad's binder into a pooled Parcel, sends transaction 1
 * through the wrapped IBinder, then checks the reply for an exception from the remote side.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ContentAdLoadedListenerProxy implements OnContentAdLoadedListener {

  private IBinder remote;

  public ContentAdLoadedListenerProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onContentAdLoaded(NativeContentAd nativeContentAd) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      // The token must equal the descriptor that the receiving stub passes to enforceInterface, or
      // the remote side rejects the call.
      _data.writeInterfaceToken("com.android.cts.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
      // A null ad is sent as a null binder, and the stub turns that back into null before calling
      // its listener.
      _data.writeStrongBinder((nativeContentAd != null ? nativeContentAd.asBinder() : null));
      // Transaction code 1 is onContentAdLoaded.
      remote.transact(1, _data, _reply, 0);
      // Rethrows on this side any exception that the remote onContentAdLoaded wrote into the
      // reply.
      _reply.readException();
    } finally {
      // Both parcels come from the shared pool and are returned even when transact or
      // readException throws.
      _reply.recycle();
      _data.recycle();
    }
  }
}
