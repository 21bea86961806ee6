/*
 * Binder receiving side of the header click listener. It answers interface queries with its
 * descriptor. For transaction 1 it checks the descriptor, reads a presence flag and then an
 * optional Intent, and passes that Intent to onClick. Every other code goes to Binder's default
 * handling.
 */
package com.android.cts.gms.smart_profile;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnHeaderClickListenerStub extends Binder
  implements HeaderClickListener
{
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code) {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.android.cts.gms.smart_profile.IOnHeaderClickListener");
      return true;
    case 1:
      data.enforceInterface("com.android.cts.gms.smart_profile.IOnHeaderClickListener");
      Intent _arg0;
      // A zero flag means the caller sent a null Intent, so nothing more is read from the parcel.
      if (data.readInt() != 0)
        _arg0 = Intent.CREATOR.createFromParcel(data);
      else {
        _arg0 = null;
      }

      onClick(_arg0);
      reply.writeNoException();
    }
    return true;
  }
}
