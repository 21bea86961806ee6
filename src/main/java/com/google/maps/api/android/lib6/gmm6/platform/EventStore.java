/*
 * Keeps one event-store message in an app-private file, with a separate file for each process.
 * getStore reads the file lazily on first use, setStore replaces the message in memory, and flush
 * writes it out, or deletes the file when the message is null. flush then drops the in-memory copy
 * so the next getStore reloads from disk. All public methods are synchronized on the instance, so
 * loading, replacing and writing never interleave.
 */
package com.google.maps.api.android.lib6.gmm6.platform;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.google.http.cache.IoUtils;
import com.google.http.cache.io.message.CacheMessage;
import com.google.maps.api.android.lib6.storage.PersistentStore;
import com.google.ag.d.a.descriptors.MapDescriptors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class EventStore
  implements PersistentStore
{
  private Context context;
  private String fileName;
  private boolean loaded;
  private CacheMessage store;
  
  public EventStore(Context paramContext)
  {
    context = paramContext;
    // The name is null when this pid is not in the running-process list; the suffix is then empty.
    String str = getCurrentProcessName(paramContext);
    String suffix;
    if (str != null)
    {
      // For a name like app:sync the suffix is _sync, while a name without a colon uses the plain
      // file name.
      int i = str.indexOf(':');
      if ((i != -1) && (i < str.length()))
      {
        suffix = "_" + str.substring(i + 1);
      }
      else
      {
        suffix = "";
      }
    }
    else
    {
      suffix = "";
    }
    // Each process keeps its own file; the older unversioned file is removed.
    fileName = ("event_store_v2" + suffix);
    File localFile = paramContext.getFileStreamPath("event_store" + suffix);
    if ((localFile != null) && (localFile.exists())) {
      localFile.delete();
    }
  }
  
  private static String getCurrentProcessName(Context paramContext)
  {
    ActivityManager localActivityManager = (ActivityManager)paramContext.getSystemService("activity");
    int i = Process.myPid();
    for (ActivityManager.RunningAppProcessInfo localInfo : localActivityManager.getRunningAppProcesses())
    {
      if (localInfo.pid == i) {
        return localInfo.processName;
      }
    }
    return null;
  }
  
  private synchronized void load()
  {
    FileInputStream localFileInputStream = null;
    if (fileName != null) {
      try
      {
        // When no file exists yet, openFileInput throws FileNotFoundException, which is an
        // IOException, so that path also ends with store null.
        localFileInputStream = context.openFileInput(fileName);
        if (localFileInputStream != null)
        {
          store = new CacheMessage(MapDescriptors.EVENT_STORE_TYPE);
          store.parse(IoUtils.readBytes(localFileInputStream));
          localFileInputStream.close();
        }
        else
        {
          store = null;
        }
      }
      catch (IOException localIOException)
      {
        store = null;
        IoUtils.closeQuietly(localFileInputStream);
        // After any read failure the file is deleted, so the next load starts empty instead of
        // failing on the same content again.
        context.deleteFile(fileName);
      }
    }
    // The store is marked loaded even after a failure, so the file is tried only once until the
    // next flush.
    loaded = true;
  }
  
  @Override
  public final synchronized CacheMessage getStore()
  {
    if (!loaded) {
      load();
    }
    return store;
  }
  
  @Override
  public final synchronized void setStore(CacheMessage paramCacheMessage)
  {
    store = paramCacheMessage;
    // Marking it loaded means getStore returns this message without reading the file, and flush
    // will write it.
    loaded = true;
  }
  
  @Override
  public final synchronized void flush()
  {
    FileOutputStream localFileOutputStream = null;
    // If the store was never loaded or set, nothing is written and the file is left as it is.
    if ((fileName != null) && loaded) {
      if (store == null) {
        // A null store removes the file rather than writing an empty one.
        context.deleteFile(fileName);
      } else {
        try
        {
          // MODE_PRIVATE replaces any existing content of the file.
          localFileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
          localFileOutputStream.write(store.toByteArray());
          localFileOutputStream.close();
        }
        catch (IOException localIOException)
        {
          IoUtils.closeQuietly(localFileOutputStream);
          // A failed write deletes the file, so partial content is not read back later.
          context.deleteFile(fileName);
        }
      }
    }
    // The in-memory copy is dropped in every case, so the next getStore reads the file again.
    store = null;
    loaded = false;
  }
}
