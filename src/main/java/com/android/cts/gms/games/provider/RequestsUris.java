/*
 * Builds requests table URIs: the whole table for a ClientContext, or one request by external id
 * under ext_request, from either a ClientContext or an existing Uri.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.RequestsTableColumns;

public final class RequestsUris implements BaseColumns, RequestsTableColumns {
    public static Uri getRequestsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "requests").build();
    }

    public static Uri getRequestUri(ClientContext clientcontext, String s)
    {
        return UriBuilders.buildBaseUri(clientcontext, "requests").appendPath("ext_request").appendPath(s).build();
    }

    public static Uri getRequestUri(Uri uri, String s)
    {
        // This overload takes its context string from ContextUriResolver reading the given URI.
        return UriBuilders.buildBaseUri(uri, "requests").appendPath("ext_request").appendPath(s).build();
    }
}
