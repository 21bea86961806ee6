/*
 * Implements the Drive API entry points on top of an ApiClient2. Asynchronous calls wrap a new
 * operation object that references this instance and hand it to the client, returning the
 * resulting PendingResult. Lookups of files and folders require a connected client and return
 * local handles built from a DriveId without contacting the service. The root and app folder ids
 * are taken from the DriveClientImpl registered under DriveApi.CLIENT_KEY.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.DriveApiInterface;
import com.android.cts.gms.drive.DriveFile;
import com.android.cts.gms.drive.DriveFolder;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.query.Query;

import java.util.Set;

public final class DriveApiImpl implements DriveApiInterface {
    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final PendingResult query(ApiClient2 apiClient2, Query query) {
        // A null query is rejected before anything is queued.
        if (query == null) {
            throw new IllegalArgumentException("Query must be provided.");
        }
        return apiClient2.enqueue(new QueryOperation(this, apiClient2, query));
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final PendingResult newContents(ApiClient2 apiClient2) {
        // This delegates to newContentsWithEncoding with 536870912, the same default that
        // CreateContentsRequestCreator uses when field 2 is missing.
        return newContentsWithEncoding(apiClient2, 536870912);
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final PendingResult newContentsWithEncoding(ApiClient2 apiClient2, int i) {
        return apiClient2.enqueue(new CreateContentsOperation(this, apiClient2, i));
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final PendingResult findByName(ApiClient2 apiClient2, String str) {
        return apiClient2.enqueue(new FindByNameOperation(this, apiClient2, str));
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final PendingResult findByIds(ApiClient2 apiClient2, Set set) {
        return apiClient2.enqueue(new FindByIdsOperation(this, apiClient2, set));
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final DriveFile getFile(ApiClient2 apiClient2, DriveId driveId) {
        // The id is checked before the connection, so a null id gives IllegalArgumentException
        // even when the client is disconnected.
        if (driveId == null) {
            throw new IllegalArgumentException("Id must be provided.");
        }
        if (!apiClient2.isConnected()) {
            throw new IllegalStateException("Client must be connected");
        }
        // The handle returned for a file is a new AdMetadata wrapping the id.
        return new AdMetadata(driveId);
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final DriveFolder getFolder(ApiClient2 apiClient2, DriveId driveId) {
        if (driveId == null) {
            throw new IllegalArgumentException("Id must be provided.");
        }
        if (!apiClient2.isConnected()) {
            throw new IllegalStateException("Client must be connected");
        }
        return new DriveFolderImpl(driveId);
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final DriveFolder getRootFolder(ApiClient2 apiClient2) {
        if (!apiClient2.isConnected()) {
            throw new IllegalStateException("Client must be connected");
        }
        // This casts the client stored under DriveApi.CLIENT_KEY to DriveClientImpl, so another
        // client type registered there would cause a ClassCastException.
        return new DriveFolderImpl(((DriveClientImpl) apiClient2.getClient(DriveApi.CLIENT_KEY)).rootFolderId);
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final DriveFolder getAppFolder(ApiClient2 apiClient2) {
        DriveId driveId;
        if (!apiClient2.isConnected()) {
            throw new IllegalStateException("Client must be connected");
        }
        DriveClientImpl driveClientImpl = (DriveClientImpl) apiClient2.getClient(DriveApi.CLIENT_KEY);
        driveId = driveClientImpl.appFolderId;
        // When the client holds no app folder id, this returns null instead of a folder.
        if (driveId != null) {
            return new DriveFolderImpl(driveId);
        }
        return null;
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final PendingResult listSpaces(ApiClient2 apiClient2) {
        // Unlike the other operations here, this one goes through execute rather than enqueue.
        return apiClient2.execute(new ListSpacesOperation(this, apiClient2));
    }

    @Override // com.android.cts.gms.drive.DriveApiInterface
    public final PendingResult update(ApiClient2 apiClient2, String str) {
        // The string is passed to UpdateOperation with the flag always set to true.
        return apiClient2.enqueue(new UpdateOperation(this, apiClient2, str, true));
    }
}
