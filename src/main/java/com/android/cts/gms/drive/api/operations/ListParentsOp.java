package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.ListParentsRequest;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.OnListParentsResponse;

/**
 * Answers the entry's parent folders (none for the root).
 */
public class ListParentsOp extends ApiOperation {
    private final ListParentsRequest request;

    public ListParentsOp(DriveApiService client, ListParentsRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        EntryRecord2 entry = client.findResourceEntry(request.driveId);
        // An entry without a parent id, such as the root, gets an empty holder rather than a
        // lookup of a null id.
        DataHolder parents = entry.parentId == null
                ? DataHolder.empty(0)
                : client.readContents(DriveId.fromResourceId(entry.parentId), client.getTracker().newBuilder());
        callback.onListParents(new OnListParentsResponse(parents));
    }
}
