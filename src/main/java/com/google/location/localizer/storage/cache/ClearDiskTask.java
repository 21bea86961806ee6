package com.google.location.localizer.storage.cache;

import com.google.cache.location.DiskCache;
import java.io.File;

/**
 * Deletes the files of a disk cache's directory, then tells the disk cache it is empty.
 */
public final class ClearDiskTask implements Runnable {
  private final DiskCache disk;
  private final File directory;

  public ClearDiskTask(DiskCache disk, File directory) {
    this.disk = disk;
    this.directory = directory;
  }

  @Override
  public void run() {
    // listFiles gives null when the path is not a readable directory. onCleared still runs in that
    // case.
    File[] files = directory.listFiles();
    if (files != null) {
      for (File file : files) {
        // Failed deletes, such as non-empty subdirectories, are ignored.
        file.delete();
      }
    }
    disk.onCleared();
  }
}
