/*
 * An operation that runs a Drive query. perform sends a QueryRequest built from the stored Query
 * to the connected service, with a ListEntriesCallback bound to this operation to receive the
 * listed entries.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.query.Query;

final class QueryOperation extends AbstractListEntriesCall {
    final DriveApiImpl driveApi;
    final Query query;

    QueryOperation(DriveApiImpl driveApiImpl, ApiClient2 apiClient2, Query query) {
        super(apiClient2);
        this.driveApi = driveApiImpl;
        this.query = query;
    }

    /**
     * This casts the ApiClient to DriveClientImpl and casts its service to DriveService, so it
     * works only with the Drive client.
     */
    @Override
    protected final void perform(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).query(new QueryRequest(this.query), new ListEntriesCallback(this));
    }
}
