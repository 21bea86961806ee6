package com.android.cts.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Binds and unbinds services for the program, keeping each live connection with the tag it was
 * bound under.
 */
public final class ConnectionTracker {
    private static final String TAG = "ConnectionTracker";
    private static ConnectionTracker instance;

    /**
     * Keyed by identity, so two distinct connections that are equal() each keep their own tag;
     * synchronized so puts and removes from different threads do not corrupt the map.
     */
    private final Map<ServiceConnection, String> connections =
            Collections.synchronizedMap(new IdentityHashMap<ServiceConnection, String>());

    private ConnectionTracker() {
    }

    /**
     * Created on first use; synchronized so callers on different threads share one instance.
     */
    public static synchronized ConnectionTracker getInstance() {
        if (instance == null) {
            instance = new ConnectionTracker();
        }
        return instance;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        // The default tag is the class name of the context.
        return bindService(context, context.getClass().getName(), intent, connection, flags);
    }

    public boolean bindService(Context context, String tag, Intent intent, ServiceConnection connection, int flags) {
        boolean bound = context.bindService(intent, connection, flags);
        // Only connections the system accepted are recorded.
        if (bound) {
            connections.put(connection, tag);
        }
        return bound;
    }

    public void unbindService(Context context, ServiceConnection connection) {
        // A connection not bound through this tracker logs a null tag, and the unbind still goes
        // ahead.
        String tag = connections.remove(connection);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "unbind " + tag);
        }
        context.unbindService(connection);
    }

    public void unregister(Context context, ServiceConnection connection) {
        unbindService(context, connection);
    }
}
