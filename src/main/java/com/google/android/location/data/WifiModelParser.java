package com.google.android.location.data;

/**
 * The parser of the Wi-Fi models that the location caches hold. Written from its callers:
 * LocationCacheBundle keeps one next to its caches and calls none of its members yet (the Wi-Fi
 * cache entry codec, which would call its parse, stays out: the model it parses into is not in the
 * tree).
 */
public final class WifiModelParser {
}
