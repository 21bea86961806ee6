/*
 * Builds match_entities URIs for a ClientContext: the whole view, or one match selected by its
 * external id under ext_match. The class takes on both MatchesTableColumns and
 * ParticipantsTableColumns.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.MatchesTableColumns;
import com.android.cts.gms.games.internal.ParticipantsTableColumns;

public final class MatchEntitiesUris implements BaseColumns, MatchesTableColumns, ParticipantsTableColumns {
    public static Uri getMatchEntitiesUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "match_entities").build();
    }

    public static Uri getMatchEntityUri(ClientContext clientcontext, String s)
    {
        return UriBuilders.buildBaseUri(clientcontext, "match_entities").appendPath("ext_match").appendPath(s).build();
    }
}
