package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.CheckResourceIdsExistRequest;
import com.android.cts.gms.drive.internal.OnResourceIdSetResponse;

import java.util.HashSet;

/**
 * Answers which of the resource ids the account holds.
 */
public class CheckResourceIdsExistOp extends ApiOperation {
    private final CheckResourceIdsExistRequest request;

    public CheckResourceIdsExistOp(DriveApiService client, CheckResourceIdsExistRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The ids go through a set, so a duplicate is checked once; the response holds only the
        // ids the account has.
        callback.onResourceIdSet(new OnResourceIdSetResponse(client.filterIds(new HashSet(request.resourceIds))));
    }
}
