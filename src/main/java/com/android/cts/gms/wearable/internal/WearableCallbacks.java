/*
 * Declares the twelve result callbacks that travel across Binder, one for each response type.
 * WearableCallbacksProxy sends each call as a transaction, and WearableCallbacksStub decodes it
 * and calls the same method on its implementation. Both sides pick a method by transaction code, 2
 * to 13.
 */
package com.android.cts.gms.wearable.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface WearableCallbacks extends IInterface {

    void onDataHolder(com.android.cts.gms.common.data.DataHolder dataHolder) throws RemoteException;

    void onDeleteDataItems(com.android.cts.gms.wearable.internal.DeleteDataItemsResponse deleteDataItemsResponse) throws RemoteException;

    void onGetConfig(com.android.cts.gms.wearable.internal.GetConfigResponse getConfigResponse) throws RemoteException;

    void onGetConfigs(com.android.cts.gms.wearable.internal.GetConfigsResponse getConfigsResponse) throws RemoteException;

    void onGetConnectedNodes(com.android.cts.gms.wearable.internal.GetConnectedNodesResponse getConnectedNodesResponse) throws RemoteException;

    void onGetDataItem(com.android.cts.gms.wearable.internal.GetDataItemResponse getDataItemResponse) throws RemoteException;

    void onGetFdForAsset(com.android.cts.gms.wearable.internal.GetFdForAssetResponse getFdForAssetResponse) throws RemoteException;

    void onGetLocalNode(com.android.cts.gms.wearable.internal.GetLocalNodeResponse getLocalNodeResponse) throws RemoteException;

    void onPutData(com.android.cts.gms.wearable.internal.PutDataResponse putDataResponse) throws RemoteException;

    void onSendMessage(com.android.cts.gms.wearable.internal.SendMessageResponse sendMessageResponse) throws RemoteException;

    /**
     * Unlike the other methods, onStatus declares no RemoteException. The proxy therefore rethrows
     * transport failures from it without declaring them.
     */
    void onStatus(com.android.cts.gms.common.api.Status status);

    void onStorageInfo(com.android.cts.gms.wearable.internal.StorageInfoResponse storageInfoResponse) throws RemoteException;
}
