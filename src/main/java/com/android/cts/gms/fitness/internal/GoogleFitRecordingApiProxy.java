/*
 * Calling-side proxy for the recording interface: each method wraps its request in a pooled Parcel
 * behind the interface token and a presence flag, fires a one-way transaction at the stored
 * binder, and recycles the parcel. The codes are subscribe 1, unsubscribe 2 and listSubscriptions
 * 3, matching the cases in GoogleFitRecordingApiStub.onTransact, so reordering either side routes
 * requests to the wrong method.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.ListSubscriptionsRequest;
import com.android.cts.gms.fitness.request.SubscribeRequest;
import com.android.cts.gms.fitness.request.UnsubscribeRequest;

final class GoogleFitRecordingApiProxy implements GoogleFitRecordingApi {
   private IBinder remote;

   GoogleFitRecordingApiProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void subscribe(SubscribeRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         // 1 followed by the fields, or 0 for null; the stub reads this int before deciding
         // whether to unparcel.
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // FLAG_ONEWAY with a null reply parcel, so the call returns without waiting for subscribe
         // to run on the other side.
         this.remote.transact(1, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void unsubscribe(UnsubscribeRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         this.remote.transact(2, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void listSubscriptions(ListSubscriptionsRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 3 even though listSubscriptions is declared first in the interface; only the code
         // decides which method the stub calls.
         this.remote.transact(3, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }
}
