/*
 * Server-side dispatcher for adapter-creator calls: a concrete subclass supplies createAdapter and
 * supportsAdapter. onTransact decodes incoming Parcels into those calls and encodes their results.
 * asInterface is the entry point for callers holding an IBinder, returning either a local object
 * or an AdapterCreatorProxy that speaks the same codes.
 */
package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/***
 * AdapterCreatorStub implementation that stubs {@link AdapterCreator}.
 */

public abstract class AdapterCreatorStub
    extends Binder
    implements AdapterCreator {
  public static AdapterCreator asInterface(IBinder object) {
    if (object == null) {
      return null;
    }
    // Gives a non-null result only when an object registered under this descriptor lives in the
    // caller's process, so marshalling is skipped.
    IInterface iInterface =
        object.queryLocalInterface(
            "com.android.cts.gms.ads.internal.mediation.client.IAdapterCreator");
    if (iInterface != null && iInterface instanceof AdapterCreator) {
      return (AdapterCreator) iInterface;
    }
    // Otherwise the binder is wrapped so that each call goes through transact.
    return new AdapterCreatorProxy(object);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      // Answers the framework's descriptor query with the same token the proxy writes.
      case INTERFACE_TRANSACTION:
        {
          reply.writeString(
              "com.android.cts.gms.ads.internal.mediation.client.IAdapterCreator");
          return true;
        }
      case 1:
        {
          // Throws if the caller's token differs, so a Parcel built for another interface is never
          // read as a class name.
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IAdapterCreator");
          MediationAdapter o = createAdapter(data.readString());
          reply.writeNoException();
          // A null adapter is sent as a null binder, which the proxy turns back into null.
          reply.writeStrongBinder(o != null ? o.asBinder() : null);
          return true;
        }
      case 2:
        {
          data.enforceInterface(
              "com.android.cts.gms.ads.internal.mediation.client.IAdapterCreator");
          boolean b = supportsAdapter(data.readString());
          reply.writeNoException();
          reply.writeInt(b ? 1 : 0);
          return true;
        }
    }
    // Codes other than 1 and 2 fall through to Binder's own handling.
    return super.onTransact(code, data, reply, flags);
  }
}
