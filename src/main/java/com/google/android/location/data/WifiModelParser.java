package com.google.android.location.data;

import com.google.s.a.b.b.a_2;

/**
 * The parser of the Wi-Fi access point models that the location caches hold. LocationCacheBundle
 * keeps one next to its caches, and WifiCacheEntryCodec parses each
 * cache entry's message into a WifiModel. No caller reads a member of the model, so it takes none
 * from the message (the entry keeps the message itself).
 */
public final class WifiModelParser {

  public static WifiModel parse(a_2 entry) {
    return new WifiModel();
  }
}
