package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.ClientInfo;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.internal.CloseContentsAndUpdateMetadataRequest;
import com.android.cts.gms.drive.internal.DriveCallback;

import java.io.File;

/**
 * Commits a file's contents and changes its metadata. The contents carry no data, so
 * the commit is the metadata change and the file's new modified date.
 */
public final class CloseContentsAndUpdateMetadataOp extends ApiOperation {
    private final CloseContentsAndUpdateMetadataRequest request;

    public CloseContentsAndUpdateMetadataOp(DriveApiService client, ClientInfo clientInfo, File contentManager,
            SqlDatabase metadataManager, CloseContentsAndUpdateMetadataRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        client.updateMetadata(request.driveId, request.metadata, client.getTracker().newBuilder());
        callback.onComplete();
    }
}
