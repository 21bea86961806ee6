/*
 * Gives each char one shared instance: of returns one of 256 prebuilt objects for values below 256
 * and CharacterPool's entry for the rest. Because each char value maps to a single object, equals
 * compares identity.
 */
package com.google.editor.model;

public final class CachedCharacter implements Sized {
  static final CachedCharacter[] CACHE;

  public final char value;

  static {
    CACHE = new CachedCharacter[256];
    for (int i = 0; i < CACHE.length; i++) {
      CACHE[i] = new CachedCharacter((char) i);
    }
  }

  // Lets CharacterPool fill its table beyond the cached range.
  CachedCharacter(char value, byte unused) {
    this(value);
  }

    public final String toString() {
      return String.valueOf(this.value);
    }

    public final int hashCode() {
      // The hash is the char code itself, e.g. 'A' gives 65.
      return this.value;
    }

    public final boolean equals(Object other) {
      return other == this;
    }

  private CachedCharacter(char value) {
    this.value = value;
  }

  public static CachedCharacter of(char value) {
    return value < CACHE.length ? CACHE[value] : CharacterPool.get(value);
  }

  @Override
  public final int estimateSize() {
    // A fixed estimate, whatever the char.
    return 10;
  }
}
