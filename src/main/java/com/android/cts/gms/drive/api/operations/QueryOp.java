package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.EventCallback;
import com.android.cts.gms.drive.internal.OnListEntriesResponse;
import com.android.cts.gms.drive.internal.QueryRequest;

/**
 * Runs a client's query on its account's entries and answers the entries found. The form with
 * event callbacks takes them for the query's later changes, which the build does not send.
 */
public class QueryOp extends ApiOperation implements QueryOperation {
    private final QueryRequest request;

    public QueryOp(DriveApiService client, QueryRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    public QueryOp(DriveApiService client, QueryRequest request, EventCallback readyCallback, EventCallback errorCallback,
            DriveCallback callback) {
        this(client, request, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        client.runQuery(client.rewriteQuery(request.query), this);
    }

    @Override
    public void onQueryResult(DataHolder entries) {
        try {
            callback.onListEntries(new OnListEntriesResponse(entries, false));
        } catch (RemoteException e) {
            entries.close();
        }
    }
}
