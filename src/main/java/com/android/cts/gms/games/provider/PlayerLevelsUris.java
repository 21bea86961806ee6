/*
 * Builds player_levels URIs from a ClientContext or an existing Uri, for the whole table or one
 * level given as an int.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.PlayerLevelsTableColumns;

public final class PlayerLevelsUris implements BaseColumns, PlayerLevelsTableColumns {
    public static Uri getPlayerLevelsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "player_levels").build();
    }

    public static Uri getPlayerLevelUri(ClientContext clientcontext, int i)
    {
        return appendPlayerLevel(UriBuilders.buildBaseUri(clientcontext, "player_levels"), i);
    }

    public static Uri getPlayerLevelUri(Uri uri, int i)
    {
        return appendPlayerLevel(UriBuilders.buildBaseUri(uri, "player_levels"), i);
    }

    private static Uri appendPlayerLevel(android.net.Uri.Builder builder, int i)
    {
        // Writes the level in decimal after a player_level segment; for example, 10 gives
        // .../player_levels/<context>/player_level/10. Negative values keep their minus sign.
        return builder.appendPath("player_level").appendPath(String.valueOf(i)).build();
    }
}
