package com.google.android.location.data;

/**
 * A Wi-Fi access point's model as the Wi-Fi cache holds it (WifiCacheEntry keeps one next to the
 * message it was parsed from). The entry codec
 * makes one with WifiModelParser.parse; none reads a member of it, so it has none.
 */
public final class WifiModel {
}
