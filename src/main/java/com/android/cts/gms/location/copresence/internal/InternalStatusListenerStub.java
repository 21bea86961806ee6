/*
 * Receiving side of IInternalStatusListener: a subclass implements onStatusChanged, and onTransact
 * decodes transaction 2 into a single int and calls it.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InternalStatusListenerStub extends Binder
  implements IInternalStatusListener
{
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean _result;
    switch (code)
    {
    case INTERFACE_TRANSACTION:
      reply.writeString("com.android.cts.gms.location.copresence.internal.IInternalStatusListener");
      _result = true;

      break;
    default:
      switch (code)
      {
      case 2:
        // The token check rejects a parcel written for another interface before the status int is
        // read.
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.IInternalStatusListener");
        int _arg0 = data.readInt();
        onStatusChanged(_arg0);
        reply.writeNoException();
        _result = true;

        break;
      default:
        // Any code other than 2 and the descriptor query falls to Binder's default handling.
        _result = super.onTransact(code, data, reply, flags);
      }

    }

    return _result;
  }
}
