/*
 * Client-side Binder proxy for IInternalStatusListener, which ICopresenceServiceStub builds when a
 * received status-listener binder is not local to this process.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class InternalStatusListenerProxy
  implements IInternalStatusListener
{
  private IBinder remote;

  InternalStatusListenerProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final void onStatusChanged(int statusCode) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.IInternalStatusListener");
      _data.writeInt(statusCode);
      // Code 2 must match the case that InternalStatusListenerStub dispatches to onStatusChanged;
      // the call waits for the reply and rethrows any remote exception.
      this.remote.transact(2, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}
