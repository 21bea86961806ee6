/*
 * Builds quests table URIs: the whole table, one row by numeric id, the quests of a game by
 * numeric row id or external id, and one quest by external id under ext_quest.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.QuestsTableColumns;

public final class QuestsUris implements BaseColumns, QuestsTableColumns {
    public static Uri getQuestsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "quests").build();
    }

    public static Uri getQuestUri(ClientContext clientcontext, long l)
    {
        return UriBuilders.buildBaseUri(clientcontext, "quests").appendPath(String.valueOf(l)).build();
    }

    public static Uri getGameQuestsUri(ClientContext clientcontext, long l)
    {
        // Numeric game ids go under game, string ones under ext_game.
        return UriBuilders.buildBaseUri(clientcontext, "quests").appendPath("game").appendPath(String.valueOf(l)).build();
    }

    public static Uri getQuestsForGameUri(ClientContext clientcontext, String s)
    {
        return UriBuilders.buildBaseUri(clientcontext, "quests").appendPath("ext_game").appendPath(s).build();
    }

    public static Uri getQuestUri(Uri uri, String s)
    {
        return UriBuilders.buildBaseUri(uri, "quests").appendPath("ext_quest").appendPath(s).build();
    }

    public static Uri getQuestUri(ClientContext clientcontext, String s)
    {
        // Goes through the table URI and the Uri overload of buildBaseUri, so the context string
        // is whatever ContextUriResolver reads back from that URI.
        Uri uri = getQuestsUri(clientcontext);
        return UriBuilders.buildBaseUri(uri, "quests").appendPath("ext_quest").appendPath(s).build();
    }
}
