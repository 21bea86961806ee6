/*
 * Clears cached places data when the system locale-change broadcast arrives, so results fetched
 * under the old locale are not served again. It reaches the place store's sharded file cache and
 * the autocomplete cache through the service's places context. The in-memory map is always emptied
 * under its own lock. The on-disk shards, per-shard maps and counters are reset only when the
 * cache is not inline. Any other broadcast action changes nothing and is only logged at error
 * level.
 */
package com.google.android.location.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.location.cache.ShardedFileCache;
import com.google.android.location.places.PlacesContext;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class LocaleChangeReceiver extends BroadcastReceiver
{

    final GoogleLocationManagerService service;

    LocaleChangeReceiver(GoogleLocationManagerService googlelocationmanagerservice)
    {
        super();
        service = googlelocationmanagerservice;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if ("android.intent.action.LOCALE_CHANGED".equals(action))
        {
            // Drop cached places and autocomplete results when the locale changes.
            PlacesContext placescontext = this.service.placesDispatcher.getPlacesContext();
            ShardedFileCache fileCache = placescontext.placeStore.cache;
            // The clear runs while holding the map's own monitor, so it cannot interleave with
            // other code that synchronizes on the same map.
            synchronized (fileCache.memory)
            {
                fileCache.memory.clear();
            }
            if (!fileCache.inline)
            {
                // Files are deleted before the directory because File.delete on a directory
                // succeeds only when it is empty; listFiles returns null when the path is not a
                // readable directory, and the null check skips the loop then.
                File[] files = fileCache.directory.listFiles();
                if (files != null)
                {
                    for (File file : files)
                    {
                        file.delete();
                    }
                }
                fileCache.directory.delete();
                for (ConcurrentHashMap map : (List<ConcurrentHashMap>) fileCache.shardMaps)
                {
                    map.clear();
                }
                fileCache.cutoffTime = Long.MAX_VALUE;
                // Every shard index from 0 to shardCount - 1 has its pending count set back to 1;
                // with shardCount 4, slots 0, 1, 2 and 3 all become 1.
                for (int i = 0; i < fileCache.shardCount; i++)
                {
                    fileCache.pendingCounts.set(i, 1);
                }
            }
            // Only the cache's entry map is emptied, which drops every stored prediction list
            // regardless of the locale in its key.
            placescontext.requestHandler.autocompleteCache.cache.entries.clear();
        } else
        if (Log.isLoggable("GLMS", Log.ERROR))
        {
            Log.e("GLMS", "Received unexpected broadcast: " + action);
        }
    }
}
