/*
 * Client-side proxy that turns each CopresenceCallbacks call into a binder transaction on the
 * wrapped IBinder. Each method obtains a request and a reply parcel, writes the interface token
 * and arguments, calls transact with a fixed code, and then rethrows any exception the remote side
 * reported. Both parcels are recycled in finally, even when transact throws. The codes 3, 5, 9 and
 * 11 and the argument order must match what CopresenceCallbacksStub.onTransact reads.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;

final class CopresenceCallbacksProxy
  implements CopresenceCallbacks
{

  /**
   * The remote binder every transaction is sent to; asBinder hands it back so the proxy can itself
   * be passed on as a binder.
   */
  private IBinder remote;

  CopresenceCallbacksProxy(IBinder ibinder)
  {
    remote = ibinder;
  }

  @Override
  public final IBinder asBinder()
  {
    return remote;
  }

  @Override
  public final void onStatus(Status status)
    throws RemoteException
  {
    Parcel parcel;
    Parcel parcel1;
    parcel = Parcel.obtain();
    parcel1 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceCallbacks");
      // A leading 1 or 0 tells the receiver whether a Status follows, so null can be sent and read
      // back as null.
      if(status != null)
      {
        parcel.writeInt(1);
        status.writeToParcel(parcel, 0);
      } else
      {
        parcel.writeInt(0);
      }
      // Flags 0 makes this a synchronous call that blocks until the remote side replies.
      remote.transact(3, parcel, parcel1, 0);
      // Rethrows an exception that the remote implementation wrote into the reply.
      parcel1.readException();
    }
    finally
    {
      parcel1.recycle();
      parcel.recycle();
    }
  }

  @Override
  public final void onSettings(int i, CopresenceSettings copresencesettings)
    throws RemoteException
  {
    Parcel parcel;
    Parcel parcel1;
    parcel = Parcel.obtain();
    parcel1 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceCallbacks");
      // The status code goes first, before the presence marker, matching the read order in the
      // stub.
      parcel.writeInt(i);
      if(copresencesettings != null)
      {
        parcel.writeInt(1);
        copresencesettings.writeToParcel(parcel, 0);
      } else
      {
        parcel.writeInt(0);
      }
      remote.transact(5, parcel, parcel1, 0);
      parcel1.readException();
    }
    finally
    {
      parcel1.recycle();
      parcel.recycle();
    }
  }

  @Override
  public final void onDebugPoke(int i, CopresenceDebugPokeResponse copresencedebugpokeresponse)
    throws RemoteException
  {
    Parcel parcel;
    Parcel parcel1;
    parcel = Parcel.obtain();
    parcel1 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceCallbacks");
      parcel.writeInt(i);
      if(copresencedebugpokeresponse != null)
      {
        parcel.writeInt(1);
        copresencedebugpokeresponse.writeToParcel(parcel, 0);
      } else
      {
        parcel.writeInt(0);
      }
      remote.transact(9, parcel, parcel1, 0);
      parcel1.readException();
    }
    finally
    {
      parcel1.recycle();
      parcel.recycle();
    }
  }

  @Override
  public final void onChange(int i, boolean flag, long l)
    throws RemoteException
  {
    Parcel parcel;
    Parcel parcel1;
    parcel = Parcel.obtain();
    parcel1 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceCallbacks");
      parcel.writeInt(i);
      int k;
      // The boolean is sent as int 1 or 0 through writeInt, and the stub maps any non-zero value
      // back to true.
      if(flag)
        k = 1;
      else
        k = 0;
      parcel.writeInt(k);
      parcel.writeLong(l);
      remote.transact(11, parcel, parcel1, 0);
      parcel1.readException();
    }
    finally
    {
      parcel1.recycle();
      parcel.recycle();
    }
  }
}
