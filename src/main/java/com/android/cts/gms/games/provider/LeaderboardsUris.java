/*
 * Builds leaderboards URIs from a ClientContext or an existing Uri. It covers the whole table, a
 * game's leaderboards by numeric row id (under game) or by external id (under ext_game), and one
 * leaderboard by external id (under ext_leaderboard).
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.LeaderboardsTableColumns;

public final class LeaderboardsUris implements BaseColumns, LeaderboardsTableColumns {
    public static Uri getLeaderboardsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "leaderboards").build();
    }

    public static Uri getGameLeaderboardsUri(ClientContext clientcontext, long l)
    {
        // A numeric game id goes under game and a string one under ext_game; for example, 5 gives
        // .../leaderboards/<context>/game/5.
        return UriBuilders.buildBaseUri(clientcontext, "leaderboards").appendPath("game").appendPath(String.valueOf(l)).build();
    }

    public static Uri getLeaderboardsForGameUri(ClientContext clientcontext, String s)
    {
        return UriBuilders.buildBaseUri(clientcontext, "leaderboards").appendPath("ext_game").appendPath(s).build();
    }

    public static Uri getLeaderboardUri(ClientContext clientcontext, String s)
    {
        return appendLeaderboardId(UriBuilders.buildBaseUri(clientcontext, "leaderboards"), s);
    }

    public static Uri getLeaderboardUri(Uri uri, String s)
    {
        return appendLeaderboardId(UriBuilders.buildBaseUri(uri, "leaderboards"), s);
    }

    private static Uri appendLeaderboardId(android.net.Uri.Builder builder, String s)
    {
        // Both getLeaderboardUri overloads use this step, so they produce the same path shape.
        return builder.appendPath("ext_leaderboard").appendPath(s).build();
    }
}
