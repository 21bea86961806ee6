/*
 * Builds base content URIs of the form BASE_URI/<table>/<context string> and caches one Uri per
 * table and context string in a nested map. Every public overload reduces its context to a string
 * and returns a fresh builder from the cached Uri.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.ui.menu.ContextUriResolver;

import java.util.HashMap;

public final class UriBuilders {
    private static HashMap uriCache = new HashMap();

    public static Uri.Builder buildBaseUri(ClientContext clientcontext, String s)
    {
        return buildCachedUri(ContextUriResolver.resolve(clientcontext), s);
    }

    public static Uri.Builder buildBaseUri(Uri uri, String s)
    {
        return buildCachedUri(ContextUriResolver.resolve(uri), s);
    }

    public static Uri.Builder buildBaseUri(String s, String s1)
    {
        Preconditions.checkNotNull(s);
        return buildCachedUri(s, s1);
    }

    private static Uri.Builder buildCachedUri(String s, String s1)
    {
        // The outer key is the table path and the inner key is the context string.
        HashMap hashmap = (HashMap)uriCache.get(s1);
        if(hashmap == null)
        {
            hashmap = new HashMap();
            uriCache.put(s1, hashmap);
        }
        Uri result = (Uri)hashmap.get(s);
        if(result == null)
        {
            result = Uri.withAppendedPath(ProviderContract.BASE_URI, s1).buildUpon().appendPath(s).build();
            hashmap.put(s, result);
        }
        // Returns a new builder on each call, so callers that append segments never change the
        // cached Uri.
        return result.buildUpon();
    }
}
