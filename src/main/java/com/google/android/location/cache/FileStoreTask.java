/*
 * Background file work for FileCache.put: deletes the replaced entry's file, then, for a non-null
 * value, creates the directory if needed, creates the new file with restricted permissions and
 * writes the serialized value through ShardFile. If writing fails, the key is removed from both
 * tiers so get no longer serves it. For I/O errors other than a missing file, the partial file is
 * also deleted.
 */
package com.google.android.location.cache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

final class FileStoreTask
  implements Runnable
{
  final com.google.android.location.data.CacheEntry oldEntry;
  final com.google.android.location.data.CacheEntry newEntry;
  final Object value;
  final Object key;
  final FileCache cache;

  FileStoreTask(FileCache paramFileCache, com.google.android.location.data.CacheEntry paramCacheEntry1, Object paramObject1, com.google.android.location.data.CacheEntry paramCacheEntry2, Object paramObject2)
  {
    this.cache = paramFileCache;
    this.oldEntry = paramCacheEntry1;
    this.value = paramObject1;
    this.newEntry = paramCacheEntry2;
    this.key = paramObject2;
  }

  @Override
  public final void run()
  {
    // The old file is deleted before the new write starts, and stays deleted even if that write
    // later fails.
    if (this.oldEntry != null)
    {
      new File(this.cache.directory, (String)this.oldEntry.value).delete();
    }
    if (this.value != null)
    {
      // mkdirs covers the case where clearFiles or an outside process left no directory for the
      // new file.
      if (!this.cache.directory.exists())
        this.cache.directory.mkdirs();
      File localFile1 = new File(this.cache.directory, (String)this.newEntry.value);
      try
      {
        localFile1.createNewFile();
        this.cache.fileGuard.restrictPermissions(localFile1);
        ShardFile localShardFile = new ShardFile(this.cache.formatVersion, localFile1, this.cache.cipherStore);
        ValueSerializer localValueSerializer = this.cache.serializer;
        byte[] arrayOfByte = localValueSerializer.serialize(this.value);
        localShardFile.write(arrayOfByte);
        return;
      }
      catch (FileNotFoundException localFileNotFoundException)
      {
        synchronized (this.cache)
        {
          this.cache.memoryMap.remove(this.key);
          this.cache.diskMap.remove(this.key);
          return;
        }
      }
      catch (IOException localIOException)
      {
        localFile1.delete();
        synchronized (this.cache)
        {
          this.cache.memoryMap.remove(this.key);
          this.cache.diskMap.remove(this.key);
        }
      }
    }
  }
}
