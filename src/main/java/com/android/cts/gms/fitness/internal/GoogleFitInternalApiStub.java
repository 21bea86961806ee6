/*
 * Receiving-side base for the internal interface: a subclass supplies deleteAllUserData, and
 * onTransact unpacks each incoming parcel into a call to it. asInterface is the entry point for
 * callers holding an IBinder and picks between the local object and a GoogleFitInternalApiProxy.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DeleteAllUserDataRequest;

public abstract class GoogleFitInternalApiStub extends Binder implements GoogleFitInternalApi {
   public GoogleFitInternalApiStub() {
      // Registering under the descriptor lets queryLocalInterface return this object in the same
      // process, so asInterface can skip parceling.
      this.attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitInternalApi");
   }

   public static GoogleFitInternalApi asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.fitness.internal.IGoogleFitInternalApi");
         // A local interface that is not a GoogleFitInternalApi fails the instanceof check and is
         // wrapped in a proxy like a remote binder.
         return localInterface != null && localInterface instanceof GoogleFitInternalApi?(GoogleFitInternalApi)localInterface:new GoogleFitInternalApiProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      boolean result;
      switch(code) {
      case 1:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitInternalApi");
         // The presence flag is read first: a proxy call with a null request writes 0, so
         // deleteAllUserData receives null.
         this.deleteAllUserData(data.readInt() != 0?(DeleteAllUserDataRequest)DeleteAllUserDataRequest.CREATOR.createFromParcel(data):null);
         break;
      case INTERFACE_TRANSACTION:
         // interface transaction: reply with the descriptor
         reply.writeString("com.android.cts.gms.fitness.internal.IGoogleFitInternalApi");
         break;
      default:
         // Any other code goes to Binder, and its answer is returned unchanged.
         result = super.onTransact(code, data, reply, flags);
         return result;
      }

      result = handled;
      return result;
   }
}
