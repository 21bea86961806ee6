package com.google.android.contextmanager.store;

/** The versions of the per-account context database this code reads and writes. */
public final class DatabaseVersions {
  public static final int CURRENT = 1;

  private DatabaseVersions() {}

  /**
   * Throws IllegalArgumentException for any version but CURRENT, which is 1.
   */
  public static void validate(int version) {
    if (version != CURRENT) {
      throw new IllegalArgumentException("Unknown context database version " + version);
    }
  }
}
