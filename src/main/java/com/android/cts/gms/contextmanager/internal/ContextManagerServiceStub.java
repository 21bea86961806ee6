/*
 * Receiving side of the context manager service Binder interface, which ContextManagerClient
 * reaches through asInterface. onTransact checks the interface token, reads each argument in the
 * order the sender wrote it, calls the matching abstract method, and then writes an empty success
 * reply. Callback binders are converted with the asInterface helpers of
 * ContextManagerPendingResultStub, ContextListenerStub, DebugListenerStub and
 * TransitionListenerStub, so in-process callbacks are called directly and remote ones through
 * proxies. Each parcelable argument follows an int flag, where 0 means null.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.contextmanager.debug.DebugListener;
import com.android.cts.gms.contextmanager.debug.DebugListenerStub;
import com.android.cts.gms.contextmanager.statestream.internal.RetrieveStateFilter;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionListener;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionListenerStub;
import com.google.android.contextmanager.interest.InterestImpl;

public abstract class ContextManagerServiceStub extends Binder implements ContextManagerService2 {
   public ContextManagerServiceStub() {
      // The registered descriptor matches ContextManagerClient.getServiceDescriptor, which lets
      // queryLocalInterface find this object when client and service share a process.
      attachInterface(this, "com.android.cts.gms.contextmanager.internal.IContextManagerService");
   }

   public static ContextManagerService2 asInterface(IBinder binder) {
      ContextManagerService2 contextManagerService;
      // A null binder gives null rather than a proxy.
      if (binder == null) {
         contextManagerService = null;
      } else {
         // A non-null local interface is used without marshalling; any other binder is wrapped in
         // ContextManagerServiceProxy.
         IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
         if (localInterface != null && localInterface instanceof ContextManagerService2) {
            contextManagerService = (ContextManagerService2) localInterface;
         } else {
            contextManagerService = new ContextManagerServiceProxy(binder);
         }
      }
      return contextManagerService;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
         case INTERFACE_TRANSACTION:
            // Answers the descriptor query with the same string the constructor registers.
            reply.writeString("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            return true;
         // Code 1 wire order: token, pending-result binder, three strings, batch flag, then the
         // batch if the flag is 1.
         case 1: {
            // Every case starts with enforceInterface, which rejects a Parcel whose token is not
            // this descriptor before any argument is read.
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            // The pending result comes first in every case; a null strong binder yields a null
            // callback, which is passed on unchanged.
            com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult = com.android.cts.gms.contextmanager.internal.ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            // Account, client and package names follow in that fixed order; readString can return
            // null, and the strings are not checked here.
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            WriteBatchImpl writeBatchImpl;
            // Flag 0 means the sender had no batch, and writeContextBatch then receives null.
            if (data.readInt() != 0) {
               writeBatchImpl = WriteBatchImpl.CREATOR.createFromParcel(data);
            } else {
               writeBatchImpl = null;
            }
            writeContextBatch(contextManagerPendingResult, accountName, clientName, clientPackageName, writeBatchImpl);
            // Written only after writeContextBatch returns, so an exception thrown from it skips
            // this reply.
            reply.writeNoException();
            return true;
         }
         // Code 2 follows code 1 up to the names, then reads two optional filters instead of a
         // batch.
         case 2: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult = com.android.cts.gms.contextmanager.internal.ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            // The two flags are independent: a sender may supply the context filter, the relation
            // filter, both or neither; for example, flags 1 then 0 give a filter and a null.
            ContextDataFilterImpl contextDataFilterImpl;
            if (data.readInt() != 0) {
               contextDataFilterImpl = ContextDataFilterImpl.CREATOR.createFromParcel(data);
            } else {
               contextDataFilterImpl = null;
            }
            RelationFilterImpl relationFilterImpl;
            if (data.readInt() != 0) {
               relationFilterImpl = RelationFilterImpl.CREATOR.createFromParcel(data);
            } else {
               relationFilterImpl = null;
            }
            queryContextData(contextManagerPendingResult, accountName, clientName, clientPackageName, contextDataFilterImpl, relationFilterImpl);
            reply.writeNoException();
            return true;
         }
         // Code 3 is code 2's layout with a context listener binder appended.
         case 3: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult = com.android.cts.gms.contextmanager.internal.ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            ContextDataFilterImpl contextDataFilterImpl;
            if (data.readInt() != 0) {
               contextDataFilterImpl = ContextDataFilterImpl.CREATOR.createFromParcel(data);
            } else {
               contextDataFilterImpl = null;
            }
            RelationFilterImpl relationFilterImpl;
            if (data.readInt() != 0) {
               relationFilterImpl = RelationFilterImpl.CREATOR.createFromParcel(data);
            } else {
               relationFilterImpl = null;
            }
            // The listener binder comes after both filters, so a sender must write it last.
            ContextListener contextListener = ContextListenerStub.asInterface(data.readStrongBinder());
            // All arguments, nulls included, are passed to subscribeContextData unchanged.
            subscribeContextData(contextManagerPendingResult, accountName, clientName, clientPackageName, contextDataFilterImpl, relationFilterImpl, contextListener);
            reply.writeNoException();
            return true;
         }
         // Code 4 is unsubscribeEvents; it carries no filters.
         case 4: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            // Same pending result and names as codes 1 to 3, followed directly by the listener.
            com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult = com.android.cts.gms.contextmanager.internal.ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            // Converted just as in code 3, so an in-process listener object arrives as itself.
            ContextListener contextListener = ContextListenerStub.asInterface(data.readStrongBinder());
            unsubscribeEvents(contextManagerPendingResult, accountName, clientName, clientPackageName, contextListener);
            // The reply carries no data; writeNoException only tells the proxy that the call
            // finished normally.
            reply.writeNoException();
            return true;
         }
         case 5: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            // Codes 5 and 6 read only the package name between the two binders, unlike the
            // account-scoped codes.
            com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult = com.android.cts.gms.contextmanager.internal.ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String clientPackageName = data.readString();
            DebugListener debugListener = DebugListenerStub.asInterface(data.readStrongBinder());
            registerCallback(contextManagerPendingResult, clientPackageName, debugListener);
            reply.writeNoException();
            return true;
         }
         case 6: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult = com.android.cts.gms.contextmanager.internal.ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String clientPackageName = data.readString();
            // Code 6 mirrors code 5 argument for argument; only the called method differs.
            DebugListener debugListener = DebugListenerStub.asInterface(data.readStrongBinder());
            unregisterCallback(contextManagerPendingResult, clientPackageName, debugListener);
            reply.writeNoException();
            return true;
         }
         // Code 7 reads an optional interest after the names.
         case 7: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            ContextManagerPendingResult contextManagerPendingResult = ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            InterestImpl interestImpl;
            // The interest is optional on the wire; a 0 flag passes null to addInterest.
            if (data.readInt() != 0) {
               interestImpl = InterestImpl.CREATOR.createFromParcel(data);
            } else {
               interestImpl = null;
            }
            addInterest(contextManagerPendingResult, accountName, clientName, clientPackageName, interestImpl);
            reply.writeNoException();
            return true;
         }
         case 8: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            ContextManagerPendingResult contextManagerPendingResult = ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            // Code 8 reads no argument beyond the three names.
            removeInterest(contextManagerPendingResult, accountName, clientName, clientPackageName);
            reply.writeNoException();
            return true;
         }
         // Code 9 has the same layout as code 7, with a RetrieveStateFilter in place of the
         // interest.
         case 9: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            ContextManagerPendingResult contextManagerPendingResult = ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            RetrieveStateFilter retrieveStateFilter;
            // A 0 flag hands retrieveState a null filter.
            if (data.readInt() != 0) {
               retrieveStateFilter = RetrieveStateFilter.CREATOR.createFromParcel(data);
            } else {
               retrieveStateFilter = null;
            }
            // retrieveState is called even when the filter is null; no default is substituted
            // here.
            retrieveState(contextManagerPendingResult, accountName, clientName, clientPackageName, retrieveStateFilter);
            reply.writeNoException();
            return true;
         }
         // Code 10: names, an optional transition filter, then the listener binder.
         case 10: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            ContextManagerPendingResult contextManagerPendingResult = ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            TransitionFilterImpl transitionFilterImpl;
            if (data.readInt() != 0) {
               transitionFilterImpl = TransitionFilterImpl.CREATOR.createFromParcel(data);
            } else {
               transitionFilterImpl = null;
            }
            // Read after the filter and converted through TransitionListenerStub, giving a local
            // object or a proxy.
            TransitionListener transitionListener = TransitionListenerStub.asInterface(data.readStrongBinder());
            subscribeTransitions(contextManagerPendingResult, accountName, clientName, clientPackageName, transitionFilterImpl, transitionListener);
            reply.writeNoException();
            return true;
         }
         case 11: {
            data.enforceInterface("com.android.cts.gms.contextmanager.internal.IContextManagerService");
            ContextManagerPendingResult contextManagerPendingResult = ContextManagerPendingResultStub.asInterface(data.readStrongBinder());
            String accountName = data.readString();
            String clientName = data.readString();
            String clientPackageName = data.readString();
            // Code 11 skips the filter and reads the listener right after the names.
            TransitionListener transitionListener = TransitionListenerStub.asInterface(data.readStrongBinder());
            unsubscribeTransitions(contextManagerPendingResult, accountName, clientName, clientPackageName, transitionListener);
            reply.writeNoException();
            return true;
         }
      }
      // Any other code goes to Binder's own handling.
      return super.onTransact(code, data, reply, flags);
   }
}
