/*
 * Receiving side of the listener callbacks: a subclass implements the six events, and onTransact
 * maps codes 1 to 6 onto loaded, opened, failed to load, closed, left application and clicked, in
 * that order. The constructor registers the instance under the listener descriptor, so asInterface
 * in the same process hands back the object itself rather than a proxy. MediationAdapterStub uses
 * asInterface to turn a received listener binder into a MediationAdapterListener before passing it
 * to the load methods.
 */
package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/***
 * MediationAdapterListenerStub implementation that stubs {@link MediationAdapterListener}.
 */

public abstract class MediationAdapterListenerStub
    extends Binder
    implements MediationAdapterListener {
  public MediationAdapterListenerStub() {
    // Without this registration queryLocalInterface would return null, and local callers would be
    // routed through MediationAdapterListenerProxy.
    attachInterface(this, "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  public static MediationAdapterListener asInterface(IBinder object) {
    // A null binder gives a null listener, so a load call may arrive with no listener at all.
    if (object == null) {
      return null;
    }
    IInterface iInterface =
        object.queryLocalInterface(
            "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
    if (iInterface != null && iInterface instanceof MediationAdapterListener) {
      return (MediationAdapterListener) iInterface;
    }
    return new MediationAdapterListenerProxy(object);
  }

  @Override
  public IBinder asBinder() {
    // The stub is itself the binder, so writing it into a Parcel sends this object.
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
  throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION: {
        reply.writeString("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
        return true;
      }
      case 1: {
        data.enforceInterface("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
        onAdLoaded();
        reply.writeNoException();
        return true;
      }
      case 2: {
        data.enforceInterface("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
        onAdOpened();
        reply.writeNoException();
        return true;
      }
      case 3: {
        data.enforceInterface("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
        // Only this event carries data: one int read right after the token and passed on as the
        // failure code.
        onAdFailedToLoad(data.readInt());
        reply.writeNoException();
        return true;
      }
      case 4: {
        data.enforceInterface("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
        onAdClosed();
        reply.writeNoException();
        return true;
      }
      case 5: {
        data.enforceInterface("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
        onAdLeftApplication();
        reply.writeNoException();
        return true;
      }
      case 6: {
        data.enforceInterface("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
        onAdClicked();
        reply.writeNoException();
        return true;
      }
    }
    // Unknown codes go to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }
}
