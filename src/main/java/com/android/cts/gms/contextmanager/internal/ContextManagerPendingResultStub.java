/*
 * Receiving side of the pending-result Binder interface. onTransact unpacks each incoming Parcel
 * into one of the four callbacks, and asInterface returns the local object for an in-process
 * binder or a ContextManagerPendingResultProxy otherwise. Every parcelable argument is preceded by
 * an int flag, with 0 meaning null, and fields must be read in exactly the order the sender wrote
 * them.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderCreator;

public abstract class ContextManagerPendingResultStub extends Binder implements ContextManagerPendingResult {
   public ContextManagerPendingResultStub() {
      // Registers the descriptor that queryLocalInterface and enforceInterface rely on.
      attachInterface(this, "com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
   }

   public static ContextManagerPendingResult asInterface(IBinder binder) {
      ContextManagerPendingResult contextManagerPendingResult;
      // A null binder maps to a null callback rather than a proxy.
      if (binder == null) {
         contextManagerPendingResult = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
         if (localInterface != null && localInterface instanceof ContextManagerPendingResult) {
            contextManagerPendingResult = (ContextManagerPendingResult) localInterface;
         } else {
            contextManagerPendingResult = new ContextManagerPendingResultProxy(binder);
         }
      }
      return contextManagerPendingResult;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
         // Answers the standard descriptor query with the registered descriptor string.
         case INTERFACE_TRANSACTION: {
            reply.writeString("com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
            return true;
         }
         case 1: {
            // Code 1 carries only a status; a zero flag passes null to onResult.
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
            Status status;
            if (data.readInt() != 0) {
               StatusCreator statusCreator = Status.CREATOR;
               status = StatusCreator.fromParcel(data);
            } else {
               status = null;
            }
            onResult(status);
            // writeNoException marks a normal return, so the caller's readException completes
            // without throwing.
            reply.writeNoException();
            return true;
         }
         case 4: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
            Status status;
            if (data.readInt() != 0) {
               StatusCreator statusCreator = Status.CREATOR;
               status = StatusCreator.fromParcel(data);
            } else {
               status = null;
            }
            // Code 4 sends the count and then the timestamp after the status; reading them in
            // another order would mix up the int and long fields.
            int ct = data.readInt();
            long ts = data.readLong();
            onStateResult(status, ct, ts);
            reply.writeNoException();
            return true;
         }
         case 2: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
            Status status;
            if (data.readInt() != 0) {
               StatusCreator statusCreator = Status.CREATOR;
               status = StatusCreator.fromParcel(data);
            } else {
               status = null;
            }
            DataHolder contextData;
            // Code 2 carries two data holders, each with its own flag, so either can be null
            // independently of the other and of the status.
            if (data.readInt() != 0) {
               DataHolderCreator dataHolderCreator = DataHolder.CREATOR;
               contextData = DataHolderCreator.fromParcel(data);
            } else {
               contextData = null;
            }
            DataHolder relationData;
            if (data.readInt() != 0) {
               DataHolderCreator dataHolderCreator = DataHolder.CREATOR;
               relationData = DataHolderCreator.fromParcel(data);
            } else {
               relationData = null;
            }
            // Called only after all three values are read, so a failing read leaves the callback
            // uncalled.
            onDataResult(status, contextData, relationData);
            reply.writeNoException();
            return true;
         }
         case 3: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerPendingResult");
            Status status;
            if (data.readInt() != 0) {
               StatusCreator statusCreator = Status.CREATOR;
               status = StatusCreator.fromParcel(data);
            } else {
               status = null;
            }
            WriteBatchImpl writeBatch;
            if (data.readInt() != 0) {
               // Code 3 carries the status and the committed batch, the same pair that BatchResult
               // holds.
               writeBatch = WriteBatchImpl.CREATOR.createFromParcel(data);
            } else {
               writeBatch = null;
            }
            onBatchResult(status, writeBatch);
            reply.writeNoException();
            return true;
         }
      }
      // Codes outside 1 to 4 go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
   }
}
