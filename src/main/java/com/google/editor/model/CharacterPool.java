/*
 * Holds one CachedCharacter for every one of the 65536 char values, so CachedCharacter.of can
 * share instances above 255.
 */
package com.google.editor.model;

final class CharacterPool {
  private static final CachedCharacter[] TABLE;

  static {
    TABLE = new CachedCharacter[65536];
    // Reuses the cached objects, so both lookup paths give the same instance below 256.
    System.arraycopy(CachedCharacter.CACHE, 0, TABLE, 0, CachedCharacter.CACHE.length);
    for (int i = CachedCharacter.CACHE.length; i < TABLE.length; i++) {
      TABLE[i] = new CachedCharacter((char) i, (byte) 0);
    }
  }

  public static final CachedCharacter get(char value) {
    return TABLE[value];
  }
}
