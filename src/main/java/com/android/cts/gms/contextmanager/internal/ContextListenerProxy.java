/*
 * Sending side of the context listener Binder interface: each call packs its argument into a
 * Parcel and hands it to the remote object. The interface token, a presence flag and the
 * parcelable are written in the order ContextListenerStub reads them.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;

final class ContextListenerProxy implements ContextListener {
   private IBinder remote;

   ContextListenerProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void onContextData(ContextData data) throws RemoteException {
      Parcel send = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         send.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextListener");
         // A 1 flag precedes the flattened object and a lone 0 stands for null, so the receiver
         // can rebuild a null argument.
         if (data != null) {
            send.writeInt(1);
            data.writeToParcel(send, 0);
         } else {
            send.writeInt(0);
         }
         // Flags 0 makes the call synchronous; readException then rethrows any exception the
         // remote side wrote into the reply.
         remote.transact(1, send, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         send.recycle();
      }
   }

   @Override
   public final void onRelation(Relation relation) throws RemoteException {
      Parcel send = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         send.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextListener");
         if (relation != null) {
            send.writeInt(1);
            relation.writeToParcel(send, 0);
         } else {
            send.writeInt(0);
         }
         remote.transact(2, send, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         send.recycle();
      }
   }
}
