package com.google.android.location.platform;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * The platform services the location caches use: an executor for file work off the caller's
 * thread, the directory the disk caches keep their files in (null when there is none), and the
 * permissions of the files they write.
 */
public interface Clock2 {
  Executor backgroundExecutor();

  File cacheDirectory();

  /** Makes the file readable and writable by this program alone. */
  void restrictPermissions(File file);
}
