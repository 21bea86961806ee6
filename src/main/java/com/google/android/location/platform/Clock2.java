package com.google.android.location.platform;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * The platform services the location caches use: an executor for file work off the caller's
 * thread, and the directory the disk caches keep their files in (null when there is none).
 */
public interface Clock2 {
  Executor backgroundExecutor();

  File cacheDirectory();
}
