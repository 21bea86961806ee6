package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.CreateFolderRequest;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.OnDriveIdResponse;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;

/**
 * Makes a folder in the parent folder and answers its id.
 */
public class CreateFolderOp extends ApiOperation {
    private final CreateFolderRequest request;

    public CreateFolderOp(DriveApiService client, CreateFolderRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The folder MIME type is put last, so it replaces any type the client set; apart from
        // that the folder is made exactly as a file by createFile.
        MetadataBundle metadata = MetadataBundle.copyOf(request.metadata).put(MetadataKeys.MIME_TYPE, EntryRecord2.FOLDER_MIME_TYPE);
        callback.onDriveId(new OnDriveIdResponse(client.createFile(request.driveId, metadata)));
    }
}
