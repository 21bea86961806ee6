/*
 * Receiving-side base class for the recording interface: a subclass implements the three methods,
 * and onTransact turns each incoming parcel into a call to one of them. asInterface is the entry
 * point for callers holding an IBinder; it returns the object itself when it lives in the same
 * process and a GoogleFitRecordingApiProxy otherwise.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.ListSubscriptionsRequest;
import com.android.cts.gms.fitness.request.SubscribeRequest;
import com.android.cts.gms.fitness.request.UnsubscribeRequest;

public abstract class GoogleFitRecordingApiStub extends Binder implements GoogleFitRecordingApi {
   public GoogleFitRecordingApiStub() {
      // Registers this object under the descriptor so that queryLocalInterface on it returns the
      // object directly.
      this.attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
   }

   public static GoogleFitRecordingApi asInterface(IBinder binder) {
      if(binder == null) {
         // A null binder yields null rather than a proxy.
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         return localInterface != null && localInterface instanceof GoogleFitRecordingApi?(GoogleFitRecordingApi)localInterface:new GoogleFitRecordingApiProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      // Always null; case 3 uses it for an absent request, which gives the same null the other
      // cases assign directly.
      Object emptyRequest = null;
      boolean result;
      switch(code) {
      case 1:
         // Checks the token written by the proxy before any field is read, so a parcel written for
         // another interface is rejected with an exception.
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         SubscribeRequest subscribeRequest;
         // Example: subscribe(null) on the proxy writes flag 0, so this branch leaves the request
         // null and subscribe receives null.
         if(data.readInt() != 0) {
            subscribeRequest = (SubscribeRequest)SubscribeRequest.CREATOR.createFromParcel(data);
         } else {
            subscribeRequest = null;
         }

         this.subscribe(subscribeRequest);
         break;
      case 2:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         UnsubscribeRequest unsubscribeRequest;
         if(data.readInt() != 0) {
            unsubscribeRequest = (UnsubscribeRequest)UnsubscribeRequest.CREATOR.createFromParcel(data);
         } else {
            unsubscribeRequest = null;
         }

         this.unsubscribe(unsubscribeRequest);
         break;
      case 3:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         ListSubscriptionsRequest listRequest;
         if(data.readInt() != 0) {
            listRequest = (ListSubscriptionsRequest)ListSubscriptionsRequest.CREATOR.createFromParcel(data);
         } else {
            listRequest = (ListSubscriptionsRequest)emptyRequest;
         }

         this.listSubscriptions(listRequest);
         break;
      case INTERFACE_TRANSACTION:
         // interface transaction: reply with the descriptor
         reply.writeString("com.android.cts.gms.fitness.internal.IGoogleFitRecordingApi");
         break;
      default:
         // Any other code goes to Binder, and its result is returned unchanged.
         result = super.onTransact(code, data, reply, flags);
         return result;
      }

      // Every case handled above reports true.
      result = handled;
      return result;
   }
}
