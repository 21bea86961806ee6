/*
 * Calling-side proxy for the sensors interface: each method writes the interface token, a presence
 * flag and the request into a pooled Parcel, sends it one-way through the stored binder, and
 * recycles it in finally. The codes are listDataSources 1, registerSensor 2 and unregisterSensor
 * 3, the same mapping GoogleFitSensorsApiStub.onTransact uses, so both sides must change together.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.request.SensorUnregistrationRequest;

final class GoogleFitSensorsApiProxy implements GoogleFitSensorsApi {
   /**
    * Binder every call is sent through; asBinder returns it as is.
    */
   private IBinder remote;

   GoogleFitSensorsApiProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void listDataSources(DataSourcesRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
         // 1 then the request's fields, or 0 when the request is null; the stub unparcels only for
         // a nonzero flag.
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // One-way with no reply parcel: transact returns before listDataSources runs remotely,
         // and nothing comes back.
         this.remote.transact(1, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void registerSensor(SensorRegistrationRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 2 maps to registerSensor in the stub.
         this.remote.transact(2, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void unregisterSensor(SensorUnregistrationRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSensorsApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         this.remote.transact(3, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         // Recycling in finally releases the parcel even if transact throws RemoteException.
         data.recycle();
      }

   }
}
