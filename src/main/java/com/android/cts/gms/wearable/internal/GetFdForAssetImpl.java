package com.android.cts.gms.wearable.internal;

import android.net.Uri;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;

/**
 * Asks the service for a file descriptor of an asset's data; a service that cannot give one
 * answers with a status alone, which fails the call.
 */
final class GetFdForAssetImpl extends ChannelApiOperation {

    final DataApiImpl owner;
    final Uri uri;

    GetFdForAssetImpl(DataApiImpl dataApiImpl, GoogleApiClient googleApiClient, Uri uri) {
        super(googleApiClient);
        owner = dataApiImpl;
        this.uri = uri;
    }

    @Override
    protected final ApiResult createFailedResult(Status statusCode) {
        // A failed result has no descriptor.
        return new GetFdForAssetResultImpl(statusCode, null);
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // Captures this operation: inside the anonymous callback, this is the callback itself.
        final GetFdForAssetImpl call = this;
        ((WearableService) ((WearableClient) apiClient).getService()).getFileDescriptor(new ResultStub() {
            @Override
            public void onGetFdForAsset(GetFdForAssetResponse response) {
                // The service's int code becomes a Status. The descriptor is passed on as
                // received, so it may be null.
                call.setResult(new GetFdForAssetResultImpl(WearableStatusCodes.statusFromCode(response.statusCode),
                        response.fileDescriptor));
            }

            @Override
            public void onStatus(Status status) {
                // An answer with a status alone fails the call instead of giving a result.
                call.fail(status);
            }
        }, uri);
    }
}
