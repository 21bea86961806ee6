/*
 * Handles the result of loading wearable data items. On a successful status, DataItemParser.toList
 * turns the buffer into a list, which goes to WearableAccountManager.onDataItemsLoaded together
 * with the owning manager. On a failed status, the code only logs the status. On either path the
 * buffer is then released and the API client disconnected.
 */
package com.android.cts.gms.fitness.sources;

import com.android.cts.gms.common.api.ApiConnection;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.data.DataItemParser;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.wearable.DataItemBuffer;

import java.util.ArrayList;

final class DataItemCallback implements ResultCallback {
    final WearableAccountManager owner;

    final ApiConnection client;

    DataItemCallback(WearableAccountManager accountManager, ApiConnection client) {
        owner = accountManager;
        this.client = client;
    }

    @Override
    public final void onResult(ApiResult apiResult) {
        DataItemBuffer dataItemBuffer = (DataItemBuffer) apiResult;
        try {
            if (dataItemBuffer.getStatus().isSuccess()) {
                ArrayList dataItems = DataItemParser.toList(dataItemBuffer);
                WearableAccountManager.onDataItemsLoaded(owner, dataItems);
                return;
            }
            FitnessLog.logError("WearableAccountManager error getting dataItem: " + dataItemBuffer.getStatus());
            return;
        } finally {
            // This runs after a success, after a failed status and when parsing or loading throws.
            // toList has already run by then, and the client stays disconnected after this single
            // result.
            dataItemBuffer.release();
            client.disconnect();
        }
    }
}
