/*
 * Two-tier key-value cache: a bounded in-memory map and, when cipher bytes are given, a disk tier
 * whose map holds one value file name per key, with files written through a CipherStore. put
 * updates memory at once and hands the file work to a FileStoreTask on the executor. get answers
 * only from memory and queues a FileLoadTask to bring a disk-only entry back into memory for later
 * calls. The maps are guarded by the instance lock, while file I/O runs outside it. load reads the
 * index file that save writes and warms memory from it.
 */
package com.google.android.location.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class FileCache
{
  /**
   * Maps each key to a CacheEntry holding the deserialized value; its bound is the first
   * constructor argument.
   */
  final BoundedMap memoryMap;
  /**
   * Maps each key to a CacheEntry whose value is a file name in directory, or empty for a cached
   * null. It is null when no cipher bytes were given, so every use checks cipherStore first.
   */
  final FileEvictingMap diskMap;
  final File directory;
  /**
   * Written as the first short of the index file and passed to each ShardFile; load deletes all
   * files when the stored value differs.
   */
  final short formatVersion;
  final com.google.android.location.data.CipherStore cipherStore;
  final ValueSerializer serializer;
  private final String fileName;
  final com.google.android.location.platform.Clock2 fileGuard;
  private final CacheReader persistence;
  private final Random random;
  private com.google.android.location.os.TaskExecutor executor;

  /**
   * paramInt1 bounds the memory tier and paramInt2 the disk tier; a null byte array turns the disk
   * tier off, leaving a memory-only cache.
   */
  public FileCache(int paramInt1, int paramInt2, com.google.android.location.os.TaskExecutor paramTaskExecutor, ValueSerializer paramValueSerializer, CacheReader paramCacheReader, File paramFile, String paramString, byte[] paramArrayOfByte, com.google.android.location.platform.Clock2 paramClock2, Random paramRandom)
  {
    this.random = paramRandom;
    this.serializer = paramValueSerializer;
    this.directory = paramFile;
    if (paramArrayOfByte == null)
      this.cipherStore = null;
    else
      this.cipherStore = com.google.android.location.data.CipherStore.create(paramArrayOfByte, null);
    this.executor = paramTaskExecutor;
    this.memoryMap = new BoundedMap(paramInt1);
    if (this.cipherStore != null)
    {
      this.diskMap = new FileEvictingMap(paramInt2, this.executor, paramFile);
    }
    else
    {
      this.diskMap = null;
    }
    this.persistence = paramCacheReader;
    this.fileGuard = paramClock2;
    this.fileName = paramString;
    this.formatVersion = 1;
  }

  /**
   * With the disk tier on, the answer comes from the disk map only; otherwise it comes from
   * memory.
   */
  public final synchronized boolean contains(Object paramObject)
  {
    boolean bool;
    if (this.cipherStore != null)
      bool = this.diskMap.containsKey(paramObject);
    else
      bool = this.memoryMap.containsKey(paramObject);
    return bool;
  }

  /**
   * Returns a value only on a memory hit, updating the access time. A disk-only hit returns null
   * now and queues a load, so a later call can find the value in memory. Both lookups share one
   * lock; everything after them runs outside it.
   */
  public final Object get(Object paramObject, long paramLong)
  {
    com.google.android.location.data.CacheEntry localCacheEntry1;
    com.google.android.location.data.CacheEntry localCacheEntry2;
    synchronized (this)
    {
      localCacheEntry1 = (com.google.android.location.data.CacheEntry)this.memoryMap.get(paramObject);
      if (this.cipherStore != null)
        localCacheEntry2 = (com.google.android.location.data.CacheEntry)this.diskMap.get(paramObject);
      else
        localCacheEntry2 = null;
    }
    if (localCacheEntry1 != null)
    {
      // Keeps the disk entry's access time the same as the memory hit's.
      if (localCacheEntry2 != null)
        localCacheEntry2.accessed = paramLong;
      return localCacheEntry1.access(paramLong);
    }
    if (localCacheEntry2 != null)
    {
      // An empty file name marks a cached null value.
      if ("".equals(localCacheEntry2.value))
      {
        // Re-creates the null in memory with the original creation time rather than the access
        // time.
        com.google.android.location.data.CacheEntry localCacheEntry3 = new com.google.android.location.data.CacheEntry(null, localCacheEntry2.created);
        synchronized (this)
        {
          this.memoryMap.put(paramObject, localCacheEntry3);
        }
        return null;
      }
      this.executor.submit(new FileLoadTask(this, paramObject, localCacheEntry2));
    }
    return null;
  }

  /**
   * Without a disk tier only memory is updated. Otherwise memory gets the value and the disk map
   * gets a new file name made of the hex timestamp, a random hex long and ".cache"; for example
   * 0x1a2b and 0xff give 1a2bff.cache. A null value gets an empty name and no file.
   */
  public final void put(Object paramObject1, Object paramObject2, long paramLong)
  {
    if (this.cipherStore == null)
    {
      com.google.android.location.data.CacheEntry localCacheEntry = new com.google.android.location.data.CacheEntry(paramObject2, paramLong);
      synchronized (this)
      {
        this.memoryMap.put(paramObject1, localCacheEntry);
      }
    }
    else
    {
      String str = "";
      if (paramObject2 != null)
      {
        long l = this.random.nextLong();
        str = Long.toHexString(paramLong) + Long.toHexString(l) + ".cache";
      }
      com.google.android.location.data.CacheEntry localCacheEntry1 = new com.google.android.location.data.CacheEntry(paramObject2, paramLong);
      com.google.android.location.data.CacheEntry localCacheEntry2 = new com.google.android.location.data.CacheEntry(str, paramLong);
      synchronized (this)
      {
        // The replaced disk entry is read under the same lock as the two puts, so the store task
        // can delete its file.
        com.google.android.location.data.CacheEntry localCacheEntry3 = (com.google.android.location.data.CacheEntry)this.diskMap.get(paramObject1);
        this.memoryMap.put(paramObject1, localCacheEntry1);
        this.diskMap.put(paramObject1, localCacheEntry2);
        // A task is needed to write a new file, delete an old one, or both; storing null under a
        // key with no disk entry needs no file work.
        if ((paramObject2 != null) || (localCacheEntry3 != null))
          this.executor.submit(new FileStoreTask(this, localCacheEntry3, paramObject2, localCacheEntry2, paramObject1));
      }
    }
  }

  /**
   * Applies the same eviction arguments to both tiers under one lock.
   */
  public final synchronized void setExpiry(long paramLong1, long paramLong2)
  {
    this.memoryMap.evict(paramLong1, paramLong2);
    if (this.cipherStore != null)
      this.diskMap.evict(paramLong1, paramLong2);
  }

  /**
   * Reads the index file: a version short, then a CipherStore payload whose second element is
   * passed to the CacheReader to fill the disk map. A missing file or a version mismatch deletes
   * every file in the directory; any other I/O error also empties the disk map first.
   */
  public final synchronized void load()
  {
    if (this.cipherStore != null)
    {
      File localFile1 = new File(this.directory, this.fileName);
      DataInputStream localDataInputStream = null;
      try
      {
        localDataInputStream = new DataInputStream(new FileInputStream(localFile1));
        if (localDataInputStream.readUnsignedShort() != this.formatVersion)
        {
          clearFiles();
        }
        else
        {
          com.google.android.location.data.DoublePair localDoublePair = this.cipherStore.read(localDataInputStream);
          ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream((byte[])localDoublePair.second);
          CacheReader localCacheReader = this.persistence;
          localCacheReader.read(this.diskMap, localByteArrayInputStream);
        }
      }
      catch (FileNotFoundException localFileNotFoundException)
      {
        clearFiles();
      }
      catch (IOException localIOException)
      {
        this.diskMap.clear();
        clearFiles();
      }
      finally
      {
        closeQuietly(localDataInputStream);
      }
      // Loads the newest disk entries that fit in memory.
      int i = Math.min(this.memoryMap.size(), this.diskMap.size());
      ArrayList localArrayList = new ArrayList(i);
      // Skips the leading keys in iteration order that would not fit in memory's maxSize: 50 disk
      // keys and a maxSize of 30 skip the first 20.
      int j = Math.max(0, this.diskMap.size() - this.memoryMap.maxSize);
      Iterator localIterator1 = this.diskMap.keySet().iterator();
      int k = 0;
      while (localIterator1.hasNext())
      {
        Object localObject = localIterator1.next();
        if (k >= j)
          localArrayList.add(localObject);
        else
          ++k;
      }
      // Each get on a disk-only key queues a FileLoadTask, so memory fills in the background after
      // load returns.
      Iterator localIterator2 = localArrayList.iterator();
      while (localIterator2.hasNext())
      {
        get(localIterator2.next(), 0L);
      }
    }
  }

  /**
   * Writes the version short, then the CacheReader's serialization of the disk map passed through
   * the CipherStore. The map is serialized under the lock, but the file is written outside it. An
   * I/O error deletes the partly written file; a missing file is ignored.
   */
  public final void save()
  {
    if (this.cipherStore != null)
    {
      File localFile1 = new File(this.directory, this.fileName);
      DataOutputStream localDataOutputStream = null;
      try
      {
        localFile1.createNewFile();
        this.fileGuard.restrictPermissions(localFile1);
        localDataOutputStream = new DataOutputStream(new FileOutputStream(localFile1));
        localDataOutputStream.writeShort(this.formatVersion);
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        synchronized (this)
        {
          CacheReader localCacheReader2 = this.persistence;
          localCacheReader2.write(this.diskMap, localByteArrayOutputStream);
        }
        localByteArrayOutputStream.close();
        this.cipherStore.write(localDataOutputStream, localByteArrayOutputStream.toByteArray());
      }
      catch (FileNotFoundException localFileNotFoundException)
      {
        return;
      }
      catch (IOException localIOException)
      {
        localFile1.delete();
      }
      finally
      {
        closeQuietly(localDataOutputStream);
      }
    }
  }

  /**
   * Deletes every file in the directory, the index file and all value files alike; listFiles gives
   * null for a missing directory, which is skipped.
   */
  private void clearFiles()
  {
    File[] arrayOfFile = this.directory.listFiles();
    if (arrayOfFile != null)
      for (File localFile : arrayOfFile)
        localFile.delete();
  }

  /**
   * Closes a non-null stream and drops any IOException, so cleanup in finally blocks cannot throw.
   */
  static void closeQuietly(Closeable paramCloseable)
  {
    if (paramCloseable != null)
    {
      try
      {
        paramCloseable.close();
      }
      catch (IOException localIOException)
      {
      }
    }
  }
}
