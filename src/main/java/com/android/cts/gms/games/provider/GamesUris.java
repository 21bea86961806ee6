/*
 * Builds content URIs for the games table. Each starts from the cached base path that UriBuilders
 * returns for a context (a ClientContext, an existing Uri or a raw context string) plus "games".
 * The methods then append a numeric row id, an external game id under ext_game, or an image name
 * after ext_game/<id>.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.ArgumentChecks;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.GamesTableColumns;

public final class GamesUris implements BaseColumns, GamesTableColumns {
    public static Uri getGamesUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "games").build();
    }

    public static Uri getGamesUri(Uri uri)
    {
        return UriBuilders.buildBaseUri(uri, "games").build();
    }

    public static Uri getGameUri(ClientContext clientcontext, long l)
    {
        return UriBuilders.buildBaseUri(clientcontext, "games").appendPath(String.valueOf(l)).build();
    }

    public static Uri getGameUri(Uri uri, long l)
    {
        return UriBuilders.buildBaseUri(uri, "games").appendPath(String.valueOf(l)).build();
    }

    public static Uri getExternalGameUri(ClientContext clientcontext, String s)
    {
        return appendExternalGameId(UriBuilders.buildBaseUri(clientcontext, "games"), s);
    }

    public static Uri getExternalGameUri(Uri uri, String s)
    {
        return appendExternalGameId(UriBuilders.buildBaseUri(uri, "games"), s);
    }

    private static Uri appendExternalGameId(android.net.Uri.Builder builder, String s)
    {
        // The external id must be non-null and non-empty; TextUtils.isEmpty catches both cases.
        ArgumentChecks.checkArgument(!TextUtils.isEmpty(s));
        // appendPath encodes the id, so an id containing a slash still forms a single path
        // segment.
        return builder.appendPath("ext_game").appendPath(s).build();
    }

    public static Uri getIconImageUri(String s, String s1)
    {
        // Takes the context as a plain string, which UriBuilders rejects when null; the game id
        // here gets no emptiness check.
        return UriBuilders.buildBaseUri(s, "games").appendPath("ext_game").appendPath(s1).appendPath("icon_image").build();
    }

    public static Uri getFeaturedImageUri(String s, String s1)
    {
        return UriBuilders.buildBaseUri(s, "games").appendPath("ext_game").appendPath(s1).appendPath("featured_image").build();
    }
}
