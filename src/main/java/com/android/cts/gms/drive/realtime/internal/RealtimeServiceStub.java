/*
 * Receives Binder transactions for the realtime service and turns each numbered call into one
 * abstract method call that a subclass implements. For every code it checks the interface token
 * and reads the arguments in the exact order the sender wrote them. It then converts each passed
 * binder into a callback object, either the local instance or a proxy, invokes the method and
 * writes an empty no-exception reply. The descriptor attached in the constructor, checked by
 * enforceInterface and returned for INTERFACE_TRANSACTION, must stay identical for callers to
 * match.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/**
 * Subclasses supply the service methods; this class only unmarshals arguments and dispatches, and
 * for codes 1 to 43 the reply carries no return value.
 */
public abstract class RealtimeServiceStub extends Binder implements IRealtimeService
{

    public RealtimeServiceStub()
    {
        // Registering the descriptor lets queryLocalInterface on this binder return the object
        // itself, so a caller in the same process can reach it without a proxy.
        attachInterface(this, "com.android.cts.gms.drive.realtime.internal.IRealtimeService");
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch (code)
        {
        default:
            // Codes not listed, including numbers above 43, go to Binder's default handling, which
            // returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);

        case INTERFACE_TRANSACTION: 
            // Answers descriptor queries without enforceInterface, since such calls carry no
            // token.
            reply.writeString("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            return true;

        case 1:
            // enforceInterface throws a SecurityException when the parcel's token names another
            // interface, so a mismatched call stops before any argument is read.
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Arguments are read in parameter order, the string first and then the callback
            // binder; swapping the reads would misinterpret the parcel.
            registerIndexCallback(data.readString(), StringCallbackStub.asInterface(data.readStrongBinder()));
            // Reached only when the method returns normally; if it throws, no no-exception marker
            // is written here.
            reply.writeNoException();
            return true;

        case 2:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            addBooleanCallback(BooleanCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 3:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // SuccessCallbackStub.asInterface returns null when no binder was sent, so
            // addCompoundCallback can receive a null callback.
            addCompoundCallback(SuccessCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 4:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Two strings precede the callback, and the first string read maps to the first
            // parameter.
            applyStringWithDataHolderCallback(data.readString(), data.readString(), DataHolderCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 5:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Register and unregister pairs (codes 5 and 8, 1 and 9, 20 and 13, 38 and 39) share
            // one argument layout: a key string, then the callback.
            registerIntCallback(data.readString(), IntCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 6:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // The leading int is a presence flag. If it is 0, no DataHolder was sent and null is
            // passed. Any other value means the holder's contents follow and are read by its
            // CREATOR, so a sender writing 1 and then the holder yields a non-null argument.
            applyDataHolder(data.readString(), data.readInt() == 0 ? null : DataHolder.CREATOR.fromParcel(data), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 7:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            registerEventCallback(data.readString(), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 8:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            unregisterIntCallback(data.readString(), IntCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 9:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            unregisterIndexCallback(data.readString(), StringCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 10:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // The mixed order string, int, string, binder must mirror the sender's writes exactly,
            // because a Parcel has no field tags.
            updateNamedString(data.readString(), data.readInt(), data.readString(), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 11:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // The two ints are read left to right into the second and third parameters.
            loadNamedValuesWithCallback(data.readString(), data.readInt(), data.readInt(), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 12:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Two strings, then an event callback; code 21 reads the same layout but converts the
            // binder with DataHolderEventCallbackStub.
            applyStringWithCallback(data.readString(), data.readString(), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 13:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            unregisterDataHolderCallback(data.readString(), DataHolderCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 14:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            releaseIntCallback(data.readString(), IntCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 15:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // The presence-flag int is read after the plain int, so even when no holder is sent,
            // both ints must come before the callback binder.
            loadDataHolderWithCallback(data.readString(), data.readInt(), data.readInt() == 0 ? null : DataHolder.CREATOR.fromParcel(data), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 16:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Same layout as code 15, but the callback is converted with
            // DataHolderEventCallbackStub instead of EventCallbackStub.
            loadDataHolder(data.readString(), data.readInt(), data.readInt() == 0 ? null : DataHolder.CREATOR.fromParcel(data), DataHolderEventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 17:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Same layout as code 11, with the callback converted by DataHolderEventCallbackStub.
            loadNamedValues(data.readString(), data.readInt(), data.readInt(), DataHolderEventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 18:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // The request is read by its CREATOR's createFromParcel and cast to its concrete type;
            // a 0 flag skips it and passes null.
            beginCompoundOperation(data.readInt() == 0 ? null : (BeginCompoundOperationRequest) BeginCompoundOperationRequest.CREATOR.createFromParcel(data), SuccessCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 19:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            endCompoundOperation(data.readInt() == 0 ? null : (EndCompoundOperationRequest) EndCompoundOperationRequest.CREATOR.createFromParcel(data), SuccessCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 20:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            registerDataHolderCallback(data.readString(), DataHolderCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 21:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            applyStringWithDataHolderEventCallback(data.readString(), data.readString(), DataHolderEventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 22:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Adding and removing event callbacks (codes 22 and 23) takes only the binder, so the
            // sender writes nothing but the token and the callback.
            addEventCallback(EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 23:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            removeEventCallback(EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 24:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Codes 2, 24, 25 and 33 each pass a single boolean callback and differ only in which
            // method receives it.
            removeBooleanCallback(BooleanCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 25:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            releaseBooleanCallback(BooleanCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 26:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // The index reference is flag-guarded like the requests, and null is passed when the
            // sender wrote 0.
            queryIndexReference(data.readInt() == 0 ? null : (ParcelableIndexReference) ParcelableIndexReference.CREATOR.createFromParcel(data), StringCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 27:
        {
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // The name and the binder are read before the callback is resolved, matching the
            // sender's order.
            String name = data.readString();
            IBinder binder = data.readStrongBinder();
            IIndexReferenceCallback indexReferenceCallback = null;
            // A null binder leaves the callback null instead of building a proxy around nothing.
            if (binder != null)
            {
                IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.IIndexReferenceCallback");
                // Uses the local object only when it implements IIndexReferenceCallback. Otherwise
                // the binder is wrapped in a proxy that makes remote calls.
                indexReferenceCallback = localInterface != null && localInterface instanceof IIndexReferenceCallback ? (IIndexReferenceCallback) localInterface : new IndexReferenceCallbackProxy(binder);
            }
            registerIndexReferenceCallback(name, indexReferenceCallback);
            reply.writeNoException();
            return true;
        }

        case 28:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Reads a string and an int before the success callback.
            loadCompoundResult(data.readString(), data.readInt(), SuccessCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 29:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            removeIntCallback(IntCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 30:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Reads a plain int and then the callback binder.
            getValueWithCallback(data.readInt(), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 31:
        {
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            IBinder binder = data.readStrongBinder();
            CollaboratorsCallback collaboratorsCallback = null;
            if (binder != null)
            {
                IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.ICollaboratorsCallback");
                // No stub helper is used for this callback type, so the choice between local
                // object and proxy is made inline. The queried descriptor must equal the one the
                // callback object attached; otherwise even an in-process callback is wrapped in a
                // proxy.
                collaboratorsCallback = localInterface != null && localInterface instanceof CollaboratorsCallback ? (CollaboratorsCallback) localInterface : new CollaboratorsCallbackProxy(binder);
            }
            addCollaboratorsCallback(collaboratorsCallback);
            reply.writeNoException();
            return true;
        }

        case 32:
        {
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            IBinder binder = data.readStrongBinder();
            CollaboratorEventCallback collaboratorEventCallback = null;
            if (binder != null)
            {
                IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.ICollaboratorEventCallback");
                // Same inline resolution as code 31, applied to collaborator event callbacks.
                collaboratorEventCallback = localInterface != null && localInterface instanceof CollaboratorEventCallback ? (CollaboratorEventCallback) localInterface : new CollaboratorEventCallbackProxy(binder);
            }
            addCollaboratorEventCallback(collaboratorEventCallback);
            reply.writeNoException();
            return true;
        }

        case 33:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            disposeBooleanCallback(BooleanCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 34:
        {
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            IBinder binder = data.readStrongBinder();
            ErrorCallback errorCallback = null;
            if (binder != null)
            {
                IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.IErrorCallback");
                // Same inline resolution as code 31, applied to error callbacks.
                errorCallback = localInterface != null && localInterface instanceof ErrorCallback ? (ErrorCallback) localInterface : new ErrorCallbackProxy(binder);
            }
            addErrorCallback(errorCallback);
            reply.writeNoException();
            return true;
        }

        case 35:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            removeCompoundCallback(SuccessCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 36:
        {
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            IBinder binder = data.readStrongBinder();
            DocumentSaveStateEventCallback saveStateCallback = null;
            if (binder != null)
            {
                IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                // Same inline resolution as code 31, applied to save-state callbacks.
                saveStateCallback = localInterface != null && localInterface instanceof DocumentSaveStateEventCallback ? (DocumentSaveStateEventCallback) localInterface : new DocumentSaveStateEventCallbackProxy(binder);
            }
            addDocumentSaveStateEventCallback(saveStateCallback);
            reply.writeNoException();
            return true;
        }

        case 37:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Reads five values in order: string, int, string, int, then the callback binder.
            updateNamedValue(data.readString(), data.readInt(), data.readString(), data.readInt(), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 38:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            registerCompoundCallback(data.readString(), SuccessCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 39:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            unregisterCompoundCallback(data.readString(), SuccessCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 40:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Codes 40 and 29 add and remove int callbacks without a key, unlike codes 5 and 8.
            addIntCallback(IntCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 41:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Reads the same request as code 19, but reports through an event callback rather than
            // a success callback.
            endCompoundOperationWithCallback(data.readInt() == 0 ? null : (EndCompoundOperationRequest) EndCompoundOperationRequest.CREATOR.createFromParcel(data), EventCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 42:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            unregisterNamedDataHolderCallback(data.readString(), data.readString(), DataHolderCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 43:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
            // Three values precede the flag-guarded holder: two strings, then the presence int.
            applyDataHolderToNamed(data.readString(), data.readString(), data.readInt() == 0 ? null : DataHolder.CREATOR.fromParcel(data), EventCallbackStub.asInterface(data.readStrongBinder()));
            // Leaving the switch reaches the shared no-exception reply below, so this code ends
            // with the same reply as the others.
            break;
        }
        // Only code 43 arrives here, because every other listed code returns inside its own case.
        reply.writeNoException();
        return true;
    }
}
