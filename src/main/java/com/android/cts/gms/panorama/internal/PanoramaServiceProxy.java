/*
 * Sends openUri to a remote panorama service by writing the arguments into a Parcel and
 * transacting code 1 on the held binder. The order of writes matches the order in which
 * PanoramaServiceStub reads them.
 */
package com.android.cts.gms.panorama.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class PanoramaServiceProxy implements PanoramaService {

  private IBinder remote;

  PanoramaServiceProxy(IBinder remote) {
      this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
      return remote;
  }

  @Override
  public final void openUri(PanoramaCallbacks callback, Uri uri, Bundle bundle, boolean showProgressIndicator) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
          parcel.writeInterfaceToken("com.android.cts.gms.panorama.internal.IPanoramaService");
          // A null callback goes out as a null binder, which the stub turns back into a null
          // callback.
          parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
          // A non-null Uri is written as flag 1 followed by its data, and null as flag 0 alone;
          // the bundle below uses the same scheme.
          if (uri != null) {
            parcel.writeInt(1);
            uri.writeToParcel(parcel, 0);
          } else {
            parcel.writeInt(0);
          }

          if (bundle != null) {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
          } else {
            parcel.writeInt(0);
          }

          parcel.writeInt(showProgressIndicator ? 1 : 0);

          // The call is one-way with no reply parcel, so it returns once the data is sent and the
          // outcome arrives later through the callback. The parcel is recycled in finally whether
          // or not transact throws.
          remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
       } finally {
           parcel.recycle();
       }
  }
}
