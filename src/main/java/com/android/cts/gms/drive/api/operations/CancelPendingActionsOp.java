package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.internal.CancelPendingActionsRequest;
import com.android.cts.gms.drive.internal.DriveCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cancels the client's pending actions that carry the request's tags: the app's actions on its
 * account are dropped from the database, with the uploads they made.
 */
public class CancelPendingActionsOp extends ApiOperation {
    private final CancelPendingActionsRequest request;

    public CancelPendingActionsOp(DriveApiService client, CancelPendingActionsRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        SqlDatabase database = client.getServiceHelper().database;
        List cancelled = new ArrayList();
        // Only this client's pending actions are searched, keyed by action id with the action's
        // tag as value.
        for (Map.Entry<Long, String> action : database.findPendingActions(client.getAuthorization()).entrySet()) {
            // A null tag list cancels nothing; an action is cancelled only when its tag is one of
            // the request's.
            if (request.pendingActions != null && request.pendingActions.contains(action.getValue())) {
                cancelled.add(action.getKey());
            }
        }
        // Called even when nothing matched, with an empty list.
        database.deleteActions(cancelled);
        callback.onComplete();
    }
}
