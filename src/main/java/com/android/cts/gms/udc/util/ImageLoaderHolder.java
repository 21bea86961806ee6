package com.android.cts.gms.udc.util;

/**
 * Holds a shared Volley toolbox instance.
 */
public final class ImageLoaderHolder {
    /**
     * Shared static field, null until code elsewhere assigns it.
     */
    public static com.android.volley.toolbox.m imageLoader;
}
