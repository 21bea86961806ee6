/*
 * Accepts client bind requests and keeps process-wide state shared by sessions. getService checks
 * the caller's package and queues the request for asynchronous validation. obtainSession returns
 * the live session for a token or creates one, setting up the device serial and the native sender
 * on first use. shutdownAll sends every pending key back to the native side, flushes statistics
 * and forgets all sessions. The static maps are guarded by LOCK, which CallbackDispatcher also
 * takes.
 */
package com.android.cts.gms.nearby.connection.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.nearby.app.MessageListener;
import com.android.cts.gms.nearby.app.NearbyMessageSender;
import com.android.cts.gms.nearby.app.NearbyNative;
import com.android.cts.gms.nearby.app.proto.Timestamp;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

public final class NearbyConnectionsServiceBroker extends GmsServiceBroker {
    private static String deviceName;
    static String deviceSerial;
    static NearbyMessageSender nearbyNative;
    private static MessageListener nativeCallbacks = new CallbackDispatcher();
    /**
     * Maps a token to a WeakReference of its session; once a session is no longer reachable
     * elsewhere it can be collected, and the next obtainSession for that token builds a new one.
     */
    private static final HashMap sessions = new HashMap();
    /**
     * Long keys mapped to a WeakReference of a session; CallbackDispatcher looks messages up here,
     * and shutdownAll sends each key to the native side before clearing the map.
     */
    static final HashMap pendingEndpoints = new HashMap();
    static final int[] SUPPORTED_VERSIONS = {1, 9};
    static final Object LOCK = new Object();
    /** The networks that nearby connections run over; one of them must be up. */
    static final int[] networkTypes = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET};

    public NearbyConnectionsServiceBroker(Context context) {
        super(context, 54);
    }

    @Override // com.android.cts.gms.common.internal.GmsServiceBroker
    public final void getService(GmsCallbacks callback, GetServiceRequest request) {
        // Read first because Binder.getCallingUid reports the binder caller only while the
        // incoming transaction is being handled.
        int callingUid = Binder.getCallingUid();
        Log.d("NearbyConnectionsServiceBroker", "client connected with version: " + request.clientVersion);
        String packageName = request.packageName;
        // A null or empty package name is rejected before the package is verified.
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("invalid package name");
        }
        CryptoUtil.verifyPackage(this.context, packageName);
        NearbyConnectionsAsyncService.offerRequest(this.context, callback, callingUid, packageName);
    }

    public static NearbyConnectionsServiceBroker2 obtainSession(Context context, String token, String packageName, String traceTag) throws IOException {
        NearbyConnectionsServiceBroker2 session;
        synchronized (LOCK) {
            // An entry can hold a collected referent, so both a missing entry and a null get()
            // lead to creating a new session below.
            WeakReference reference = (WeakReference) sessions.get(token);
            if (reference == null) {
                session = null;
            } else {
                session = (NearbyConnectionsServiceBroker2) reference.get();
            }
            if (deviceSerial == null) {
                // Falls back to a random UUID when Build.SERIAL is empty; the value is computed
                // once and reused for the whole process.
                deviceSerial = !TextUtils.isEmpty(Build.SERIAL) ? Build.SERIAL : UUID.randomUUID().toString();
            }
            if (session == null) {
                session = new NearbyConnectionsServiceBroker2(context, packageName, traceTag, token);
                sessions.put(token, new WeakReference(session));
            }
            if (nearbyNative == null) {
                // Created once, registering the shared CallbackDispatcher to receive native
                // callbacks.
                nearbyNative = NearbyNative.getSender(nativeCallbacks);
            }
        }
        return session;
    }

    static String getDeviceName() {
        // Computed on first call and cached; this runs outside LOCK, but concurrent first calls
        // produce the same string.
        if (deviceName == null) {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // For example, manufacturer foo with model foo Z1 yields the capitalized model alone,
            // while model Z1 yields the capitalized manufacturer, a space, then Z1; the startsWith
            // test is case-sensitive.
            if (model.startsWith(manufacturer)) {
                deviceName = StringUtils.capitalize(model);
            } else {
                deviceName = StringUtils.capitalize(manufacturer) + " " + model;
            }
        }
        return deviceName;
    }

    static void removeSession(String token) {
        synchronized (LOCK) {
            sessions.remove(token);
        }
    }

    public static void shutdownAll() {
        synchronized (LOCK) {
            Collection<WeakReference> references = sessions.values();
            for (WeakReference reference : references) {
                NearbyConnectionsServiceBroker2 session = (NearbyConnectionsServiceBroker2) reference.get();
                // Pending keys are sent back only while a live session exists. Because the map is
                // cleared inside the first match, stats are flushed and stopped only for the first
                // live session found while entries were pending.
                if (session != null && !pendingEndpoints.isEmpty()) {
                    Set<Long> keys = pendingEndpoints.keySet();
                    for (Long requestId : keys) {
                        Timestamp timestamp = new Timestamp();
                        // Each key travels to the native side as a Timestamp's elapsedMillis
                        // through sendRequestDefault.
                        timestamp.elapsedMillis = requestId.longValue();
                        nearbyNative.sendRequestDefault(timestamp);
                    }
                    pendingEndpoints.clear();
                    // The flush must come before start(), because start() marks the logger stopped
                    // and any flush after it would be ignored.
                    session.statsTracker.flushAll(session.context, session.token, session.packageName);
                    session.statsTracker.start();
                }
            }
            synchronized (LOCK) {
                // Dropping every session reference means the next obtainSession for any token
                // builds a fresh session.
                sessions.clear();
            }
        }
    }
}
