/*
 * Receives Binder transactions for the content-ad-loaded listener and turns them into local
 * onContentAdLoaded calls. A subclass supplies onContentAdLoaded, and onTransact unpacks the ad
 * binder written by the proxy side. The ad becomes the local object when it lives in this process
 * and a ContentAdProxy wrapper when it does not.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ContentAdLoadedListenerStub extends Binder implements OnContentAdLoadedListener {

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    NativeContentAd nativeContentAd = null;
    switch (code) {
      // Answers the framework's descriptor query with the same string the proxy writes as its
      // interface token.
      case IBinder.INTERFACE_TRANSACTION: {
        reply.writeString("com.android.cts.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        return true;
      }
      case 1: {
        // Throws SecurityException if the caller's token differs, so a parcel meant for another
        // interface is never read as an ad.
        data.enforceInterface("com.android.cts.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          nativeContentAd = null;
        } else {
          // A binder from this process returns its own NativeContentAd here, which avoids a
          // needless proxy round trip.
          IInterface iin = strongBinder.queryLocalInterface("com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
          if (iin != null && iin instanceof NativeContentAd) {
            nativeContentAd = (NativeContentAd) iin;
          } else {
            // A binder from another process has no local interface, so its calls go through
            // ContentAdProxy.
            nativeContentAd = new ContentAdProxy(strongBinder);
          }
        }
        onContentAdLoaded(nativeContentAd);
        reply.writeNoException();
        return true;
      }
    }
    // Codes other than 1 and the descriptor query, such as ping or dump, are left to Binder's
    // default handling.
    return super.onTransact(code, data, reply, flags);
  }
}
