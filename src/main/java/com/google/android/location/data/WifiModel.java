package com.google.android.location.data;

/**
 * A Wi-Fi access point's model as the Wi-Fi cache holds it (WifiCacheEntry keeps one next to the
 * message it was parsed from). Written from its callers: none reads a member of it yet (the entry
 * codec, whose WifiModelParser.parse would fill it, stays out: the cache entry message's fields are
 * fixed by no caller), so it has none.
 */
public final class WifiModel {
}
