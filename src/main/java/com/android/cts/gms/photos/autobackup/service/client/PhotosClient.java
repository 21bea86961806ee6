package com.android.cts.gms.photos.autobackup.service.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Client for the Photos auto backup service. Calls made while unbound return defaults instead of
 * blocking.
 */
public final class PhotosClient {
    static final String TAG = "PhotosClient";

    /**
     * Binding always goes through the main looper, which keeps ManagedServiceConnection's thread
     * check satisfied.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ComponentName photosServiceName =
            new ComponentName("com.google.android.apps.plus",
                    "com.google.android.apps.photos.service.PhotosService");

    com.google.android.apps.a.a.a_2 photosService;

    /**
     * Handles connecting to the PhotosService via Binder.
     */
    final ManagedServiceConnection connection;

    /**
     * The listener that will get notified when there's a change in the PhotosService connection
     * state.
     */
    final PhotosClientListener listener;

    /**
     * A queue of pending PhotosCallbacks. Callbacks are added when the PhotosService is not
     * connected, and are run once the connection is up or has failed.
     */
    final Queue pendingCalls;
    /**
     * The Context used to bind and unbind to the service.
     */
    final Context context;

    public PhotosClient(Context context, PhotosClientListener listener) {
        this.connection = new PhotosServiceConnection(this, photosServiceName);
        this.context = context;
        this.listener = listener;
        // Only touched on the main thread, from callWhenConnected callers and the connection
        // callbacks, so it is not synchronized.
        pendingCalls = new LinkedList();
        connectIfNeeded();
    }

    /**
     * Returns the state at the moment of the call. A bind is only posted, so a false result does
     * not mean a bind has already started.
     */
    private boolean connectIfNeeded() {
        boolean connected = connection.isConnected();
        if (!connected) {
            mainHandler.post(new ConnectTask(this));
        }
        return connected;
    }


    /**
     * Invokes a callback when the service is connected
     */
    public void callWhenConnected(PhotosCallback callback) {
        // When already connected the callback runs at once on the caller's thread, not the main
        // thread.
        if (connection.isConnected()) {
            callback.onConnected();
        } else {
            // The callback is queued before the connect is requested, so a bind that fails
            // synchronously still drains it.
            pendingCalls.add(callback);
            connectIfNeeded();
        }
    }

    /**
     * Whether Auto Backup is enabled in Photos.
     */
    public boolean isEnabled() {
        // Returns false both when not connected and when the remote call throws, so callers cannot
        // tell "disabled" from "unreachable".
        if (!connection.isConnected()) {
            Log.w(TAG, "PhotosService is not connected, returning default, disabled.");
            return false;
        }


        try {
            return photosService.a();

        } catch (RemoteException e) {

            return false;
        }
    }

    /**
     * Returns a string from the PhotosService, or null when it is not connected or fails.
     */
    public String getServiceString() {
        if (!connection.isConnected()) {
            Log.w(TAG, "PhotosService is not connected, returning default, null.");
            return null;
        }


        try {
            return photosService.b();
        } catch (RemoteException e) {
            return null;
        }
    }


    /**
     * Returns the first bundle reported by the PhotosService, or null when there is none.
     */
    public Bundle getBundleInfo() {
        if (!connection.isConnected()) {
            Log.w(TAG, "PhotosService is not connected, returning default, null.");
            return null;
        }


        try {
            // Only the first element is used. An empty list yields null, just as a disconnected
            // service or a RemoteException does.
            List bundles = photosService.d();
            return bundles.size() > 0 ? (Bundle) bundles.get(0) : null;
        } catch (RemoteException e) {

            return null;
        }
    }

    /**
     * Asks the PhotosService to sync; returns whether the call went through.
     */
    public boolean triggerSync() {
        if (!connection.isConnected()) {
            Log.w(TAG, "PhotosService is not connected, returning.");
            return false;
        }


        try {
            photosService.e();

            return true;
        } catch (RemoteException e) {

            return false;
        }
    }

    /**
     * Does nothing unless connected, so a bind still in progress is not cancelled by this call.
     */
    public void scheduleUnbind() {
        if (connection.isConnected()) {
            mainHandler.post(new DisconnectTask(this));
        }
    }

    /**
     * Checks that the service component can be resolved, without binding to it.
     */
    public static boolean isPhotosServiceAvailable(Context context) {
        List<ResolveInfo> resolveInfos = context.getPackageManager()
                .queryIntentServices(new Intent().setComponent(photosServiceName), 0);
        return resolveInfos != null && resolveInfos.size() != 0;
    }
}
