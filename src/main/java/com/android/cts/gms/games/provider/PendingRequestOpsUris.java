/*
 * Builds request_pending_ops URIs: the whole table for a ClientContext, or one pending operation
 * by external request id under ext_request, starting from either a ClientContext or an existing
 * Uri.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.PendingRequestOpsTableColumns;

public final class PendingRequestOpsUris implements BaseColumns, PendingRequestOpsTableColumns {
    public static Uri getPendingOpsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "request_pending_ops").build();
    }

    public static Uri getPendingRequestOpUri(ClientContext clientcontext, String s)
    {
        return UriBuilders.buildBaseUri(clientcontext, "request_pending_ops").appendPath("ext_request").appendPath(s).build();
    }

    public static Uri getPendingRequestOpUri(Uri uri, String s)
    {
        // This overload takes its context string from ContextUriResolver reading the given URI.
        return UriBuilders.buildBaseUri(uri, "request_pending_ops").appendPath("ext_request").appendPath(s).build();
    }
}
