package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filters;
import com.android.cts.gms.drive.query.QueryBuilder;

/**
 * Lists the entries whose title is the name.
 */
final class FindByNameOperation extends AbstractListEntriesCall {
    final DriveApiImpl driveApi;
    final String name;

    FindByNameOperation(DriveApiImpl driveApi, ApiClient2 apiClient, String name) {
        super(apiClient);
        this.driveApi = driveApi;
        this.name = name;
    }

    @Override
    protected final void perform(ApiClient apiClient) throws RemoteException {
        // This is an exact title match, so several entries with the same name can all come back.
        // An empty result means no title matched.
        QueryRequest request = new QueryRequest(new QueryBuilder().addFilter(Filters.eq(MetadataKeys.TITLE, name)).build());
        ((DriveService) ((DriveClientImpl) apiClient).getService()).query(request, new ListEntriesCallback(this));
    }
}
