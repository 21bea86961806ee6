/*
 * Process-wide cache mapping account names to gaia ids, kept in memory and written to storage as a
 * list of key/value pairs. Every access to gaiaIds, including those in AccountLookup, goes through
 * its monitor; storage I/O happens outside that lock. save writes the whole map each time.
 * loadGaiaIds reads the stored list into a new map and leaves gaiaIds untouched, so the caller
 * decides how to use the result.
 */
package com.google.android.location.copresence.accounts;

import android.content.Context;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.proto.NamedValue;
import com.google.android.location.copresence.proto.NamedValueList;
import com.google.android.location.os.ProtoStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ObfuscatedGaiaIdStore
{
  private static ObfuscatedGaiaIdStore instance;
  public ProtoStore storage;
  public final HashMap gaiaIds = new HashMap();
  public final Context context;

  private ObfuscatedGaiaIdStore(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * Lazily creates one shared instance; the first caller's context is kept and later contexts are
   * ignored.
   */
  static synchronized ObfuscatedGaiaIdStore getInstance(Context paramContext)
  {
    if (instance == null)
      instance = new ObfuscatedGaiaIdStore(paramContext);
    return instance;
  }

  final String getGaiaId(String paramAccountName)
  {
    synchronized (this.gaiaIds)
    {
      return (String)this.gaiaIds.get(paramAccountName);
    }
  }

  /**
   * Copies the map into NamedValue pairs while holding the lock, then writes outside it, so a slow
   * write does not hold up readers. An IOException is logged, and the in-memory map is left newer
   * than storage.
   */
  final void save()
  {
    NamedValueList localNamedValueList = new NamedValueList();
    synchronized (this.gaiaIds)
    {
      // The array is sized under the same lock as the iteration, so the count and the entries
      // always match.
      NamedValue[] arrayOfNamedValue = new NamedValue[this.gaiaIds.size()];
      int i = 0;
      Iterator localIterator = this.gaiaIds.entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        NamedValue localNamedValue = new NamedValue();
        localNamedValue.key = ((String)localEntry.getKey());
        localNamedValue.value = ((String)localEntry.getValue());
        arrayOfNamedValue[i] = localNamedValue;
        i++;
      }
      localNamedValueList.pairs = arrayOfNamedValue;
    }
    try
    {
      this.storage.write(localNamedValueList);
    }
    catch (IOException localIOException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR))
        CopresenceLog.error("ObfuscatedGaiaIdLookup: Unable to write GaiaId cache: " + localIOException.getMessage());
    }
  }

  /**
   * The loop runs only after read succeeds, so an IOException returns an empty map. A key that
   * repeats in the stored list keeps its last value.
   */
  public final HashMap loadGaiaIds()
  {
    HashMap localHashMap = new HashMap();
    NamedValueList localNamedValueList = new NamedValueList();
    try
    {
      this.storage.read(localNamedValueList);
      NamedValue[] arrayOfNamedValue = localNamedValueList.pairs;
      int i = arrayOfNamedValue.length;
      for (int j = 0; j < i; j++)
      {
        NamedValue localNamedValue = arrayOfNamedValue[j];
        localHashMap.put(localNamedValue.key, localNamedValue.value);
      }
    }
    catch (IOException localIOException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR))
        CopresenceLog.error("ObfuscatedGaiaIdLookup: Could not load ObfuscatedGaiaIds: " + localIOException.getMessage());
    }
    return localHashMap;
  }
}
