package com.google.android.location.platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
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

  /**
   * Opens a data file (such as the Wi-Fi locator's metric model) kept in the cache directory; a
   * file that is not there is an unchecked error.
   */
  default InputStream open(String name) {
    try {
      // With a null cache directory, the name is resolved on its own as a relative path.
      return new FileInputStream(new File(cacheDirectory(), name));
    } catch (FileNotFoundException e) {
      // The checked exception is wrapped so that callers need not declare it.
      throw new IllegalStateException(e);
    }
  }
}
