package com.google.android.location.platform;

import android.content.Context;

import java.io.File;

/**
 * Where the network location caches keep their files: the platform's cache directory and file
 * permissions (Clock2) under the names the caches call, plus the directory of the saved state.
 */
public interface Storage extends Clock2 {
  /** The directory of the saved state (null when there is none). */
  File getStateDir();

  /** The program's context. */
  Context getContext();

  /** The directory of the saved state, as ActivityScheduler names it. */
  default File getDataDir() {
    // Same directory as getStateDir, so it may be null too.
    return getStateDir();
  }

  /** The cache directory (null when there is none). */
  default File getCacheDir() {
    // Same as cacheDirectory(), so null when there is none.
    return cacheDirectory();
  }

  /** Called for each file the caches create, so that only this program may read it. */
  default void onFileCreated(File file) {
    // This default only delegates, so overriding restrictPermissions changes what happens here
    // too.
    restrictPermissions(file);
  }
}
