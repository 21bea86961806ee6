/*
 * Sends a create-file request to the Drive service. The constructor captures the parent, contents
 * options, content type and flags. execute later attaches the contents, builds a CreateFileRequest
 * from these fields and hands the service a StateNames callback bound to this operation. Nothing
 * reaches the service until the client runs execute.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.ChangeSequenceNumberImpl;
import com.android.cts.gms.drive.ContentsOptions;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.SortSpec;

final class CreateFileOperation extends DriveOperation {
    final DriveFileOperations owner;
    final int contentType;
    final int flags;
    final ContentsOptions options;
    final DriveId parentId;

    CreateFileOperation(DriveFileOperations ownerParam, ApiClient2 apiClient, ContentsOptions contentsOptions, DriveId parentId, int contentType, int flags) {
        super(apiClient);
        this.owner = ownerParam;
        this.options = contentsOptions;
        this.parentId = parentId;
        this.contentType = contentType;
        this.flags = flags;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        // The cast needs the connected client to be a DriveClientImpl; any other ApiClient fails
        // here with ClassCastException before a request is sent.
        DriveClientImpl driveClient = (DriveClientImpl) apiClient;
        // The contents are attached to this client's context before they are placed in the
        // request, so this must happen first.
        this.options.contents.attach(driveClient.context);
        // A fresh spec is built on every execute and passed as the request's last argument.
        SortSpec spec = new ChangeSequenceNumberImpl().build();
        ((DriveService) driveClient.getService()).createFile(new CreateFileRequest(this.parentId, this.options.contents, this.contentType, this.flags, spec), new StateNames(this));
    }
}
