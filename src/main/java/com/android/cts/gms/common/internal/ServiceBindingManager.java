package com.android.cts.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.stats.ConnectionTracker;

/**
 * Binds and unbinds this program's services by their start action, for one application context.
 */
public final class ServiceBindingManager {
    private static ServiceBindingManager instance;

    private final Context context;

    private ServiceBindingManager(Context context) {
        this.context = context;
    }

    public static synchronized ServiceBindingManager getInstance(Context context) {
        if (instance == null) {
            // Holds the application context so the singleton outlives no activity. The context of
            // the first call is used for all later calls.
            instance = new ServiceBindingManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Binds the service that handles the action; the tag names the caller in the tracker. */
    public final boolean bind(String action, ServiceConnection connection, String tag) {
        // Setting the package limits the action to that package's service.
        Intent intent = new Intent(action).setPackage(PackageVerifier.PACKAGE_NAME);
        // BIND_AUTO_CREATE starts the service if it isn't running.
        return ConnectionTracker.getInstance().bindService(context, tag, intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds by connection, so pass the same connection object that was given to bind.
     */
    public final void unbind(String action, ServiceConnection connection, String tag) {
        ConnectionTracker.getInstance().unbindService(context, connection);
    }
}
