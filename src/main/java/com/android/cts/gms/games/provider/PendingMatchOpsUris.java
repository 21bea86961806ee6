/*
 * Builds URIs for the matches_pending_ops table for a ClientContext: the whole table, or the
 * pending operations of one match by external id under ext_match.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.PendingMatchOpsTableColumns;

/** Getters for match operations URIs. */
public final class PendingMatchOpsUris implements BaseColumns, PendingMatchOpsTableColumns {
    public static Uri getPendingOpsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "matches_pending_ops").build();
    }

    public static Uri getPendingMatchOpUri(ClientContext clientcontext, String s)
    {
        // Uses the same ext_match segment as MatchesUris, but under the matches_pending_ops table.
        return UriBuilders.buildBaseUri(clientcontext, "matches_pending_ops").appendPath("ext_match").appendPath(s).build();
    }
}
