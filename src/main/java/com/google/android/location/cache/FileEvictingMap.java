/*
 * Disk-tier map of a FileCache: whenever BoundedMap reports a removed entry, it submits a
 * FileDeleteTask, so that entry's value file is deleted on the executor rather than inline. It
 * keeps the directory that the stored file names are relative to.
 */
package com.google.android.location.cache;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;

final class FileEvictingMap extends BoundedMap
{
  private final ExecutorService executor;
  final File directory;

  FileEvictingMap(int paramInt, ExecutorService paramExecutorService, File paramFile)
  {
    super(paramInt);
    this.executor = paramExecutorService;
    this.directory = paramFile;
  }

  // Deletes the backing file of an entry dropped from the map.
  @Override
  protected final void onEntryRemoved(Map.Entry paramEntry)
  {
    com.google.android.location.data.CacheEntry localCacheEntry = (com.google.android.location.data.CacheEntry)paramEntry.getValue();
    ExecutorService localExecutorService = this.executor;
    localExecutorService.submit(new FileDeleteTask(this, localCacheEntry));
  }
}
