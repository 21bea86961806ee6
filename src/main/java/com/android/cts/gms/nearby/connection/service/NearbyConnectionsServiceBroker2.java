/*
 * Serves one client's nearby-connections calls. Each start call validates its arguments and checks
 * that a network is up. Then, under the shared LOCK, it stores the caller's callbacks, registers
 * the session id in the shared pendingEndpoints table and sends a numbered request through
 * nearbyNative. Replies arrive through the onMessage overloads, which find the stored callbacks by
 * name or endpoint id and forward the event to the client. A Wi-Fi multicast lock is held while
 * advertising, discovery or cross-app discovery is active, and timed operations post stop tasks to
 * a main-thread handler. resetNetwork clears all of this state, while ScanStats counters in the
 * ConnectionLogger tally calls and replies per session.
 */
package com.android.cts.gms.nearby.connection.service;

import static com.android.cts.gms.common.internal.Preconditions.checkArgument;
import static com.android.cts.gms.common.internal.Preconditions.checkNotEmpty;
import static com.android.cts.gms.common.internal.Preconditions.checkNotNull;
import static com.android.cts.gms.common.internal.Preconditions.checkState;
import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.LOCK;
import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.deviceSerial;
import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.getDeviceName;
import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.nearbyNative;
import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.networkTypes;
import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.pendingEndpoints;
import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.removeSession;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.nearby.app.MessageListener;
import com.android.cts.gms.nearby.app.proto.Bundle2;
import com.android.cts.gms.nearby.app.proto.Bundle3;
import com.android.cts.gms.nearby.app.proto.Credentials;
import com.android.cts.gms.nearby.app.proto.CountedRecord;
import com.android.cts.gms.nearby.app.proto.DataPacket;
import com.android.cts.gms.nearby.app.proto.DurationMessage;
import com.android.cts.gms.nearby.app.proto.Envelope;
import com.android.cts.gms.nearby.app.proto.EndpointInfo;
import com.android.cts.gms.nearby.app.proto.Identifier;
import com.android.cts.gms.nearby.app.proto.NameList;
import com.android.cts.gms.nearby.app.proto.AddressList;
import com.android.cts.gms.nearby.app.proto.NamedDuration;
import com.android.cts.gms.nearby.app.proto.NamedTimestamp;
import com.android.cts.gms.nearby.app.proto.PairInfo;
import com.android.cts.gms.nearby.app.proto.Record;
import com.android.cts.gms.nearby.app.proto.Reference;
import com.android.cts.gms.nearby.app.proto.SessionInfo;
import com.android.cts.gms.nearby.app.proto.StatusReport;
import com.android.cts.gms.nearby.app.proto.TextEntry;
import com.android.cts.gms.nearby.app.proto.TimedLabel;
import com.android.cts.gms.nearby.app.proto.TimedName;
import com.android.cts.gms.nearby.app.proto.TimeRange;
import com.android.cts.gms.nearby.app.proto.Timestamp;
import com.android.cts.gms.nearby.app.proto.TimestampMessage;
import com.android.cts.gms.nearby.connection.AppIdentifier;
import com.android.cts.gms.nearby.connection.AppMetadata;
import com.android.cts.gms.nearby.connection.ConnectionConstants;
import com.android.cts.gms.nearby.connection.ipc.NearbyConnectionCallbacks;
import com.android.cts.gms.nearby.connection.ipc.NearbyConnectionServiceStub;
import com.android.cts.gms.nearby.proto.ScanStats;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class NearbyConnectionsServiceBroker2 extends NearbyConnectionServiceStub implements
        MessageListener {
    private final String serviceId;
    final String packageName;
    final Context context;
    final String token;
    /**
     * Discovery callbacks keyed by the endpoint id passed to sendConnectionRequest;
     * package-visible so StopDiscoveryTask can check that its callback is still the registered
     * one.
     */
    final HashMap discoveryCallbacks = new HashMap<>();
    /**
     * Callbacks keyed by remote address from startDiscovery and sendPayload; CountedRecord,
     * TimedLabel and DataPacket replies look them up by that address.
     */
    private final HashMap connectionCallbacks = new HashMap<>();
    /**
     * Maps an endpoint id from an EndpointInfo reply to the discovery key it was found under, so a
     * later StatusReport can reach the same discovery callbacks.
     */
    private final HashMap endpointServiceIds = new HashMap<>();
    /**
     * Current advertisement as (callbacks, durationMillis boxed as Long); null when not
     * advertising, and at most one exists at a time.
     */
    Pair advertisement;
    /**
     * Callbacks of the single cross-app discovery started by startPayloadTransfer; null when none
     * is running.
     */
    NearbyConnectionCallbacks crossAppCallback;
    /**
     * Null whenever no multicast lock is held; while one is held, acquireMulticastLock does not
     * create another.
     */
    private WifiManager.MulticastLock multicastLock;
    /**
     * Stop tasks are posted here so they run on the main looper; resetNetwork removes every task
     * pending on this handler.
     */
    private Handler mainHandler;
    final ConnectionLogger statsTracker;

    public NearbyConnectionsServiceBroker2(Context appContext, String serviceId,
            String packageName, String token) {
        ConfigFlag.initialize(appContext.getApplicationContext());
        context = appContext;
        this.serviceId = serviceId;
        this.packageName = packageName;
        this.token = token;
        // One tracker per broker; its sessionStats map is keyed by session id and read by the
        // onMessage handlers and start calls.
        statsTracker = new ConnectionLogger(context);
        // Registers a death recipient on this binder, so the session stored under token is dropped
        // if the client process dies.
        linkToDeath(new BinderDeathRecipient(this, token), 0);
        mainHandler = new Handler(Looper.getMainLooper());
        Log.d("NearbyConnectionsServiceBroker", "Initialized nearby apps service.");
    }

    /**
     * Callers must hold LOCK, or checkState fails. Repeated calls keep the one existing lock; if
     * no WifiManager is available, no lock is taken and multicastLock stays null.
     */
    private void acquireMulticastLock() {
        checkState(Thread.holdsLock(LOCK));
        if (multicastLock == null) {
            WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
            if (wifiManager != null) {
                multicastLock = wifiManager.createMulticastLock("NearbyConnectionsServiceBroker");
                multicastLock.acquire();
            }
        }
    }

    /**
     * Releases only once advertising, cross-app discovery and every discovery entry are gone, so
     * callers must clear their own state first; connection callbacks do not keep the lock.
     * Requires LOCK.
     */
    private void releaseMulticastLock() {
        checkState(Thread.holdsLock(LOCK));
        if (advertisement == null && crossAppCallback == null && discoveryCallbacks.isEmpty()
                && multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
    }

    /**
     * Tries each type in the shared networkTypes array and returns true at the first one connected
     * or connecting; an empty array yields false.
     */
    private boolean hasNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] connectionTypes = networkTypes;
        for (int networkType : connectionTypes) {
            NetworkInfo networkInfo = cm.getNetworkInfo(networkType);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        Log.e("NearbyConnectionsServiceBroker",
                "The device is not currently connected or connecting to a network.");
        return false;
    }

    private static boolean hasSessionFor(long sessionId) {
        // pendingEndpoints is static, so this is true if any broker has registered the id.
        return pendingEndpoints.containsKey(sessionId);
    }

    private void registerSession(long sessionId) {
        // Sends the registration request only the first time an id is seen; later calls with the
        // same id, from this or any other broker, do nothing. The table holds a weak reference, so
        // it does not keep this broker alive.
        if (!hasSessionFor(sessionId)) {
            PairInfo request = new PairInfo();
            request.expiryMillis = sessionId;
            request.deviceModel = serviceId;
            request.deviceName = deviceSerial;
            nearbyNative.sendRequest(1, request, nearbyNative.emptyResponse2Decoder);
            pendingEndpoints.put(sessionId, new WeakReference(this));
            statsTracker.startTimer(sessionId);
        }
    }

    private static void logRemoteException(RemoteException e) {
        Log.e("NearbyConnectionsServiceBroker", "When providing result ", e);
    }

    @Override
    public final void onMessage(Envelope response) {
        // Ignored when not advertising. For a name such as "dev:7" the prefix passed to the client
        // is "dev"; a name without a colon makes checkArgument fail.
        if (advertisement != null) {
            NearbyConnectionCallbacks callbacks = (NearbyConnectionCallbacks) advertisement.first;
            try {
                callbacks.onEndpointFound(response.name,
                        extractEndpointPrefix(response.name), response.description,
                        response.payload);

                // A RemoteException from the callback skips this counter update, since both sit in
                // the same try.
                ScanStats stats = (ScanStats) statsTracker.sessionStats.get(response.timestamp);
                if (stats != null) {
                    stats.successCount++;
                }
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    @Override
    public final void onMessage(CountedRecord response) {
        final NearbyConnectionCallbacks callbacks =
                (NearbyConnectionCallbacks) connectionCallbacks
                        .get(response.name);
        if (callbacks != null) {
            int internalCode;
            // Turns the reply count into a status: 1 gives 0, 2 gives 8004, 3 gives 8005. Any
            // other count throws before the callback is reached, but only when callbacks exist for
            // that name.
            switch (response.count) {
                case 1:
                    internalCode = 0;
                    break;
                case 2:
                    internalCode = 8004;
                    break;
                case 3:
                    internalCode = 8005;
                    break;
                default:
                    throw new IllegalArgumentException(
                            "Unexpected response code: " + response.count);
            }
            try {
                callbacks.onBytesReceived(response.name, internalCode, response.payload);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    @Override
    public final void onMessage(Bundle2 response) {
        if (crossAppCallback != null) {
            try {
                // Rebuilds the requester's AppMetadata from the reply's text entries, one
                // AppIdentifier each and in order; an empty entries array gives empty metadata.
                ArrayList identifiers = new ArrayList(response.entries.length);
                for (int i = 0; i < response.entries.length; i++) {
                    identifiers.add(new AppIdentifier(response.entries[i].text));
                }
                crossAppCallback.onConnectionRequested(response.title,
                        extractEndpointPrefix(response.title), response.subtitle, response.footer,
                        new AppMetadata(identifiers));

                // Tags the session keyed by the reply timestamp with the subtitle; skipped if the
                // callback threw.
                statsTracker.addTag(response.timestamp, response.subtitle);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    @Override
    public final void onMessage(TimedName response) {
        if (crossAppCallback != null) {
            try {
                crossAppCallback.onConnectionClosed(response.name);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    @Override
    public final void onMessage(TimedLabel response) {
        final NearbyConnectionCallbacks callbacks =
                (NearbyConnectionCallbacks) connectionCallbacks.get(response.label);
        if (callbacks != null) {
            // Removed before the callback runs, so the entry is gone even if the callback throws.
            // A new startDiscovery or sendPayload for this address is then no longer rejected with
            // 8003.
            connectionCallbacks.remove(response.label);
            try {
                callbacks.onEndpointRemoved(response.label);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    @Override
    public final void onMessage(EndpointInfo response) {
        final NearbyConnectionCallbacks callbacks =
                (NearbyConnectionCallbacks) discoveryCallbacks.get(response.endpointName);
        if (callbacks != null) {
            try {
                // Stored before the callback, so the mapping survives a RemoteException;
                // StatusReport needs it to find these callbacks when the endpoint is lost.
                endpointServiceIds.put(response.endpointId, response.endpointName);

                callbacks.onConnectionInitiated(response.endpointId,
                        extractEndpointPrefix(response.endpointId), response.endpointName,
                        response.serviceId);

                statsTracker.addTag(response.startTimeMillis, response.endpointName);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    @Override
    public final void onMessage(StatusReport response) {
        // Here statusMessage carries the endpoint id. The mapping is dropped before the callback,
        // and if discovery for that key has since stopped, nothing is reported.
        String endpointName = (String) endpointServiceIds.get(response.statusMessage);
        if (endpointName != null) {
            endpointServiceIds.remove(response.statusMessage);
            NearbyConnectionCallbacks callbacks =
                    (NearbyConnectionCallbacks) discoveryCallbacks.get(endpointName);
            if (callbacks != null) {
                try {
                    callbacks.onEndpointLost(response.statusMessage);
                } catch (RemoteException e) {
                    logRemoteException(e);
                }
            }
        }
    }

    @Override
    public final void onMessage(DataPacket response) {
        NearbyConnectionCallbacks callbacks =
                (NearbyConnectionCallbacks) connectionCallbacks
                        .get(response.label);
        if (callbacks != null) {
            try {
                callbacks.onBytesSent(response.label, response.payload, response.isFinal);

                ScanStats stats = (ScanStats) statsTracker.sessionStats.get(response.sequenceNumber);
                if (stats != null) {
                    // A final packet counts toward failureCount and any other toward retryCount,
                    // for the session keyed by sequenceNumber.
                    if (response.isFinal) {
                        stats.failureCount++;
                    } else {
                        stats.retryCount++;
                    }
                }
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    @Override
    public final void onMessage(SessionInfo response) {
        if (advertisement != null) {
            try {
                // An enabled reply confirms advertising with event 0. A disabled one reports event
                // 13, clears the advertisement and releases the multicast lock, which requires the
                // caller to hold LOCK.
                if (response.isEnabled) {
                    NearbyConnectionCallbacks callbacks =
                            (NearbyConnectionCallbacks) advertisement.first;
                    callbacks.onEndpointEvent(0, response.ownerName);
                    long durationMillis = ((Long) advertisement.second).longValue();
                    // Duration 0 means advertise until stopped. Otherwise StopAdvertisingTask runs
                    // after durationMillis; for example, 30000 stops advertising 30 s later unless
                    // a different advertisement has replaced this one.
                    if (durationMillis != 0) {
                        mainHandler.postDelayed(
                                new StopAdvertisingTask(this, callbacks, durationMillis, response),
                                ((Long) advertisement.second).longValue());
                    }
                } else {
                    ((NearbyConnectionCallbacks) advertisement.first)
                            .onEndpointEvent(13, null);
                    advertisement = null;
                    releaseMulticastLock();
                }
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    // Sets bit (value - 1) for each given value.
    private static long toBitmask(int... values) {
        // No values give 0.
        long bitmask = 0;
        for (int value : values) {
            // For example, toBitmask(1, 2) gives 1 | 2 = 3 and toBitmask(3) gives 4. The shift
            // happens in int before widening, so only values 1 through 31 each set a separate
            // single bit.
            bitmask |= (long) (1 << (value - 1));
        }
        return bitmask;
    }

    private static String extractEndpointPrefix(String endpointId) {
        // Returns everything before the first colon, so "dev:12" gives "dev", matching the form
        // getNameForId builds; an id with no colon fails checkArgument.
        int colonIndex = endpointId.indexOf(':');
        checkArgument(
                colonIndex != -1,
                "Invalid endpoint ID: " + endpointId);
        return endpointId.substring(0, colonIndex);
    }

    @Override
    public final String getNameForId(long appAddHandle) {
        // Endpoint names are this device's serial, a colon and the handle, so
        // extractEndpointPrefix recovers the serial.
        return deviceSerial + ":" + appAddHandle;
    }

    @Override
    public final String getLocalEndpointId() {
        return deviceSerial;
    }

    @Override
    public final void startAdvertising(NearbyConnectionCallbacks callbacks, String endpointName,
            AppMetadata appMetadata, long durationMillis, long maxWaitMillis)
            throws RemoteException {
        int i = 0;
        checkNotNull(callbacks, "Must provide a valid callback object");
        checkNotEmpty(serviceId,
                "You must provide a service ID in the application tag of your manifest "
                        + " with a metadata tag with the name com.android.cts.gms.nearby"
                        + ".connection.SERVICE_ID");
        // Rejects only negative durations; 0 means advertise with no time limit.
        checkArgument(durationMillis == 0 || durationMillis > 0,
                "durationMillis must be positive or Connections.DURATION_INDEFINITE");

        // The network check runs before LOCK is taken; with no network the client gets event 8000
        // and nothing is registered.
        if (!hasNetworkConnection()) {
            callbacks.onEndpointEvent(8000, null);
            return;
        }
        synchronized (LOCK) {
            // Only one advertisement may run; a second call gets event 8001 and leaves the first
            // untouched.
            if (advertisement != null) {
                callbacks.onEndpointEvent(8001, null);
            } else {
                // maxWaitMillis serves as the session id throughout this class, keying
                // pendingEndpoints, the stats tracker and each request sent.
                registerSession(maxWaitMillis);
                advertisement = new Pair(callbacks, Long.valueOf(durationMillis));
                acquireMulticastLock();
                Bundle3 request = new Bundle3();
                // An empty endpoint name falls back to the device name.
                request.label = StringUtils.isEmpty(endpointName) ? getDeviceName() : endpointName;
                request.code = maxWaitMillis;
                // Without a package name only bit 0 is set (value 1); with one, bits 0 and 1 are
                // set (value 3).
                request.deadlineMillis = StringUtils.isEmpty(packageName) ? toBitmask(1)
                        : toBitmask(1, 2);
                // Null or empty metadata leaves items unset; otherwise each identifier string is
                // copied into one TextEntry, in order.
                if (!(appMetadata == null || appMetadata.identifiers.isEmpty())) {
                    request.items = new TextEntry[appMetadata.identifiers.size()];
                    while (i < appMetadata.identifiers.size()) {
                        request.items[i] = new TextEntry();
                        request.items[i].text = ((AppIdentifier) appMetadata.identifiers.get(i))
                                .identifier;
                        i++;
                    }
                }
                nearbyNative.sendRequest(3, request, nearbyNative.flagDecoder);

                // Stats may be absent for this id, so every counter update in this class is
                // guarded by a null check.
                ScanStats stats = (ScanStats) statsTracker.sessionStats.get(maxWaitMillis);
                if (stats != null) {
                    stats.label = serviceId;
                }
            }
        }
    }

    @Override
    public final void stopAdvertising(long maxWaitMillis) {
        synchronized (LOCK) {
            // Does nothing unless advertising is on and the session id is known. advertisement is
            // cleared before releaseMulticastLock, since that only releases when nothing is
            // active.
            if (advertisement != null && hasSessionFor(maxWaitMillis)) {
                TimestampMessage request = new TimestampMessage();
                request.timestamp = maxWaitMillis;
                nearbyNative.sendRequest(4, request, nearbyNative.emptyQueryDecoder);
                advertisement = null;
                releaseMulticastLock();
            }
        }
    }

    @Override
    public final void sendConnectionRequest(NearbyConnectionCallbacks callbacks,
            String endpointId, long durationMillis, long maxWaitMillis) throws RemoteException {
        checkNotNull(callbacks, "Must provide a valid callback object");
        checkNotEmpty(endpointId, "serviceId must not be empty");
        checkArgument(durationMillis == 0 || durationMillis > 0,
                "durationMillis must be positive or Connections.DURATION_INDEFINITE");

        if (!hasNetworkConnection()) {
            callbacks.onStatusChanged(8000);
            return;
        }
        synchronized (LOCK) {
            // One discovery per endpoint id; a duplicate gets status 8002 and the existing one
            // keeps running.
            if (((NearbyConnectionCallbacks) discoveryCallbacks.get(endpointId)) != null) {
                callbacks.onStatusChanged(8002);
            } else {
                registerSession(maxWaitMillis);
                discoveryCallbacks.put(endpointId, callbacks);
                acquireMulticastLock();
                NamedTimestamp request = new NamedTimestamp();
                request.timestamp = maxWaitMillis;
                request.label = endpointId;
                nearbyNative.sendRequest(5, request, nearbyNative.emptyRequest2Decoder);
                // Status 0 is reported right after the request is sent, not after any native
                // reply.
                callbacks.onStatusChanged(0);
                // StopDiscoveryTask later calls disconnect for this id, but only if these same
                // callbacks are still registered then.
                if (durationMillis != 0) {
                    mainHandler.postDelayed(
                            new StopDiscoveryTask(this, endpointId, callbacks, durationMillis,
                                    maxWaitMillis), durationMillis);
                }
                statsTracker.addLabel(maxWaitMillis, endpointId);
            }
        }
    }

    @Override
    public final void disconnect(String endpointId, long maxWaitMillis) {
        checkNotEmpty(endpointId, "serviceId must not be empty");
        synchronized (LOCK) {
            // remove runs first, so the entry is dropped even when the session id is unknown; the
            // stop request goes out only when both hold. releaseMulticastLock comes after the
            // removal, so an emptied map can free the lock.
            if (discoveryCallbacks.remove(endpointId) != null && hasSessionFor(maxWaitMillis)) {
                releaseMulticastLock();
                NamedDuration request = new NamedDuration();
                request.duration = maxWaitMillis;
                request.label = endpointId;
                nearbyNative.sendRequest(6, request, nearbyNative.toggleFlagDecoder);
            }
        }
    }

    @Override
    public final void startPayloadTransfer(NearbyConnectionCallbacks callbacks, int appCollection,
            long durationMillis, long maxWaitMillis) throws RemoteException {
        checkNotNull(callbacks, "Must provide a valid callback object");
        // Only strategies in SUPPORTED_STRATEGIES are accepted; the number is later turned into a
        // bit.
        checkArgument(ConnectionConstants.SUPPORTED_STRATEGIES.contains(
                Integer.valueOf(appCollection)), "Invalid app collection: " + appCollection);
        checkArgument(durationMillis == 0 || durationMillis > 0,
                "durationMillis must be positive or Connections.DURATION_INDEFINITE");

        if (!hasNetworkConnection()) {
            callbacks.onCancelled(8000);
            return;
        }
        synchronized (LOCK) {
            // Only one cross-app discovery may run; a second gets 8002.
            if (crossAppCallback != null) {
                callbacks.onCancelled(8002);
            } else {
                registerSession(maxWaitMillis);
                crossAppCallback = callbacks;
                acquireMulticastLock();
                TimeRange request = new TimeRange();
                request.startTime = maxWaitMillis;
                // The strategy becomes a single bit; for example, strategy 3 gives 4.
                request.endTime = toBitmask(appCollection);
                nearbyNative.sendRequest(7, request, nearbyNative.emptyRequestDecoder);
                callbacks.onCancelled(0);
                // StopCrossAppDiscoveryTask stops this discovery after durationMillis if these
                // callbacks are still current; 0 means no time limit.
                if (durationMillis != 0) {
                    mainHandler.postDelayed(
                            new StopCrossAppDiscoveryTask(this, callbacks, maxWaitMillis),
                            durationMillis);
                }

                // Uses "*" as the stats label in place of a single endpoint id.
                statsTracker.addLabel(maxWaitMillis, "*");
            }
        }
    }

    @Override
    public final void stopDiscovery(long maxWaitMillis) {
        synchronized (LOCK) {
            // Clears crossAppCallback before releaseMulticastLock, so the lock can be freed if
            // nothing else is active.
            if (crossAppCallback != null && hasSessionFor(maxWaitMillis)) {
                crossAppCallback = null;
                releaseMulticastLock();
                DurationMessage request = new DurationMessage();
                request.duration = maxWaitMillis;
                nearbyNative.sendRequest(8, request, nearbyNative.emptyPingDecoder);
            }
        }
    }

    @Override
    public final void startDiscovery(NearbyConnectionCallbacks callbacks, String appName,
            String appAddress, byte[] appDescription, long maxWaitMillis) throws RemoteException {
        checkNotNull(callbacks, "Must provide a valid callback object");
        checkNotEmpty(appAddress, "remoteEndpointId cannot be empty");
        // A null payload is allowed; a non-null one may hold at most 4096 bytes.
        checkArgument(appDescription == null || appDescription.length <= 4096,
                "payload cannot be over 4096 bytes");

        if (!hasNetworkConnection()) {
            callbacks.onPayloadFailed(8000);
            return;
        }
        synchronized (LOCK) {
            // startDiscovery and sendPayload share connectionCallbacks, so an address already
            // taken by either gets 8003 until a TimedLabel reply or rejectConnection removes it.
            if (connectionCallbacks.containsKey(appAddress)) {
                callbacks.onPayloadFailed(8003);
            } else {
                registerSession(maxWaitMillis);
                connectionCallbacks.put(appAddress, callbacks);
                Credentials request = new Credentials();
                request.accessLevel = maxWaitMillis;
                // An empty name falls back to the device name.
                request.userId = StringUtils.isEmpty(appName) ? getDeviceName() : appName;
                request.accessToken = appAddress;
                // Without a payload, signature keeps the request's default value.
                if (appDescription != null) {
                    request.signature = appDescription;
                }
                nearbyNative.sendRequest(9, request, nearbyNative.emptyAckDecoder);
                callbacks.onPayloadFailed(0);

                // Each start call bumps its own ScanStats field for the session; here it is
                // timeoutCount.
                ScanStats stats = (ScanStats) statsTracker.sessionStats.get(maxWaitMillis);
                if (stats != null) {
                    stats.timeoutCount++;
                }
            }
        }
    }

    @Override
    public final void sendPayload(NearbyConnectionCallbacks callbacks, String appAddress,
            byte[] sendRequested, long maxWaitMillis) throws RemoteException {
        checkNotNull(callbacks, "Must provide a valid callback object");
        checkNotEmpty(appAddress, "remoteEndpointId cannot be empty");
        checkArgument(sendRequested == null || sendRequested.length <= 4096,
                "payload cannot be over 4096 bytes");

        if (!hasNetworkConnection()) {
            callbacks.onCommandDone(8000);
            return;
        }
        synchronized (LOCK) {
            // Same one-per-address rule as startDiscovery, with 8003 for an address already in
            // use.
            if (connectionCallbacks.containsKey(appAddress)) {
                callbacks.onCommandDone(8003);
            } else {
                registerSession(maxWaitMillis);
                connectionCallbacks.put(appAddress, callbacks);
                Record record = new Record();
                record.timestamp = maxWaitMillis;
                record.name = appAddress;
                if (sendRequested != null) {
                    record.payload = sendRequested;
                }
                nearbyNative.sendRequest(10, record, nearbyNative.emptyProbeDecoder);
                callbacks.onCommandDone(0);

                ScanStats stats = (ScanStats) statsTracker.sessionStats.get(maxWaitMillis);
                if (stats != null) {
                    // sendPayload bumps cancelCount for this session.
                    stats.cancelCount++;
                }
            }
        }
    }

    @Override
    public final void acceptConnection(NearbyConnectionCallbacks callbacks, String appAddress,
            long maxWaitMillis) throws RemoteException {
        checkNotNull(callbacks, "Must provide a valid callback object");
        checkNotEmpty(appAddress, "remoteEndpointId cannot be empty");

        if (!hasNetworkConnection()) {
            callbacks.onCompleted(8000);
            return;
        }
        synchronized (LOCK) {
            // Fails with 8003 if startDiscovery or sendPayload already registered this address.
            // Unlike those calls, it does not store these callbacks, so no later reply reaches
            // them.
            if (connectionCallbacks.containsKey(appAddress)) {
                callbacks.onCompleted(8003);
            } else {
                registerSession(maxWaitMillis);
                Reference request = new Reference();
                request.revision = maxWaitMillis;
                request.key = appAddress;
                nearbyNative.sendRequest(11, request, nearbyNative.emptyResponseDecoder);
                callbacks.onCompleted(0);

                ScanStats stats = (ScanStats) statsTracker.sessionStats.get(maxWaitMillis);
                if (stats != null) {
                    stats.reconnectCount++;
                }
            }
        }
    }

    @Override
    public final void sendPayloadToEndpoints(String[] remoteEndpointIds, byte[] payload,
            long maxWaitMillis) {
        // Runs without LOCK and without registering the session, sending a one-way message. A null
        // id array fails with a NullPointerException on length; the payload must hold 1 to 4096
        // bytes.
        checkArgument(remoteEndpointIds.length > 0, "remoteEndpointIds cannot be empty");
        checkArgument(payload != null && payload.length > 0, "payload cannot be empty");
        checkArgument(payload.length <= 4096, "payload cannot be over 4096 bytes");

        NameList request = new NameList();
        request.totalBytes = maxWaitMillis;
        request.addresses = remoteEndpointIds;
        request.digest = payload;
        nearbyNative.sendOneWay(1001, request);

        ScanStats stats = (ScanStats) statsTracker.sessionStats.get(maxWaitMillis);
        if (stats != null) {
            stats.fallbackCount++;
        }
    }

    @Override
    public final void sendReliablePayload(String[] remoteEndpointIds, byte[] payload,
            long maxWaitMillis) {
        checkArgument(remoteEndpointIds.length > 0, "remoteEndpointIds cannot be empty");
        checkArgument(payload != null && payload.length > 0, "payload cannot be empty");
        // The reliable variant caps payloads at 1168 bytes instead of 4096.
        checkArgument(payload.length <= 1168, "payload cannot be over 1168 bytes");

        AddressList request = new AddressList();
        request.totalBytes = maxWaitMillis;
        request.addresses = remoteEndpointIds;
        request.digest = payload;
        nearbyNative.sendOneWay(1002, request);

        ScanStats stats = (ScanStats) statsTracker.sessionStats.get(maxWaitMillis);
        if (stats != null) {
            stats.bytesSent++;
        }
    }

    @Override
    public final void rejectConnection(String recipient, long entitlementId) {
        checkNotEmpty(recipient, "remoteEndpointId cannot be empty");
        synchronized (LOCK) {
            // Acts only when callbacks exist for the address and the session is known. The entry
            // is removed before the request, so later replies for that address are ignored.
            if (connectionCallbacks.containsKey(recipient) && hasSessionFor(entitlementId)) {
                connectionCallbacks.remove(recipient);
                Identifier request = new Identifier();
                request.versionCode = entitlementId;
                request.token = recipient;
                nearbyNative.sendRequest(12, request, nearbyNative.emptyHeartbeatDecoder);
            }
        }
    }

    @Override
    public final void stopAllEndpoints(long maxWaitMillis) {
        // Same effect as resetNetwork for this session id.
        resetNetwork(maxWaitMillis);
    }

    @Override
    public final void resetNetwork(long maxWaitMillis) {
        synchronized (LOCK) {
            Timestamp ask = new Timestamp();
            ask.elapsedMillis = maxWaitMillis;
            nearbyNative.sendRequestDefault(ask);

            // Cancels every stop task pending on this broker's handler, since all the state they
            // check is cleared below.
            mainHandler.removeCallbacksAndMessages(null);
            advertisement = null;
            crossAppCallback = null;
            discoveryCallbacks.clear();
            connectionCallbacks.clear();
            endpointServiceIds.clear();
            pendingEndpoints.remove(Long.valueOf(maxWaitMillis));

            statsTracker.flushEvent(context, maxWaitMillis, token, packageName);
            // pendingEndpoints is shared across brokers, so the tracker stops and the token's
            // session is dropped only when no session id remains in it.
            if (pendingEndpoints.isEmpty()) {
                statsTracker.start();
                removeSession(token);
            }

            // Every field that keeps the lock was cleared above, so this releases it if it is
            // held.
            releaseMulticastLock();
        }
    }
}
