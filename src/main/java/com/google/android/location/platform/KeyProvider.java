package com.google.android.location.platform;

/**
 * The keys the platform gives the network location caches to encrypt their files with: the
 * current one, and the one before it (files written under it can still be read).
 */
public interface KeyProvider {
  byte[] getKey();

  /**
   * Files written under this key stay readable after the key changes.
   */
  byte[] getPreviousKey();
}
