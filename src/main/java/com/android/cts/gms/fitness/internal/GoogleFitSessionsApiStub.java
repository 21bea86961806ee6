/*
 * Receiving-side base class for the sessions interface: a subclass implements the six methods, and
 * onTransact reads each incoming parcel's token, presence flag and request, then calls the method
 * selected by the code. asInterface turns an IBinder into a GoogleFitSessionsApi, returning the
 * object itself in the same process and a SessionsApiProxy otherwise. A caller's codes must follow
 * this switch, not the interface's declaration order.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.SessionInsertRequest;
import com.android.cts.gms.fitness.request.SessionReadRequest;
import com.android.cts.gms.fitness.request.SessionRegistrationRequest;
import com.android.cts.gms.fitness.request.SessionStartRequest;
import com.android.cts.gms.fitness.request.SessionStopRequest;
import com.android.cts.gms.fitness.request.SessionUnregistrationRequest;

public abstract class GoogleFitSessionsApiStub extends Binder implements GoogleFitSessionsApi {
   public GoogleFitSessionsApiStub() {
      // Attaching under the descriptor lets queryLocalInterface return this object, which is how
      // asInterface detects a same-process caller.
      this.attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
   }

   public static GoogleFitSessionsApi asInterface(IBinder binder) {
      if(binder == null) {
         // A null binder gives null rather than a proxy.
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
         // A local object that is not a GoogleFitSessionsApi fails the instanceof check and is
         // wrapped in a SessionsApiProxy like a remote binder.
         return localInterface != null && localInterface instanceof GoogleFitSessionsApi?(GoogleFitSessionsApi)localInterface:new SessionsApiProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      // Always null; case 6 uses it for an absent request, the same null the other cases assign
      // directly.
      Object emptyRequest = null;
      boolean result;
      switch(code) {
      case 1:
         // The token must match this descriptor exactly, or the call is rejected with an exception
         // before any field is read.
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
         SessionStartRequest startRequest;
         // A nonzero flag means the request's fields follow; 0 means the caller passed null and
         // nothing more is read.
         if(data.readInt() != 0) {
            startRequest = (SessionStartRequest)SessionStartRequest.CREATOR.createFromParcel(data);
         } else {
            startRequest = null;
         }

         this.startSession(startRequest);
         break;
      case 2:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
         SessionStopRequest stopRequest;
         if(data.readInt() != 0) {
            stopRequest = (SessionStopRequest)SessionStopRequest.CREATOR.createFromParcel(data);
         } else {
            stopRequest = null;
         }

         this.stopSession(stopRequest);
         break;
      case 3:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
         SessionInsertRequest insertRequest;
         if(data.readInt() != 0) {
            insertRequest = (SessionInsertRequest)SessionInsertRequest.CREATOR.createFromParcel(data);
         } else {
            insertRequest = null;
         }

         this.insertSession(insertRequest);
         break;
      // Example: code 4 with flag 1 rebuilds a SessionReadRequest through its CREATOR and calls
      // readSession with it; with flag 0 readSession receives null.
      case 4:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
         SessionReadRequest readRequest;
         if(data.readInt() != 0) {
            readRequest = (SessionReadRequest)SessionReadRequest.CREATOR.createFromParcel(data);
         } else {
            readRequest = null;
         }

         this.readSession(readRequest);
         break;
      case 5:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
         SessionRegistrationRequest registrationRequest;
         if(data.readInt() != 0) {
            registrationRequest = (SessionRegistrationRequest)SessionRegistrationRequest.CREATOR.createFromParcel(data);
         } else {
            registrationRequest = null;
         }

         this.registerSession(registrationRequest);
         break;
      // Code 6, the highest handled here, selects unregisterSession.
      case 6:
         data.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
         SessionUnregistrationRequest unregistrationRequest;
         if(data.readInt() != 0) {
            unregistrationRequest = (SessionUnregistrationRequest)SessionUnregistrationRequest.CREATOR.createFromParcel(data);
         } else {
            unregistrationRequest = (SessionUnregistrationRequest)emptyRequest;
         }

         this.unregisterSession(unregistrationRequest);
         break;
      case INTERFACE_TRANSACTION:
         // interface transaction: reply with the descriptor
         reply.writeString("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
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
