/*
 * Loads one disk-tier value into a FileCache's memory tier in the background. It does nothing if
 * memory already holds the key; otherwise it reads the named file through ShardFile, deserializes
 * it and stores it with the entry's original creation time. The cache lock is held only around map
 * access, never during the file read. A missing or unreadable file is deleted and the key is
 * dropped from both tiers, so later gets stop queueing loads for it.
 */
package com.google.android.location.cache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

final class FileLoadTask
  implements Runnable
{
  final FileCache cache;
  final Object key;
  final com.google.android.location.data.CacheEntry entry;

  FileLoadTask(FileCache paramFileCache, Object paramObject, com.google.android.location.data.CacheEntry paramCacheEntry)
  {
    this.cache = paramFileCache;
    this.key = paramObject;
    this.entry = paramCacheEntry;
  }

  @Override
  public final void run()
  {
    synchronized (this.cache)
    {
      if (this.cache.memoryMap.containsKey(this.key))
        return;
    }
    File localFile = new File(this.cache.directory, (String)this.entry.value);
    try
    {
      byte[] arrayOfByte = new ShardFile(this.cache.formatVersion, localFile, this.cache.cipherStore).read();
      com.google.android.location.data.CacheEntry localCacheEntry = new com.google.android.location.data.CacheEntry(this.cache.serializer.deserialize(arrayOfByte), this.entry.created);
      synchronized (this.cache)
      {
        this.cache.memoryMap.put(this.key, localCacheEntry);
        return;
      }
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      localFile.delete();
      synchronized (this.cache)
      {
        this.cache.memoryMap.remove(this.key);
        this.cache.diskMap.remove(this.key);
        return;
      }
    }
    catch (IOException localIOException)
    {
      localFile.delete();
      synchronized (this.cache)
      {
        this.cache.memoryMap.remove(this.key);
        this.cache.diskMap.remove(this.key);
      }
    }
    finally
    {
      FileCache.closeQuietly(null);
    }
  }
}
