/*
 * Builds players table URIs from a ClientContext or an existing Uri: the whole table, or one
 * player by external id.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.PlayersTableColumns;

public final class PlayersUris implements BaseColumns, PlayersTableColumns {
    public static Uri getPlayersUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "players").build();
    }

    public static Uri getPlayerUri(ClientContext clientcontext, String s)
    {
        return appendPlayerId(UriBuilders.buildBaseUri(clientcontext, "players"), s);
    }

    public static Uri getPlayerUri(Uri uri, String s)
    {
        return appendPlayerId(UriBuilders.buildBaseUri(uri, "players"), s);
    }

    private static Uri appendPlayerId(android.net.Uri.Builder builder, String s)
    {
        // Both getPlayerUri overloads use this step, which gives
        // .../players/<context>/ext_player/<id> with the id encoded as one segment.
        return builder.appendPath("ext_player").appendPath(s).build();
    }
}
