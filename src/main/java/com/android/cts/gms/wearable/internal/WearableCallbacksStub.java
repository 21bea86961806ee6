/*
 * Receiving side of WearableCallbacks: a Binder that takes transactions, checks their interface
 * token, decodes the argument and calls the matching abstract callback that a subclass implements.
 * asInterface picks between the local stub and a WearableCallbacksProxy, so callers use one
 * interface whether the binder is in their process or not. The transaction codes and the 1/0
 * presence flag read in onTransact must match what the proxy writes.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

public abstract class WearableCallbacksStub extends Binder implements WearableCallbacks {
    /**
     * attachInterface registers this object under the descriptor, so queryLocalInterface on it
     * returns the stub itself within the same process.
     */
    public WearableCallbacksStub() {
        attachInterface(this, "com.android.cts.gms.wearable.internal.IWearableCallbacks");
    }

    /**
     * A null binder gives null. A binder in the same process that holds a local WearableCallbacks
     * is returned as is, with no parcelling. Any other binder is wrapped in a new proxy.
     */
    public static WearableCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof WearableCallbacks)) ? new WearableCallbacksProxy(iBinder) : (WearableCallbacks) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onGetConfig(data.readInt() != 0 ? GetConfigResponse.CREATOR.createFromParcel(data) : null);
                // Writing no-exception into the reply lets the proxy's readException return
                // normally. This is written only after the callback returns.
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onPutData(data.readInt() != 0 ? (PutDataResponse) PutDataResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onGetDataItem(data.readInt() != 0 ? (GetDataItemResponse) GetDataItemResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                // DataHolder is decoded through CREATOR.fromParcel instead of createFromParcel.
                onDataHolder(data.readInt() != 0 ? DataHolder.CREATOR.fromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onDeleteDataItems(data.readInt() != 0 ? DeleteDataItemsResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onSendMessage(data.readInt() != 0 ? (SendMessageResponse) SendMessageResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 8:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onGetFdForAsset(data.readInt() != 0 ? (GetFdForAssetResponse) GetFdForAssetResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 9:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onGetLocalNode(data.readInt() != 0 ? (GetLocalNodeResponse) GetLocalNodeResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 10:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onGetConnectedNodes(data.readInt() != 0 ? GetConnectedNodesResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 11:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                // Status also decodes through fromParcel. The proxy side of onStatus rethrows
                // failures without declaring them.
                onStatus(data.readInt() != 0 ? Status.CREATOR.fromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 12:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onStorageInfo(data.readInt() != 0 ? (StorageInfoResponse) StorageInfoResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 13:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                onGetConfigs(data.readInt() != 0 ? GetConfigsResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            // This answers the platform's descriptor query with the same string that
            // attachInterface registered.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                return true;
            default:
                // Unmatched codes, including 1, go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
