package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.content.res.Resources;

/**
 * Where the engine's images come from: this library's own resources (the default marker) and the
 * client app's resources (the ids an app passes to fromResource). The maps creator sets them when
 * it is initialized.
 */
public final class ClientAppContext {
    /** The client app's resources; null until the creator is initialized. */
    public static Resources clientAppResources;
    private static Context libraryContext;

    private ClientAppContext() {
    }

    /** The library's context (the first one the creator is given) and the client's resources. */
    public static synchronized void init(Context context) {
        if (libraryContext == null) {
            libraryContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
        clientAppResources = context.getResources();
    }

    /** The library's context; fails before the creator is initialized. */
    public static synchronized Context get() {
        return com.google.common.base.Preconditions.checkNotNull(libraryContext,
                "Library context has not been initialized");
    }

    public static Resources getResources() {
        return get().getResources();
    }

    /** The library's context, or null before the creator is initialized. */
    public static synchronized Context peek() {
        return libraryContext;
    }
}
