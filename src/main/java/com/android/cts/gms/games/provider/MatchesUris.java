/*
 * Builds matches table URIs from a ClientContext or an existing Uri: the whole table, the matches
 * of a game by numeric row id, or one match by external id.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.MatchesTableColumns;

/** Getters for matches table URIs. */
public final class MatchesUris implements BaseColumns, MatchesTableColumns {
    public static Uri getMatchesUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "matches").build();
    }

    public static Uri getGameMatchesUri(ClientContext clientcontext, long l)
    {
        // For example, game 3 gives .../matches/<context>/game/3.
        return UriBuilders.buildBaseUri(clientcontext, "matches").appendPath("game").appendPath(String.valueOf(l)).build();
    }

    public static Uri getMatchUri(ClientContext clientcontext, String s)
    {
        return appendMatchId(UriBuilders.buildBaseUri(clientcontext, "matches"), s);
    }

    public static Uri getMatchUri(Uri uri, String s)
    {
        return appendMatchId(UriBuilders.buildBaseUri(uri, "matches"), s);
    }

    private static Uri appendMatchId(android.net.Uri.Builder builder, String s)
    {
        // Both getMatchUri overloads go through here, which places the id after an ext_match
        // segment.
        return builder.appendPath("ext_match").appendPath(s).build();
    }
}
