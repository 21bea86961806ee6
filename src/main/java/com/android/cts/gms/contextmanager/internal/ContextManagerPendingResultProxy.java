package com.android.cts.gms.contextmanager.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Sending side of ContextManagerPendingResult, marshalling each result into a parcel for the
 * remote binder with the codes the stub reads (1 status, 2 data, 3 batch, 4 state).
 */
final class ContextManagerPendingResultProxy implements ContextManagerPendingResult {
   private IBinder remote;

   ContextManagerPendingResultProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * Writes a 1 then the value, or a lone 0 for null; the reader must check this flag first.
    */
   private static void writeNullable(Parcel send, Parcelable value) {
      if (value != null) {
         send.writeInt(1);
         value.writeToParcel(send, 0);
      } else {
         send.writeInt(0);
      }
   }

   /**
    * Recycles both parcels even on failure, so callers must not touch send afterwards;
    * readException rethrows an exception the remote side reported.
    */
   private void transact(int code, Parcel send) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         remote.transact(code, send, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         send.recycle();
      }
   }

   private static Parcel start(Status status) {
      Parcel send = Parcel.obtain();
      // The token must match the stub's descriptor, or the remote side rejects the call.
      send.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
      writeNullable(send, status);
      return send;
   }

   @Override
   public final void onResult(Status status) throws RemoteException {
      transact(1, start(status));
   }

   @Override
   public final void onStateResult(Status status, int count, long timestamp) throws RemoteException {
      // Order is status, count, timestamp; the stub must read in the same order.
      Parcel send = start(status);
      send.writeInt(count);
      send.writeLong(timestamp);
      transact(4, send);
   }

   @Override
   public final void onDataResult(Status status, DataHolder contextData, DataHolder relationData) throws RemoteException {
      Parcel send = start(status);
      writeNullable(send, contextData);
      writeNullable(send, relationData);
      transact(2, send);
   }

   @Override
   public final void onBatchResult(Status status, WriteBatchImpl writeBatchImpl) throws RemoteException {
      Parcel send = start(status);
      writeNullable(send, writeBatchImpl);
      transact(3, send);
   }
}
