/*
 * Builds snapshots table URIs from a ClientContext or an existing Uri: the whole table, a game's
 * snapshots by external game id under ext_game, and one snapshot by external id under
 * ext_snapshot.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.SnapshotsTableColumns;

public final class SnapshotsUris implements BaseColumns, SnapshotsTableColumns {
    public static Uri getSnapshotsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "snapshots").build();
    }

    public static Uri getGameSnapshotsUri(ClientContext clientcontext, String s)
    {
        return UriBuilders.buildBaseUri(clientcontext, "snapshots").appendPath("ext_game").appendPath(s).build();
    }

    public static Uri getSnapshotUri(ClientContext clientcontext, String s)
    {
        // The ext_game and ext_snapshot segments keep game filters and single snapshots apart
        // within the same table path.
        return UriBuilders.buildBaseUri(clientcontext, "snapshots").appendPath("ext_snapshot").appendPath(s).build();
    }

    public static Uri getSnapshotUri(Uri uri, String s)
    {
        return UriBuilders.buildBaseUri(uri, "snapshots").appendPath("ext_snapshot").appendPath(s).build();
    }
}
