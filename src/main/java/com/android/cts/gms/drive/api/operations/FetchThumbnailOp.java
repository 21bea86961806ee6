package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.FetchThumbnailRequest;

/**
 * Fetches an entry's thumbnail from the Drive server.
 */
public class FetchThumbnailOp extends ApiOperation {
    private final FetchThumbnailRequest request;

    public FetchThumbnailOp(DriveApiService client, FetchThumbnailRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        throw notInBuild("thumbnails");
    }
}
