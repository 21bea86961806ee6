/*
 * Client side of WearableCallbacks: each method turns its argument into a Parcel and sends it
 * through the wrapped IBinder as one transaction. Each method follows the same steps: it obtains a
 * data and a reply parcel, writes the interface token, writes a presence flag and the payload,
 * calls transact with that method's code, reads back any exception and recycles both parcels. The
 * codes and the flag-then-payload layout must match what WearableCallbacksStub.onTransact reads,
 * or the receiver will decode the wrong method or bytes.
 */
package com.android.cts.gms.wearable.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

final class WearableCallbacksProxy implements WearableCallbacks {
    /**
     * The Binder every call goes through. It is set once by the constructor and returned by
     * asBinder.
     */
    private IBinder remote;

    /**
     * Built by WearableCallbacksStub.asInterface when the binder has no local WearableCallbacks,
     * for example when it belongs to another process.
     */
    WearableCallbacksProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onDataHolder(DataHolder dataHolder) throws RemoteException {
        // Both parcels come from the platform pool and go back to it in the finally block, even
        // when transact throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The stub checks this token with enforceInterface before reading anything else.
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            // A 1 means a parcelled object follows, and a 0 stands for null. The stub reads this
            // int first and builds null when it is 0.
            if (dataHolder != null) {
                data.writeInt(1);
                dataHolder.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 5 is routed by the stub to onDataHolder. Flags 0 makes this a blocking call
            // that waits for the reply parcel.
            this.remote.transact(5, data, reply, 0);
            // If the remote side wrote an exception into the reply, this rethrows it here.
            // Otherwise it returns normally.
            reply.readException();
        } finally {
            // Recycling in finally returns both parcels on every path, and neither parcel may be
            // used after this.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onDeleteDataItems(DeleteDataItemsResponse deleteDataItemsResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (deleteDataItemsResponse != null) {
                data.writeInt(1);
                deleteDataItemsResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 6 is dispatched to onDeleteDataItems by the stub.
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onGetConfig(GetConfigResponse getConfigResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (getConfigResponse != null) {
                data.writeInt(1);
                getConfigResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 2 is the lowest code in use. The stub handles codes 2 to 13, and code 1 falls
            // through to its default.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onGetConfigs(GetConfigsResponse getConfigsResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (getConfigsResponse != null) {
                data.writeInt(1);
                getConfigsResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 13 reaches onGetConfigs.
            this.remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onGetConnectedNodes(GetConnectedNodesResponse getConnectedNodesResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (getConnectedNodesResponse != null) {
                data.writeInt(1);
                getConnectedNodesResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 10 reaches onGetConnectedNodes.
            this.remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onGetDataItem(GetDataItemResponse getDataItemResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (getDataItemResponse != null) {
                data.writeInt(1);
                getDataItemResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 4 matches the stub case that decodes a GetDataItemResponse.
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onGetFdForAsset(GetFdForAssetResponse getFdForAssetResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (getFdForAssetResponse != null) {
                data.writeInt(1);
                getFdForAssetResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 8 matches the stub case that decodes a GetFdForAssetResponse.
            this.remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onGetLocalNode(GetLocalNodeResponse getLocalNodeResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (getLocalNodeResponse != null) {
                data.writeInt(1);
                getLocalNodeResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 9 matches the stub case that decodes a GetLocalNodeResponse.
            this.remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onPutData(PutDataResponse putDataResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (putDataResponse != null) {
                data.writeInt(1);
                putDataResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 3 reaches onPutData.
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onSendMessage(SendMessageResponse sendMessageResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (sendMessageResponse != null) {
                data.writeInt(1);
                sendMessageResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 7 reaches onSendMessage.
            this.remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onStatus(Status status) {
        // The outer try catches anything from the inner block, including a RemoteException from
        // transact or readException. It does this after the inner finally has already recycled the
        // parcels.
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
                if (status != null) {
                    data.writeInt(1);
                    status.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Code 11 reaches onStatus in the stub.
                this.remote.transact(11, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // onStatus declares no checked exceptions, so failures are rethrown unchecked
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onStorageInfo(StorageInfoResponse storageInfoResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableCallbacks");
            if (storageInfoResponse != null) {
                data.writeInt(1);
                storageInfoResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 12 reaches onStorageInfo.
            this.remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable, checked or not, is
     * thrown unchanged. The RuntimeException return type lets callers write throw sneakyThrow(x)
     * where the compiler needs a throw statement. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
