/*
 * Builds request_recipients URIs: the whole table for a ClientContext, or the recipients of one
 * request by numeric id, resolved from an existing Uri.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.RequestEntitiesTableColumns;

public final class RequestRecipientsUris implements BaseColumns, RequestEntitiesTableColumns {
    public static Uri getRecipientsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "request_recipients").build();
    }

    public static Uri getRequestRecipientsUri(Uri uri, long l)
    {
        // For example, request 9 gives .../request_recipients/<context>/request/9.
        return UriBuilders.buildBaseUri(uri, "request_recipients").appendPath("request").appendPath(String.valueOf(l)).build();
    }
}
