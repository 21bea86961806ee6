/*
 * Receiving side of the context listener Binder interface. Subclasses implement onContextData and
 * onRelation, onTransact unpacks incoming Parcels into those calls, and asInterface turns a raw
 * IBinder into a ContextListener.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;

public abstract class ContextListenerStub extends Binder implements ContextListener {
   public ContextListenerStub() {
      // Registers the descriptor so that queryLocalInterface on this binder returns this object
      // for in-process callers.
      attachInterface(this, "com.android.cts.gms.contextmanager.internal.IContextListener");
   }

   public static ContextListener asInterface(IBinder binder) {
      if (binder == null)
         return null;
      // A non-null local interface means the binder lives in this process, so it is used directly
      // with no marshalling; otherwise calls go through ContextListenerProxy. A null binder yields
      // null.
      IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.contextmanager.internal.IContextListener");
      ContextListener contextListener;
      if (localInterface != null && localInterface instanceof ContextListener) {
         contextListener = (ContextListener) localInterface;
      } else {
         contextListener = new ContextListenerProxy(binder);
      }
      return contextListener;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
         case INTERFACE_TRANSACTION:
            reply.writeString("com.android.cts.gms.contextmanager.internal.IContextListener");
            return true;
         case 1:
            // Rejects a Parcel whose interface token does not match, before any argument is read.
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextListener");
            ContextData contextData;
            // A zero flag means the sender passed null, and null is handed to onContextData as is.
            if (data.readInt() != 0)
               contextData = ContextData.CREATOR.createFromParcel(data);
            else
               contextData = null;
            onContextData(contextData);
            reply.writeNoException();
            return true;
         case 2:
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextListener");
            Relation relation;
            if (data.readInt() != 0)
               relation = Relation.CREATOR.createFromParcel(data);
            else
               relation = null;
            onRelation(relation);
            reply.writeNoException();
            return true;
      }
      // Unknown codes fall through to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
   }
}
