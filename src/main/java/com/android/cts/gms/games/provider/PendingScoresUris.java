/*
 * Builds leaderboard_pending_scores URIs for a ClientContext, for the whole table or one row by
 * numeric id, and lists the table's score columns.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;

public final class PendingScoresUris implements BaseColumns {
    /**
     * Eight column names in a fixed order; _ID from BaseColumns is not among them.
     */
    public static final String pendingScoreColumns[] = {
        "client_context_id", "external_game_id", "external_leaderboard_id", "external_player_id", "raw_score", "achieved_timestamp", "score_tag", "signature"
    };
    public static Uri getPendingScoresUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_pending_scores").build();
    }

    public static Uri getPendingScoreUri(ClientContext clientcontext, long l)
    {
        return UriBuilders.buildBaseUri(clientcontext, "leaderboard_pending_scores").appendPath(String.valueOf(l)).build();
    }
}
