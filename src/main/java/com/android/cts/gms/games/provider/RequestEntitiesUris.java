/*
 * Builds request_entities URIs for a ClientContext: the whole view, or one request by external id
 * under ext_request. The class takes on both the request entity and the request column constants.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.RequestEntitiesTableColumns;
import com.android.cts.gms.games.internal.RequestsTableColumns;

public final class RequestEntitiesUris implements BaseColumns, RequestEntitiesTableColumns, RequestsTableColumns {
    public static Uri getRequestEntitiesUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "request_entities").build();
    }

    public static Uri getRequestEntityUri(ClientContext clientcontext, String s)
    {
        // For example: .../request_entities/<context>/ext_request/<id>.
        return UriBuilders.buildBaseUri(clientcontext, "request_entities").appendPath("ext_request").appendPath(s).build();
    }
}
