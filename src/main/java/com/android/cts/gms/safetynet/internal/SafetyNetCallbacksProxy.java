/*
 * Client-side proxy that turns SafetyNetCallbacks calls into one-way binder transactions on a
 * remote object, code 1 for onResult and code 2 for onError, each starting with the interface
 * token the stub checks.
 */
package com.android.cts.gms.safetynet.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.safetynet.AttestationData;

final class SafetyNetCallbacksProxy implements SafetyNetCallbacks {
  private IBinder remote;

  SafetyNetCallbacksProxy(IBinder binder) {
    remote = binder;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onResult(Status status, AttestationData data) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeInterfaceToken("com.android.cts.gms.safetynet.internal.ISafetyNetCallbacks");
      // Each nullable argument is preceded by a flag, 1 when present and 0 when null, which the
      // stub reads before deciding whether to parse the object.
      if (status != null) {
        parcel.writeInt(1);
        status.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }
      if (data != null) {
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }
      // FLAG_ONEWAY with no reply parcel makes the call return without waiting, so exceptions on
      // the receiving side are not reported back here.
      remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      parcel.recycle();
    }
  }

  @Override
  public final void onError(String error) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeInterfaceToken("com.android.cts.gms.safetynet.internal.ISafetyNetCallbacks");
      parcel.writeString(error);
      remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      parcel.recycle();
    }
  }
}
