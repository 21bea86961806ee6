package com.android.cts.gms.games.ui.menu;

import android.net.Uri;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.ClientContext;

/**
 * Resolves the key under which a client's games URIs are built: its resolved account, one data
 * store each. A URI built by UriBuilders holds the key as its second path segment (table/key).
 */
public final class ContextUriResolver {
    private ContextUriResolver() {
    }

    public static String resolve(ClientContext clientContext) {
        return Preconditions.checkNotNull(clientContext.getResolvedAccountName());
    }

    public static String resolve(Uri uri) {
        return uri.getPathSegments().get(1);
    }
}
