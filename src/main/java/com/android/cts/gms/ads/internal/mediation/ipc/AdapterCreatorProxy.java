/*
 * Client side of the adapter-creator IPC: each call packs its arguments into a pooled Parcel under
 * the IAdapterCreator interface token and sends it through the held IBinder with a numeric code.
 * It then unpacks the reply. The codes and field order must match AdapterCreatorStub.onTransact,
 * which answers code 1 with a binder and code 2 with an int.
 */
package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AdapterCreatorProxy implementation that proxies the {@link AdapterCreator}.
 */

final class AdapterCreatorProxy
    implements AdapterCreator {
  /**
   * Remote end of every transaction, set once by the constructor, which
   * AdapterCreatorStub.asInterface calls when the binder has no local implementation.
   */
  private IBinder remote;

  AdapterCreatorProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final MediationAdapter createAdapter(String adapterName) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IAdapterCreator");
      data.writeString(adapterName);
      // Flags 0 makes this a blocking call that returns only after the stub has filled the reply.
      remote.transact(1, data, reply, 0);
      // Rethrows any exception recorded in the reply in place of the stub's writeNoException
      // header, before the binder is read.
      reply.readException();
      // A null binder from the stub comes back as a null adapter, since
      // MediationAdapterStub.asInterface returns null for it.
      return MediationAdapterStub.asInterface(reply.readStrongBinder());
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final boolean supportsAdapter(String adapterName) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(
          "com.android.cts.gms.ads.internal.mediation.client.IAdapterCreator");
      data.writeString(adapterName);
      // Issue transaction.
      remote.transact(2, data, reply, 0);
      reply.readException();
      // The stub writes 1 for true and 0 for false.
      return reply.readInt() != 0;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
