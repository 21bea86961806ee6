package com.google.maps.api.android.lib6.gmm6.cache2;

/**
 * An entry identified by a key and a value.
 */
public final class StringPairEntry extends TimestampedEntry {
  private final String key;
  private final String value;

  /**
   * Either string may be null; nothing here checks for it.
   */
  public StringPairEntry(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
