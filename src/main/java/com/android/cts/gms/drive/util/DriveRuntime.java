package com.android.cts.gms.drive.util;

import android.content.Context;
import android.os.SystemClock;

import com.android.cts.gms.drive.DrivePreferences;
import com.android.cts.gms.drive.api.ClientInfo;
import com.android.cts.gms.drive.api.ListenerSet;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.events.EventDispatcher;
import com.android.cts.gms.drive.realtime.DocumentLoader;
import com.android.cts.gms.drive.realtime.cache.BlobStore;
import com.android.cts.gms.drive.realtime.cache.CacheManager;
import com.android.cts.gms.drive.sync.SessionHandle;
import com.android.cts.gms.drive.sync.impressions.ImpressionSessionFactory;

import com.google.d.a.a.b.codec.CodecContext;

import java.io.File;

/**
 * The Drive service's process-wide parts, made once by initialize: the connected clients, the app
 * authorizer, the database (which also keeps the metadata), the directory of file contents, the
 * event dispatcher and the usage tracker.
 */
public final class DriveRuntime {
    private static DriveRuntime instance;

    public final ListenerSet clientRegistry = new ListenerSet();
    public final ClientInfo appAuthorizer = new ClientInfo();
    public final SqlDatabase database;
    public final SqlDatabase metadataManager;
    public final File contentManager;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    /** The usage tracker: each request it builds is written as an impression, one session per tag. */
    public final SessionHandle tracker;
    public final Context context;
    /** The Drive preferences that clients set, kept for the process. */
    public volatile DrivePreferences preferences = new DrivePreferences();
    /** The realtime documents kept for offline use, and the loader that opens them. */
    public final CacheManager realtimeCache = new CacheManager();
    private DocumentLoader realtimeLoader;

    private DriveRuntime(Context context) {
        // The application context outlives any activity or service that is passed in. A context
        // whose getApplicationContext is null is kept as given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.database = new SqlDatabase(this.context, "drive.db");
        // Both fields are one object, so anything done through either one reads and writes the
        // same drive.db.
        this.metadataManager = this.database;
        // This only builds a path under the app's private files directory. Nothing is created on
        // disk here.
        this.contentManager = new File(this.context.getFilesDir(), "drive_contents");
        this.tracker = new ImpressionSessionFactory(this.context).getSession();
    }

    /**
     * The realtime document loader of the process. The realtime library (a stand-in, see README)
     * encodes no document here, so its codecs are made without a JSON adapter.
     */
    public synchronized DocumentLoader getRealtimeLoader() {
        // The loader is made on the first call, under the instance lock, so every caller shares
        // one loader over realtimeCache.
        if (realtimeLoader == null) {
            realtimeLoader = new DocumentLoader(context, realtimeCache, new CodecContext(null), new RealtimeSettings(), new BlobStore());
        }
        return realtimeLoader;
    }

    /** Makes the runtime, again when the process's application changed (a new test). */
    public static synchronized void initialize(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The runtime is compared by identity with the application context that the constructor
        // keeps. Calling again with the same application keeps the runtime and its database, while
        // a new application replaces all of its parts.
        if (instance == null || instance.context != application) {
            instance = new DriveRuntime(context);
        }
    }

    public static synchronized DriveRuntime getInstance() {
        if (instance == null) {
            // initialize must have run first in this process.
            throw new IllegalStateException("DriveRuntime is not initialized");
        }
        return instance;
    }

    /** The clock that the screens read the time from; tests may set another. */
    public static com.android.cts.gms.common.util.Clock clock = com.android.cts.gms.common.util.TimeSource.getInstance();

    public static com.android.cts.gms.common.util.Clock getClock() {
        return clock;
    }

    /** The time now, by the screens' clock. */
    public long getTimeMillis() {
        // The static clock is read on every call, so a clock that a test sets takes effect at
        // once, even for a runtime made before it.
        return clock.currentTimeMillis();
    }

    /** The wall clock. */
    public static TimeSource wallClock() {
        // Each call returns a new object, which holds no state.
        return new TimeSource() {
            @Override
            public long getMillis() {
                return System.currentTimeMillis();
            }
        };
    }

    /** The time since boot; wall time less it is the time of boot. */
    public static TimeSource refreshClock() {
        return new TimeSource() {
            @Override
            public long getMillis() {
                // elapsedRealtime keeps counting through deep sleep and does not jump when the
                // wall clock is set.
                return SystemClock.elapsedRealtime();
            }
        };
    }
}
