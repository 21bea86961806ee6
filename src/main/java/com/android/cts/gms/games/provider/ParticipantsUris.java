/*
 * Builds participants table URIs for a ClientContext: the whole table, or one participant by
 * external id, for example .../participants/<context>/ext_participant/<id>.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.ParticipantsTableColumns;

public final class ParticipantsUris implements BaseColumns, ParticipantsTableColumns {
    public static Uri getParticipantsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "participants").build();
    }

    public static Uri getParticipantUri(ClientContext clientcontext, String s)
    {
        // The id is not checked before appendPath encodes it as one segment.
        return UriBuilders.buildBaseUri(clientcontext, "participants").appendPath("ext_participant").appendPath(s).build();
    }
}
