package com.android.cts.gms.wearable.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.StorageApi;
import com.android.cts.gms.wearable.StorageResult;
import com.android.cts.gms.wearable.Wearable;

/**
 * The storage API's calls, queued on the client and answered by the service's callbacks. The service
 * counts the storage afresh on each query, so a refresh is a query whose status alone is kept.
 */
public final class StorageApiImpl implements StorageApi {

    @Override
    public PendingResult getStorageInfo(ApiClient2 client) {
        // Built with Wearable.CLIENT_KEY, the same key object the API was created with.
        return client.enqueue(new ApiMethodImpl(Wearable.CLIENT_KEY, client) {
            @Override
            protected void execute(ApiClient apiClient) throws RemoteException {
                // Captures the queued call: inside the anonymous callback, this is the callback
                // itself.
                final ApiMethodImpl call = this;
                ((WearableService) ((WearableClient) apiClient).getService()).getStorageInfo(new ResultStub() {
                    @Override
                    public void onStorageInfo(StorageInfoResponse response) {
                        // The result carries the status, the total bytes over all packages and the
                        // per-package entries, as the service sent them.
                        call.setResult(new StorageResult(WearableStatusCodes.statusFromCode(response.statusCode),
                                response.totalSizeBytes, response.packageStorageInfo));
                    }
                });
            }

            @Override
            protected ApiResult createFailedResult(Status status) {
                // A failed query reports 0 bytes and a null list, so read the status before the
                // list.
                return new StorageResult(status, 0, null);
            }
        });
    }

    @Override
    public PendingResult refreshStorage(ApiClient2 client) {
        // A refresh sends the same getStorageInfo query as above; only what is kept from the
        // answer differs.
        return client.enqueue(new ApiMethodImpl(Wearable.CLIENT_KEY, client) {
            @Override
            protected void execute(ApiClient apiClient) throws RemoteException {
                final ApiMethodImpl call = this;
                ((WearableService) ((WearableClient) apiClient).getService()).getStorageInfo(new ResultStub() {
                    @Override
                    public void onStorageInfo(StorageInfoResponse response) {
                        // The totals and the per-package list are dropped; only the status is
                        // kept.
                        call.setResult(WearableStatusCodes.statusFromCode(response.statusCode));
                    }
                });
            }

            @Override
            protected ApiResult createFailedResult(Status status) {
                // The Status itself serves as the result, so a refresh yields a bare Status
                // whether it succeeds or fails.
                return status;
            }
        });
    }
}
