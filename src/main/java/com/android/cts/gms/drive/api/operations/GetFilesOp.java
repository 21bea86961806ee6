package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.OnResourceIdSetResponse;
import com.android.cts.gms.drive.query.QueryBuilder;

import java.util.HashSet;
import java.util.Set;

/**
 * Answers the sync state: the resource ids of the account's entries that the device holds (the
 * root left out).
 */
public class GetFilesOp extends ApiOperation {

    public GetFilesOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        Set ids = new HashSet();
        // An empty query matches every entry. The set is sent right after runQuery, so it holds
        // only the ids the callback added before runQuery returned.
        client.runQuery(new QueryBuilder().build(), entries -> {
            for (int i = 0; i < entries.getCount(); i++) {
                // Each row's driveId column holds an encoded DriveId. Only its resource id is
                // kept, so repeated ids collapse.
                ids.add(DriveId.decode(entries.getString("driveId", i, entries.getWindowIndex(i))).resourceId);
            }
            // The callback closes the entries once their ids are copied out.
            entries.close();
        });
        callback.onResourceIdSet(new OnResourceIdSetResponse(ids));
    }
}
