/*
 * Client-side binder proxy for the audience view callbacks, the counterpart of
 * IAudienceViewCallbacksStub. Each call writes its arguments into a pooled request Parcel, sends
 * it synchronously on the remote binder, and rethrows any exception the remote side recorded in
 * the reply.
 */
package com.android.cts.gms.common.audience.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.people.data.AudienceMember;

final class IAudienceViewCallbacksProxy implements IAudienceViewCallbacks {
  private IBinder remote;

  IAudienceViewCallbacksProxy(IBinder paramIBinder) {
    this.remote = paramIBinder;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onMemberChanged(AudienceMember paramAudienceMember) throws RemoteException {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try {
      localParcel1.writeInterfaceToken("com.android.cts.gms.common.audience.dynamite.IAudienceViewCallbacks");
      // A leading 1 or 0 flags whether an AudienceMember follows, so a null member survives the
      // trip; the stub reads this flag before unparceling.
      if (paramAudienceMember != null) {
        localParcel1.writeInt(1);
        paramAudienceMember.writeToParcel(localParcel1, 0);
      } else {
        localParcel1.writeInt(0);
      }

      // Code 3 must match the stub's onMemberChanged case, and flags 0 makes the call wait for the
      // reply.
      this.remote.transact(3, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    } finally {
      // Both parcels are recycled even when transact or readException throws.
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }

  @Override
  public final void onAction() throws RemoteException {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try {
      localParcel1.writeInterfaceToken("com.android.cts.gms.common.audience.dynamite.IAudienceViewCallbacks");
      remote.transact(4, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    } finally {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
