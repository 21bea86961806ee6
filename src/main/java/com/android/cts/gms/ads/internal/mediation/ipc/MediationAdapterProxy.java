/*
 * Client-side marshalling of MediationAdapter calls: each method fills a pooled Parcel with the
 * IMediationAdapter token and its arguments, runs a blocking transact with a fixed code, rethrows
 * any remote exception and recycles both Parcels in finally. The codes are 1 loadBanner, 2
 * getView, 3 loadInterstitial, 4 pause, 5 resume, 6 loadBannerWithParams, 7
 * loadInterstitialWithParams, 8 destroy and 9 showInterstitial. MediationAdapterStub.onTransact
 * reads the arguments back in exactly the order written here. Parcelable arguments are preceded by
 * a 1 or 0 presence flag, and interface arguments travel as binders.
 */
package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

/**
 * MediationAdapterProxy implementation that proxies the {@link MediationAdapter}.
 */

final class MediationAdapterProxy
    implements MediationAdapter {
  /**
   * Binder of the remote adapter, supplied by MediationAdapterStub.asInterface when no local
   * object is registered.
   */
  private IBinder remote;

  MediationAdapterProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void loadBanner(
      IObjectWrapper unusedObjectWrapper,
      AdSizeParcel adSize,
      AdRequestParcel adRequestParcel,
      String placementId,
      MediationAdapterListener mediationAdapterListener)
  throws RemoteException {
    // Parcels come from a shared pool, and the finally block returns both even when transact or
    // readException throws.
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      // The wrapper is sent only as its binder, or null, and the stub rewraps it with
      // ObjectWrapper.asInterface.
      data.writeStrongBinder(unusedObjectWrapper != null ? unusedObjectWrapper.asBinder() : null);
      // Presence flag: for a null adSize only 0 is written and no fields follow, so the stub
      // passes null. For example, a null adSize with a request present writes 0, then 1 followed
      // by the request's fields.
      if (adSize != null) {
        data.writeInt(1);
        adSize.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      if (adRequestParcel != null) {
        data.writeInt(1);
        adRequestParcel.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      // Strings go after both Parcelables because the stub reads them at that position; moving any
      // write shifts every later read.
      data.writeString(placementId);
      // The listener goes as a binder so the adapter side can call back into this process through
      // MediationAdapterListenerStub.
      data.writeStrongBinder(mediationAdapterListener != null ? mediationAdapterListener.asBinder()
          : null);
      // Issue transaction.
      remote.transact(1, data, reply, 0);
      // The method returns nothing, so the reply holds only the exception header.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final IObjectWrapper getView() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      remote.transact(2, data, reply, 0);
      reply.readException();
      // Reads the binder the stub wrote after its exception header and rewraps it as an
      // IObjectWrapper.
      return ObjectWrapper.asInterface(reply.readStrongBinder());
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void loadInterstitial(
      IObjectWrapper unusedObjectWrapper,
      AdRequestParcel adRequestParcel,
      String placementId,
      MediationAdapterListener mediationAdapterListener)
  throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      data.writeStrongBinder(unusedObjectWrapper != null ? unusedObjectWrapper.asBinder() : null);
      // Interstitials carry no size, so only the request's presence flag and fields follow the
      // wrapper binder.
      if (adRequestParcel != null) {
        data.writeInt(1);
        adRequestParcel.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      data.writeString(placementId);
      data.writeStrongBinder(mediationAdapterListener != null ? mediationAdapterListener.asBinder()
          : null);
      // Issue transaction.
      remote.transact(3, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void pause() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      // pause, resume, destroy and showInterstitial send only the token, and the code alone
      // selects the action.
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      remote.transact(4, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void resume() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      remote.transact(5, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void loadBannerWithParams(
      IObjectWrapper unusedObjectWrapper,
      AdSizeParcel adSize,
      AdRequestParcel adRequestParcel,
      String placementId,
      String customEventLabel,
      MediationAdapterListener mediationAdapterListener)
  throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      data.writeStrongBinder(unusedObjectWrapper != null ? unusedObjectWrapper.asBinder() : null);
      if (adSize != null) {
        data.writeInt(1);
        adSize.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      if (adRequestParcel != null) {
        data.writeInt(1);
        adRequestParcel.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      data.writeString(placementId);
      // The label goes right after placementId, and the stub reads two strings in a row, so
      // swapping these writes would swap the values on the other side.
      data.writeString(customEventLabel);
      data.writeStrongBinder(mediationAdapterListener != null ? mediationAdapterListener.asBinder()
          : null);
      // Issue transaction.
      remote.transact(6, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void loadInterstitialWithParams(
      IObjectWrapper unusedObjectWrapper,
      AdRequestParcel adRequestParcel,
      String placementId,
      String customEventLabel,
      MediationAdapterListener mediationAdapterListener)
  throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      data.writeStrongBinder(unusedObjectWrapper != null ? unusedObjectWrapper.asBinder() : null);
      if (adRequestParcel != null) {
        data.writeInt(1);
        adRequestParcel.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      data.writeString(placementId);
      // Same two-string order as loadBannerWithParams, read back by case 7 of the stub.
      data.writeString(customEventLabel);
      data.writeStrongBinder(mediationAdapterListener != null ? mediationAdapterListener.asBinder()
          : null);
      // Issue transaction.
      remote.transact(7, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void destroy() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      // Codes do not follow the interface's declaration order, so each one must be checked against
      // the stub's switch.
      remote.transact(8, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void showInterstitial() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
      remote.transact(9, data, reply, 0);
      // Rethrows an exception recorded in the reply in place of the stub's writeNoException
      // header.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
