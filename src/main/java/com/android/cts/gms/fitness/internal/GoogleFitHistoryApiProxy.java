/*
 * Client-side proxy that turns each history call into a one-way binder transaction on a stored
 * IBinder. Every method takes the same steps: obtain a pooled Parcel, write the interface token,
 * write a presence flag and then the request's fields, send the parcel under a fixed transaction
 * code, and recycle it. The codes run from 1 to 6 in the order readData, insertData, deleteData,
 * getSyncInfo, readStats, readRaw, and the receiving side must map them the same way. No method
 * waits for a reply or reads one.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.GetSyncInfoRequest;
import com.android.cts.gms.fitness.request.ReadRawRequest;
import com.android.cts.gms.fitness.request.ReadStatsRequest;

final class GoogleFitHistoryApiProxy implements GoogleFitHistoryApi {
   /**
    * Binder passed to the constructor; every transaction goes through it, and asBinder hands it
    * back unchanged.
    */
   private IBinder remote;

   GoogleFitHistoryApiProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void readData(DataReadRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         // The receiver reads this token before anything else, so the descriptor string must match
         // the one it expects exactly.
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
         // A leading 1 means the request's fields follow and 0 means the request was null; the
         // reader decides whether to unparcel from this int, so dropping it would shift every
         // later read.
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // FLAG_ONEWAY makes transact return without waiting for the remote method to run, which
         // is why the reply parcel is null; code 1 selects readData on the receiving side.
         this.remote.transact(1, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         // Recycling in finally returns the parcel to the pool even when writeToParcel or transact
         // throws.
         data.recycle();
      }

   }

   @Override
   public final void insertData(DataInsertRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 2 selects insertData; the methods below differ from readData only in this code and
         // the request type.
         this.remote.transact(2, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void deleteData(DataDeleteRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         this.remote.transact(3, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void getSyncInfo(GetSyncInfoRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         this.remote.transact(4, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void readStats(ReadStatsRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         this.remote.transact(5, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void readRaw(ReadRawRequest request) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
         if(request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 6, the highest used here, selects readRaw.
         this.remote.transact(6, data, (Parcel)null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }

   }
}
