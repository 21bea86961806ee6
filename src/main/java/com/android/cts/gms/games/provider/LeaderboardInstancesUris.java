/*
 * Builds leaderboard_instances URIs for a ClientContext: the whole table, one row by numeric id,
 * or the instances filtered by an external game id (ext_game) or an external leaderboard id
 * (ext_leaderboard).
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.LeaderboardInstancesTableColumns;

public final class LeaderboardInstancesUris implements BaseColumns, LeaderboardInstancesTableColumns {
    public static Uri getInstancesUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_instances").build();
    }

    public static Uri getInstanceUri(ClientContext clientcontext, long l)
    {
        // The numeric id is written in decimal; for example, 7 gives
        // .../leaderboard_instances/<context>/7.
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_instances").appendPath(String.valueOf(l)).build();
    }

    public static Uri getInstancesForGameUri(ClientContext clientcontext, String s)
    {
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_instances").appendPath("ext_game").appendPath(s).build();
    }

    public static Uri getInstancesForLeaderboardUri(ClientContext clientcontext, String s)
    {
        // Uses the same prefix as the game filter but puts the id under ext_leaderboard, so the
        // two filter paths differ in shape.
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_instances").appendPath("ext_leaderboard").appendPath(s).build();
    }
}
