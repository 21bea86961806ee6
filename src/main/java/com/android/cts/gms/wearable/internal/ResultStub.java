package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

/** Callbacks that ignore every answer: each call's callback overrides the one it waits for. */
abstract class ResultStub extends WearableCallbacksStub {
    /**
     * Every method is empty. An answer through a callback the subclass does not override is
     * dropped, and the call gets no result from it.
     */
    @Override
    public void onDataHolder(DataHolder dataHolder) {
    }

    @Override
    public void onDeleteDataItems(DeleteDataItemsResponse deleteDataItemsResponse) {
    }

    @Override
    public void onGetConfig(GetConfigResponse getConfigResponse) {
    }

    @Override
    public void onGetConfigs(GetConfigsResponse getConfigsResponse) {
    }

    @Override
    public void onGetConnectedNodes(GetConnectedNodesResponse getConnectedNodesResponse) {
    }

    @Override
    public void onGetDataItem(GetDataItemResponse getDataItemResponse) {
    }

    @Override
    public void onGetFdForAsset(GetFdForAssetResponse getFdForAssetResponse) {
    }

    @Override
    public void onGetLocalNode(GetLocalNodeResponse getLocalNodeResponse) {
    }

    @Override
    public void onPutData(PutDataResponse putDataResponse) {
    }

    @Override
    public void onSendMessage(SendMessageResponse sendMessageResponse) {
    }

    /**
     * Also empty, so a call that should fail on a status-only answer must override it, as
     * GetFdForAssetImpl does.
     */
    @Override
    public void onStatus(Status status) {
    }

    @Override
    public void onStorageInfo(StorageInfoResponse storageInfoResponse) {
    }
}
