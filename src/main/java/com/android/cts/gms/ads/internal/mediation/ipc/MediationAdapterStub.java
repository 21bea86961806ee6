/*
 * Server-side dispatcher for MediationAdapter: a subclass implements the adapter methods, and
 * onTransact checks the interface token and decodes each code's arguments in the order
 * MediationAdapterProxy writes them. It then calls the matching method and writes the exception
 * header plus any result. asInterface converts a received IBinder into a MediationAdapter,
 * returning a local instance if one is registered under the descriptor and a MediationAdapterProxy
 * otherwise. AdapterCreatorProxy uses it on the binder returned by createAdapter.
 */
package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdRequestParcelCreator;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcelCreator;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

/***
 * MediationAdapterStub implementation that stubs {@link MediationAdapter}.
 */

public abstract class MediationAdapterStub
    extends Binder
    implements MediationAdapter {
  public static MediationAdapter asInterface(IBinder object) {
    // A null binder yields null, which is how a null adapter from createAdapter reaches the
    // caller.
    if (object == null) {
      return null;
    }
    IInterface iInterface =
        object.queryLocalInterface(
            "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
    if (iInterface != null && iInterface instanceof MediationAdapter) {
      return (MediationAdapter) iInterface;
    }
    return new MediationAdapterProxy(object);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      // Descriptor query from the framework, answered with the token every proxy call writes.
      case INTERFACE_TRANSACTION:
        {
          reply.writeString(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          return true;
        }
      case 1:
        {
          // Rejects a Parcel whose token is not this descriptor before any argument is read.
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          // Reads in the order of MediationAdapterProxy.loadBanner: wrapper binder, size flag and
          // size, request flag and request, placementId, listener binder.
          IObjectWrapper objectWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
          AdSizeParcel adSize = null;
          // A flag of 0 means the proxy wrote nothing more for this argument, so adSize stays null
          // and the next int read is the request flag.
          if (data.readInt() != 0) {
            adSize = AdSizeParcelCreator.fromParcel(data);
          }
          AdRequestParcel adRequestParcel = null;
          if (data.readInt() != 0) {
            adRequestParcel = AdRequestParcelCreator.readAdRequest(data);
          }
          // Java evaluates arguments left to right, which is what makes the inline readString run
          // before the listener binder is read.
          loadBanner(
              objectWrapper,
              adSize,
              adRequestParcel,
              data.readString(),
              MediationAdapterListenerStub.asInterface(data.readStrongBinder()));
          // Written only after loadBanner returns, and this void call sends back just the header.
          reply.writeNoException();
          return true;
        }
      case 2:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          IObjectWrapper o = getView();
          reply.writeNoException();
          // The view is returned as its binder, or null, for the proxy to rewrap.
          reply.writeStrongBinder(o != null ? o.asBinder() : null);
          return true;
        }
      case 3:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          // Same layout as case 1 but without the size flag, since loadInterstitial takes no size.
          IObjectWrapper objectWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
          AdRequestParcel adRequestParcel = null;
          if (data.readInt() != 0) {
            adRequestParcel = AdRequestParcelCreator.readAdRequest(data);
          }
          loadInterstitial(
              objectWrapper,
              adRequestParcel,
              data.readString(),
              MediationAdapterListenerStub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        }
      case 4:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          // Control calls carry no arguments beyond the token.
          pause();
          reply.writeNoException();
          return true;
        }
      case 5:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          resume();
          reply.writeNoException();
          return true;
        }
      case 6:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          IObjectWrapper objectWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
          AdSizeParcel adSize = null;
          if (data.readInt() != 0) {
            adSize = AdSizeParcelCreator.fromParcel(data);
          }
          AdRequestParcel adRequestParcel = null;
          if (data.readInt() != 0) {
            adRequestParcel = AdRequestParcelCreator.readAdRequest(data);
          }
          // By left-to-right evaluation, the two readString calls fill placementId and then
          // customEventLabel.
          loadBannerWithParams(
              objectWrapper,
              adSize,
              adRequestParcel,
              data.readString(),
              data.readString(),
              MediationAdapterListenerStub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        }
      case 7:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          IObjectWrapper objectWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
          AdRequestParcel adRequestParcel = null;
          if (data.readInt() != 0) {
            adRequestParcel = AdRequestParcelCreator.readAdRequest(data);
          }
          // Mirrors case 6 without the size; the two strings again map to placementId and then
          // customEventLabel.
          loadInterstitialWithParams(
              objectWrapper,
              adRequestParcel,
              data.readString(),
              data.readString(),
              MediationAdapterListenerStub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        }
      case 8:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          destroy();
          reply.writeNoException();
          return true;
        }
      case 9:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IMediationAdapter");
          // Like codes 4, 5 and 8, this one returns only the header.
          showInterstitial();
          reply.writeNoException();
          return true;
        }
    }
    // Codes outside 1 to 9 go to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }
}
