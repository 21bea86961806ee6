package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DataCallback;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.EventCallback;
import com.android.cts.gms.drive.internal.OnListEntriesResponse;
import com.android.cts.gms.drive.internal.QueryRequest;

/**
 * Runs a client's query on its account's entries and answers the entries found. The form with
 * event callbacks keeps the query as a listener: its ready callback is sent a QueryEvent when a
 * change touches the results.
 */
public class QueryOp extends ApiOperation implements QueryOperation, DataCallback {
    private final QueryRequest request;
    private final EventCallback readyCallback;
    private final EventCallback errorCallback;

    public QueryOp(DriveApiService client, QueryRequest request, DriveCallback callback) {
        // With no ready callback, the query runs once and no listener is kept.
        this(client, request, null, null, callback);
    }

    public QueryOp(DriveApiService client, QueryRequest request, EventCallback readyCallback, EventCallback errorCallback,
            DriveCallback callback) {
        super(client, callback);
        this.request = request;
        this.readyCallback = readyCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // Only the one-shot form rewrites the query before running it. The listener form runs
        // request.query as the client sent it.
        if (readyCallback == null) {
            client.runQuery(client.rewriteQuery(request.query), this);
        } else {
            client.runQueryWithCallbacks(request.query, null, readyCallback, errorCallback, this);
        }
    }

    @Override
    public void onDataReady(DataHolder entries) {
        // Both delivery paths end in the same answer to the client.
        onQueryResult(entries);
    }

    @Override
    public void onQueryResult(DataHolder entries) {
        try {
            callback.onListEntries(new OnListEntriesResponse(entries, false));
        } catch (RemoteException e) {
            // The response never reached the client, so the entries are closed here and no one is
            // left holding them open.
            entries.close();
        }
    }
}
