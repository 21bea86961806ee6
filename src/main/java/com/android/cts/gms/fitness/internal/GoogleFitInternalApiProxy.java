/*
 * Calling-side proxy that sends deleteAllUserData to a remote binder as a one-way transaction with
 * code 1, which is the code GoogleFitInternalApiStub dispatches to deleteAllUserData.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DeleteAllUserDataRequest;

final class GoogleFitInternalApiProxy implements GoogleFitInternalApi {
   private IBinder remote;

   GoogleFitInternalApiProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void deleteAllUserData(DeleteAllUserDataRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitInternalApi");
         // Writes 1 before the request's fields or 0 for null, matching the flag
         // GoogleFitInternalApiStub reads before it unparcels.
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // One-way: transact returns without a reply, so the parcel can be recycled straight
         // after.
         this.remote.transact(1, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }
}
