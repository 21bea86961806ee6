/*
 * Receives binder transactions for the wearable service and turns each one into a call on the
 * matching abstract method, which a subclass implements. onTransact switches on the transaction
 * code and checks the interface token. It then reads a callbacks binder and any arguments in the
 * order the sender wrote them, invokes the method, and writes a reply with no exception.
 * asInterface works in the other direction: it gives callers either the local object or a proxy
 * around a remote binder.
 */
package com.android.cts.gms.wearable.internal;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wearable.Asset;
import com.android.cts.gms.wearable.ConnectionConfiguration;
import com.android.cts.gms.wearable.PutDataRequest;

public abstract class WearableServiceStub extends Binder implements WearableService {

    /**
     * Registering this object under the service descriptor lets queryLocalInterface find it when a
     * binder from the same process is passed to asInterface.
     */
    public WearableServiceStub() {
        attachInterface(this, "com.android.cts.gms.wearable.internal.IWearableService");
    }

    public static WearableService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(
                "com.android.cts.gms.wearable.internal.IWearableService");
        // An in-process stub is returned as is and called directly. Anything else, including a
        // local interface of another type, is wrapped in WearableServiceProxy and goes through
        // transactions.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof WearableService))
                ? new WearableServiceProxy(binder) : (WearableService) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so asBinder hands the remote side this very object.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags)
            throws RemoteException {
        // Stays true for every code handled here; only the default branch can change it, by
        // delegating to Binder.
        boolean handled = true;
        // Optional arguments start as null and stay null when the sender marked them absent with a
        // 0 flag. These locals can be shared across cases because only one case runs per call.
        ConnectionConfiguration connectionConfiguration = null;
        AddListenerRequest addListenerRequest = null;
        RemoveListenerRequest removeListenerRequest = null;
        AncsNotificationParcelable ancsNotificationParcelable = null;
        Uri uri = null;
        PutDataRequest putDataRequest = null;
        Asset asset = null;
        // Each case mirrors one WearableService method. The numbering must match what the sending
        // side writes, or a call lands on the wrong method.
        switch (code) {
            case 2:
                // Checking the token first rejects a parcel written for another interface before
                // any argument is consumed.
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // The callbacks binder comes first in every request; asInterface turns it into a
                // local callbacks object or a proxy.
                WearableCallbacks updateCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                // A nonzero int means a ConnectionConfiguration follows; 0 means null was sent and
                // nothing more is read.
                if (parcel.readInt() != 0) {
                    connectionConfiguration = ConnectionConfiguration.CREATOR
                            .createFromParcel(
                                    parcel);
                }
                // The configuration may be null here; the subclass's updateConnection decides
                // whether that is acceptable.
                updateConnection(updateCallbacks, connectionConfiguration);
                // Writing no exception tells the caller the method returned normally. If
                // updateConnection throws, this line is never reached.
                reply.writeNoException();
                break;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // Codes 3, 4 and 5 carry only the callbacks binder, so the parcel holds just the
                // token and one binder.
                registerListener(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                unregisterListener(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 5:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                startListener(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 6:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks putCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    putDataRequest = PutDataRequest.CREATOR.createFromParcel(
                            parcel);
                }
                // putData receives null when the flag was 0.
                putData(putCallbacks, putDataRequest);
                reply.writeNoException();
                break;
            case 7:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks fileCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    // Transactions 7, 9 and 11 share this same flag-then-Uri layout and differ
                    // only in which method receives the Uri.
                    uri = Uri.CREATOR.createFromParcel(parcel);
                }
                getFileDescriptor(fileCallbacks, uri);
                reply.writeNoException();
                break;
            case 8:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // startSync and stopSync, codes 8 and 14, take only the callbacks binder.
                startSync(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 9:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks deleteCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    uri = Uri.CREATOR.createFromParcel(parcel);
                }
                deleteData(deleteCallbacks, uri);
                reply.writeNoException();
                break;
            case 11:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks itemCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    uri = Uri.CREATOR.createFromParcel(parcel);
                }
                getDataItem(itemCallbacks, uri);
                reply.writeNoException();
                break;
            case 12:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // Arguments are read in declared order: target, then path, then data. That order
                // must match the order the sender wrote them, or the path would be handed over as
                // the target.
                sendMessage(WearableCallbacksStub.asInterface(parcel.readStrongBinder()),
                        parcel.readString(), parcel.readString(), parcel.createByteArray());
                reply.writeNoException();
                break;
            case 13:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks assetCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    asset = Asset.CREATOR.createFromParcel(parcel);
                }
                getAsset(assetCallbacks, asset);
                reply.writeNoException();
                break;
            case 14:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                stopSync(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 15:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // Code 15 is getConnectedNodes, the call GetConnectedNodesOperation issues; its
                // nodes go back through the callbacks, not through this reply.
                getConnectedNodes(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 16:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks addCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    addListenerRequest = (AddListenerRequest) AddListenerRequest.CREATOR
                            .createFromParcel(parcel);
                }
                // As with the other optional arguments, addListener here and removeListener below
                // may receive a null request.
                addListener(addCallbacks, addListenerRequest);
                reply.writeNoException();
                break;
            case 17:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks removeCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    removeListenerRequest = (RemoveListenerRequest) RemoveListenerRequest.CREATOR
                            .createFromParcel(parcel);
                }
                removeListener(removeCallbacks, removeListenerRequest);
                reply.writeNoException();
                break;
            case 18:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                getLocalNode(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 19:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                getCapabilities(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 20:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks connectCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    connectionConfiguration = ConnectionConfiguration.CREATOR
                            .createFromParcel(
                                    parcel);
                }
                connect(connectCallbacks, connectionConfiguration);
                reply.writeNoException();
                break;
            case 21:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // Codes 21, 23 and 24 carry one string after the callbacks binder. It is read with
                // readString and passed on as the path, capability or channel name.
                unregisterPath(WearableCallbacksStub.asInterface(parcel.readStrongBinder()),
                        parcel.readString());
                reply.writeNoException();
                break;
            case 22:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // init and destroy, codes 22 and 30, take only the callbacks, and their replies
                // hold nothing beyond the exception marker.
                init(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 23:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                removeCapability(WearableCallbacksStub.asInterface(parcel.readStrongBinder()),
                        parcel.readString());
                reply.writeNoException();
                break;
            case 24:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                removeChannel(WearableCallbacksStub.asInterface(parcel.readStrongBinder()),
                        parcel.readString());
                reply.writeNoException();
                break;
            case 25:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // Codes 18, 19, 25 and 26 are queries with no arguments. Their answers travel back
                // through the callbacks, never through the reply parcel.
                getStorageInfo(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 26:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                getPeers(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 27:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                WearableCallbacks notificationCallbacks = WearableCallbacksStub.asInterface(
                        parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    ancsNotificationParcelable = (AncsNotificationParcelable) AncsNotificationParcelable.CREATOR
                            .createFromParcel(
                                    parcel);
                }
                sendNotification(notificationCallbacks, ancsNotificationParcelable);
                reply.writeNoException();
                break;
            case 28:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                // Codes 28 and 29 pass a raw int as the mode or debug level, with no range check
                // here.
                setMode(WearableCallbacksStub.asInterface(parcel.readStrongBinder()),
                        parcel.readInt());
                reply.writeNoException();
                break;
            case 29:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                setDebugLevel(WearableCallbacksStub.asInterface(parcel.readStrongBinder()),
                        parcel.readInt());
                reply.writeNoException();
                break;
            case 30:
                parcel.enforceInterface("com.android.cts.gms.wearable.internal.IWearableService");
                destroy(WearableCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            // INTERFACE_TRANSACTION is Binder's descriptor query. Replying with the service name
            // lets a client confirm which interface this binder implements.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.wearable.internal.IWearableService");
                break;
            default:
                // Codes not listed, including 1 and 10, fall through to Binder, which handles its
                // own system codes and returns false for unknown ones.
                handled = super.onTransact(code, parcel, reply, flags);
                break;
        }
        // Returning true tells the binder layer that the code was handled and the reply is valid.
        return handled;
    }
}
