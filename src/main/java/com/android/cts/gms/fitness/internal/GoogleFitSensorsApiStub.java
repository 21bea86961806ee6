/*
 * Receiving-side base class for the sensors interface: a subclass implements the three methods,
 * and onTransact unpacks each incoming parcel and calls the one matching its code. asInterface
 * lets callers holding an IBinder get the object itself within the same process, or a
 * GoogleFitSensorsApiProxy otherwise.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.request.SensorUnregistrationRequest;

public abstract class GoogleFitSensorsApiStub extends Binder implements GoogleFitSensorsApi {
   public GoogleFitSensorsApiStub() {
      // Attaching under the descriptor makes queryLocalInterface return this object, so
      // same-process callers skip parceling.
      this.attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
   }

   public static GoogleFitSensorsApi asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
         // Only a local object that implements GoogleFitSensorsApi is returned directly; anything
         // else is wrapped in a proxy.
         return localInterface != null && localInterface instanceof GoogleFitSensorsApi?(GoogleFitSensorsApi)localInterface:new GoogleFitSensorsApiProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      // Always null; case 3 assigns it for an absent request, the same null the other cases use.
      Object emptyRequest = null;
      boolean result;
      switch(code) {
      case 1:
         // The token check comes before any read, so a parcel for another interface is rejected
         // with an exception and never unparceled.
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
         DataSourcesRequest dataSourcesRequest;
         // Example: registerSensor(request) on the proxy sends code 2 with flag 1, so case 2
         // rebuilds the request through its CREATOR and passes it on.
         if(data.readInt() != 0) {
            dataSourcesRequest = (DataSourcesRequest)DataSourcesRequest.CREATOR.createFromParcel(data);
         } else {
            dataSourcesRequest = null;
         }

         this.listDataSources(dataSourcesRequest);
         break;
      case 2:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
         SensorRegistrationRequest registrationRequest;
         if(data.readInt() != 0) {
            registrationRequest = (SensorRegistrationRequest)SensorRegistrationRequest.CREATOR.createFromParcel(data);
         } else {
            registrationRequest = null;
         }

         this.registerSensor(registrationRequest);
         break;
      case 3:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
         SensorUnregistrationRequest unregistrationRequest;
         if(data.readInt() != 0) {
            unregistrationRequest = (SensorUnregistrationRequest)SensorUnregistrationRequest.CREATOR.createFromParcel(data);
         } else {
            // Flag 0 from the proxy means a null request, so unregisterSensor receives null.
            unregistrationRequest = (SensorUnregistrationRequest)emptyRequest;
         }

         this.unregisterSensor(unregistrationRequest);
         break;
      case INTERFACE_TRANSACTION:
         // interface transaction: reply with the descriptor
         reply.writeString("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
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
