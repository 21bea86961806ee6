/*
 * Service-side Binder base: onTransact answers the interface-descriptor query itself. For
 * transaction 1 it checks the token, calls the subclass's getCorrelationId, and writes a
 * no-exception marker followed by the long, which is what CorrelationIdProviderProxy reads back.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CorrelationIdProviderStub extends Binder
  implements ICorrelationIdProvider
{
  public CorrelationIdProviderStub()
  {
	  attachInterface(this, "com.android.cts.gms.ads.internal.client.ICorrelationIdProvider");
  }

  public IBinder asBinder() {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.android.cts.gms.ads.internal.client.ICorrelationIdProvider");
      return true;
    // Case 1 has an empty body and leaves the switch, so control reaches the handling code below.
    case 1:
    }
    data.enforceInterface("com.android.cts.gms.ads.internal.client.ICorrelationIdProvider");
    long correlationId = getCorrelationId();
    reply.writeNoException();
    reply.writeLong(correlationId);
    return true;
  }
}
