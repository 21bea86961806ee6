/*
 * Deletes, on the executor, the value file named by a dropped disk-tier entry; an empty name
 * stands for a cached null with no file, so nothing is deleted.
 */
package com.google.android.location.cache;

import java.io.File;

final class FileDeleteTask
  implements Runnable
{
  final com.google.android.location.data.CacheEntry entry;
  final FileEvictingMap owner;

  FileDeleteTask(FileEvictingMap paramFileEvictingMap, com.google.android.location.data.CacheEntry paramCacheEntry)
  {
    this.owner = paramFileEvictingMap;
    this.entry = paramCacheEntry;
  }

  @Override
  public final void run()
  {
    if (!"".equals(this.entry.value))
    {
      new File(this.owner.directory, (String)this.entry.value).delete();
    }
  }
}
