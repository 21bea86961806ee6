/*
 * A singleton looper thread that serves building tiles by image key. Callers post requests with
 * requestTile. RepositoryHandler checks the LocalTileStore cache and batches misses into requests
 * submitted through Metadata. Their outcomes arrive through onRequestComplete and onRequestFailed,
 * which forward them as handler messages. doWork sets up the looper and handler, opens the disk
 * cache when the runtime is enabled, then marks the repository ready, and awaitReady blocks until
 * that point.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.gmm6.GmmRuntime;
import com.google.maps.api.android.lib6.gmm6.camera.ThreadPriorities;
import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.gmm6.geometry.Level2;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.ActiveRequest;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileCallback;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.DiskCache;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.LocalTileStore;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.NegativeTile;
import com.google.maps.api.android.lib6.gmm6.params.LoggingThread;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;
import com.google.s.a.cache.Clock;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public final class TileRepository extends LoggingThread
    implements RequestListener
{

    /**
     * Single shared instance; init creates, registers and starts it only on the first call and
     * ignores later arguments.
     */
    private static TileRepository instance;
    /**
     * Created on this thread in doWork and null until then, so requestTile and the listener
     * callbacks need doWork to have reached that point first.
     */
    public Handler handler;
    public final Metadata metadata;
    /**
     * Guarded by this object's monitor; set once, after the disk cache setup.
     */
    private boolean ready;
    /**
     * True while a submit message (code 1) is queued, which keeps at most one queued at a time.
     */
    boolean scheduled;
    public final LocalTileStore storage;
    private final File directory;
    private final Clock settings;
    /**
     * An insertion-ordered map from image key to ActiveRequest, so submission walks keys in the
     * order they were first requested.
     */
    final Map pending;

    private TileRepository(Metadata metadata1, File file, Locale locale, Clock config)
    {
        super("ibs");
        metadata = metadata1;
        settings = config;
        storage = new LocalTileStore(locale, settings);
        directory = file;
        pending = Maps.newLinkedHashMap();
    }

    public static TileRepository init(Metadata metadata1, File file, Locale locale, Clock config)
    {
        if(instance == null)
        {
            instance = new TileRepository(metadata1, file, locale, config);
            // The repository hears how its requests end and serves them on its own thread.
            metadata1.addListener(instance);
            // A daemon thread does not keep the process alive.
            instance.setDaemon(true);
            instance.start();
        }
        return instance;
    }

    public static TileRepository getInstance()
    {
        return instance;
    }

    public final Building getCachedTile(ImageType imagetype)
    {
        // Reads the cache with false as the flag, unlike the handler, which passes true; negative
        // entries come back as null.
        Building building = storage.getTile(imagetype, false);
        if(building instanceof NegativeTile)
            building = null;
        return building;
    }

    public final Level2 getTileData(ImageType imagetype)
    {
        Level2 level2;
        Building building = getCachedTile(imagetype);
        // Without a cached tile for the key, there is no level to find, and null is returned.
        if(building != null)
            level2 = building.findLevel(imagetype);
        else
            level2 = null;
        return level2;
    }

    @Override
    public final void onActive()
    {
    }

    @Override
    public final void onRequestFailed(Request request)
    {
        // Only requests of the ActiveRequest type are forwarded; code 3 completes them with null
        // on the handler thread.
        if(request.getRequestType() == ActiveRequest.TYPE)
            handler.sendMessage(handler.obtainMessage(3, request));
    }

    @Override
    public final void onRequestComplete(Request request)
    {
        // Code 2 moves the finished request to the handler thread, where its result is cached and
        // its callbacks are completed.
        if(request.getRequestType() == ActiveRequest.TYPE)
            handler.sendMessage(handler.obtainMessage(2, request));
    }

    @Override
    public final void onIdle()
    {
    }

    @Override
    public final void onNetworkError(int i, boolean flag, String s)
    {
    }

    public final void requestTile(ImageType imagetype, TileCallback tilecallback)
    {
        handler.sendMessage(handler.obtainMessage(0, new PendingRequest(imagetype, tilecallback)));
    }

    public final void awaitReady()
    {
	try {
	        synchronized(this)
	        {
	            // Loops on wait because wakeups can come before ready is set, including the
	            // notifyAll sent when the handler is created. An interrupt ends the wait and
	            // restores the interrupt flag.
	            for(; !ready; wait());
	        }
	} catch(InterruptedException interruptedexception) {
	        Thread.currentThread().interrupt();
	    }
	}

    @Override
    public final void doWork()
    {
        try {
		Process.setThreadPriority(ThreadPriorities.base());
	} catch (SecurityException e) {
		GmmRuntime.log(getName(), (new StringBuilder()).append("Could not set thread priority: ").append(e).toString());
	}
        Looper.prepare();
        // Built after Looper.prepare so that the handler binds to this thread's looper.
        handler = new RepositoryHandler(this);
        synchronized(this)
        {
            // Wakes waiters early, but awaitReady keeps waiting until ready is set.
            notifyAll();
        }
	
        // The disk cache is opened only when the runtime is enabled and kept only if opening
        // succeeds; otherwise the store runs without one.
        if(GmmRuntime.isEnabled()) {
            LocalTileStore localtilestore = storage;
            File file = directory;
            DiskCache diskcache = new DiskCache(localtilestore.cacheDir, "bd", com.google.ab.c.a.a.a_2.a);
            if(diskcache.open(file))
            {
                diskcache.initialize(localtilestore.settings);
                localtilestore.diskCache = diskcache;
            }
        }
        synchronized(this)
        {
            ready = true;
            notifyAll();
        }
        // Blocks, processing messages, until the looper quits.
        Looper.loop();
        return;
    }
}
