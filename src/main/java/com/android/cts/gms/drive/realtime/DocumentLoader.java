/*
 * Starts a realtime document session and reports the outcome through a LoadListener, using the
 * on-device cache only when loading offline. The constructor builds a DocumentCache from the codec
 * context and reads the app's version code once. load() then attaches the caller's callback and
 * the optional cache listener to the session before starting it with an OfflineLoadCallback, which
 * turns the session's result into onLoaded or onError. The static executors are shared by every
 * loader in the process, and ScheduledRunner posts delayed work onto the scheduled thread.
 */
package com.android.cts.gms.drive.realtime;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.cts.gms.drive.DriveSettings;
import com.android.cts.gms.drive.realtime.cache.BlobStore;
import com.android.cts.gms.drive.realtime.cache.CacheManager;
import com.android.cts.gms.drive.realtime.cache.CacheSessionListener;
import com.android.cts.gms.drive.realtime.cache.DocumentCache;
import com.android.cts.gms.drive.realtime.cache.DocumentCacheEntry;
import com.android.cts.gms.drive.util.RealtimeSettings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DocumentLoader {
    /**
     * Cached pool shared by all loaders, which creates threads on demand and reuses idle ones.
     */
    public static final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Has one thread, so delayed tasks from delayedRunner never run at the same time.
     */
    public static final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    public static final com.google.d.a.a.b.e.n delayedRunner = new ScheduledRunner();
    public final int appVersion;
    public final BlobStore blobStore;
    public final CacheManager cacheManager;
    public final Context context;
    public final DocumentCache documentCache;
    public final RealtimeSettings settings;
    private final com.google.d.a.a.b.codec.CodecContext storage;

    public DocumentLoader(Context context, CacheManager cacheManager, com.google.d.a.a.b.codec.CodecContext codecContext, RealtimeSettings realtimeSettings, BlobStore blobStore) {
        this.context = context;
        this.cacheManager = cacheManager;
        this.storage = codecContext;
        this.documentCache = new DocumentCache(codecContext);
        // readVersionCode reads this.context, so the context must be assigned before this call.
        this.appVersion = readVersionCode();
        this.settings = realtimeSettings;
        this.blobStore = blobStore;
    }

    private int readVersionCode() {
        try {
            // Only versionCode is read from the returned package info.
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The result is -1 when the package manager can't find the app's own package.
            return -1;
        }
    }

    public final void load(DocumentKey documentKey, com.google.d.a.a.a.a.a_2 documentSession, com.google.d.a.a.b.e.c_2 callback, LoadListener loadListener, boolean offline) {
        CacheSessionListener sessionListener = null;
        // Only offline loads open a cache entry and build a CacheSessionListener, so an online
        // load sets the session's listener field to null.
        if (offline) {
            DocumentCacheEntry cacheEntry = this.cacheManager.openEntry(documentKey, "RealtimeLoader", true);
            sessionListener = new CacheSessionListener(this.context, cacheEntry, this.documentCache, this.cacheManager, this.blobStore, DriveSettings.realtimeCacheFlag.get());
        }
        OfflineLoadCallback offlineCallback = new OfflineLoadCallback(this, loadListener, documentSession, documentKey);
        // Both fields are set before the session is started below.
        documentSession.e = callback;
        documentSession.d = sessionListener;
        documentSession.a.a(new com.google.d.a.a.a.a.c_2(documentSession, offlineCallback), true);
    }
}
