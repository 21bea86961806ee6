/*
 * Builds leaderboard_scores URIs for a ClientContext: the whole table, or the scores of one
 * leaderboard instance by its numeric id.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.LeaderboardScoresTableColumns;

public final class LeaderboardScoresUris implements BaseColumns, LeaderboardScoresTableColumns {
    public static Uri getScoresUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_scores").build();
    }

    public static Uri getInstanceScoresUri(ClientContext clientcontext, long l)
    {
        // For example, instance 12 gives .../leaderboard_scores/<context>/instance/12.
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_scores").appendPath("instance").appendPath(String.valueOf(l)).build();
    }
}
