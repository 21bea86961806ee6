/*
 * Routes data messages between apps and the messaging connection. Outgoing requests from apps are
 * checked, optionally stored and delayed, then sent over the persistent upstream connection or by
 * HTTP POST. Incoming packets become RECEIVE broadcasts, replies to a waiting Messenger, or
 * control actions. handleSendRequest feeds dispatchUpstream, flushDelayed and sendUpstream;
 * processPacket feeds decryptPayload, handleControl and deliverBroadcast. Messages with a nonzero
 * ttl and a message id are written to the outgoing MessageStore, while zero-ttl messages are never
 * stored here and get a send_error on failure. As a BroadcastReceiver it also relays screen,
 * power, network and user events to the heartbeat and user state.
 */
package com.android.cts.gms.gcm;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

import com.android.cts.gms.gcm.crypto.CryptoUtils;
import com.android.cts.gms.gcm.http.HttpBlockTracker;
import com.google.mcs.core.PacketRegistry;
import com.google.mcs.core.UpstreamWriter;
import com.google.mcs.proto.AccountInfo;
import com.google.mcs.proto.Batch;
import com.google.mcs.proto.Digest;
import com.google.mcs.proto.TraceRecord;

public final class DataMessageManager extends BroadcastReceiver {

    /**
     * Extras a subscribe reply may carry and still be cached by deliverBroadcast; a single key
     * outside this list stops the registration from being saved.
     */
    private static final List RESERVED_KEYS;

    static {
        String[] arrString = new String[5];
        arrString[0] = "from";
        arrString[1] = "In-Reply-To";
        arrString[2] = "subscription";
        arrString[3] = "subtype";
        arrString[4] = "registration_id";
        RESERVED_KEYS = Arrays.<String>asList(arrString);
    }

    /**
     * httpClient, upstream and connection are not assigned in this class. sendUpstream,
     * dispatchUpstream and retryConnection dereference them, so they must be set before any send.
     */
    HttpClient httpClient;
    UpstreamWriter upstream;
    McsConnection connection;
    final Context context;
    final Handler handler;
    /**
     * Reference counted (see the constructor), so each acquire made in deliverBroadcast stays held
     * until one matching releaseWakeLock call.
     */
    private final PowerManager.WakeLock wakeLock;
    HeartbeatController heartbeat;
    final MultiUserHelper userState;
    private final MessageStore outgoingStore;
    private final DelayedMessageQueue delayedQueue;
    final GcmPackageTracker packageTracker;
    RegistrationStore registrationStore;
    /**
     * Supplies the per-app private key that decryptPayload uses to unwrap encrypted payloads; when
     * it is null, decryptPayload does nothing and the intent keeps only its plain extras.
     */
    private final KeyStore keyStore;
    /**
     * authId and authToken below form the AidLogin header for HTTP sends. A null authToken makes
     * handleSendRequest and sendUpstream reject with AUTHENTICATION_FAILED, and a 401 or 403
     * response sets it back to null.
     */
    String authId = null;
    /**
     * Defaults until loadSettings overwrites them. ttlSeconds caps a requested ttl,
     * maxPayloadBytes caps the summed extra sizes, and delayMinSeconds and delayMaxSeconds bound
     * google.delay in parseDelay.
     */
    int ttlSeconds = 0x15180;
    int maxPayloadBytes = 4096;
    boolean delayEnabled = true;
    int delayMinSeconds = 1;
    int delayMaxSeconds = 3600;
    /**
     * Read in processPacket and resendPendingTo: only the value 2 turns on replay from
     * pendingStore and the unregister sweep in resendAllPending.
     */
    int sendMode;
    /**
     * Decides reconnects in dispatchUpstream while disconnected: 1 reconnects for zero-ttl
     * messages only, 2 for every message, and any other value never.
     */
    private int upstreamForceReconnect = 1;
    /**
     * Counts payloads verified and decrypted in decryptPayload; nothing in this class resets it.
     */
    int decryptedCount = 0;
    int queuedFlag = 0;
    /**
     * When above zero, unregister sends the app status packet inline; otherwise a StatusAsyncTask
     * does the work.
     */
    private int upregEnabled = 0;
    /**
     * Maps userScopedKey(package, user) to the Messenger of a pending request. Entries are added
     * in handleSendRequest and read in deliverBroadcast; this class never removes them.
     */
    ConcurrentHashMap pendingReplies;
    final Runnable retryTask = new RetryTask(this);
    /**
     * Holds packets per package and user; only touched when sendMode is 2.
     */
    final PendingMessageStore pendingStore = new PendingMessageStore();
    String authToken = null;
    /**
     * When true, sends go over HTTP exactly as when the persistent connection is disabled.
     */
    boolean suspended = false;
    /**
     * Serializes the wake lock acquire in deliverBroadcast with the release in releaseWakeLock.
     */
    private final Object lock = new Object();

    /**
     * Targets addressed by category instead of package. processPacket adds them as an intent
     * category, and deliverBroadcast checks the same set to pick a receiver permission.
     */
    private static final HashSet SYSTEM_ACTIONS;

    static {
        SYSTEM_ACTIONS = new HashSet();
        SYSTEM_ACTIONS.add("android.intent.category.MASTER_CLEAR");
        SYSTEM_ACTIONS.add("android.server.checkin.CHECKIN");
        SYSTEM_ACTIONS.add("com.google.android.gsf.subscribedfeeds");
        SYSTEM_ACTIONS.add("INSTALL_ASSET");
        SYSTEM_ACTIONS.add("REMOVE_ASSET");
        SYSTEM_ACTIONS.add("SERVER_NOTIFICATION");
        SYSTEM_ACTIONS.add("DECLINE_ASSET");
        SYSTEM_ACTIONS.add("com.google.android.gsf");
        SYSTEM_ACTIONS.add("com.google.android.apps.googlevoice.INBOX_NOTIFICATION");
    }

    /**
     * Wires collaborators, then calls loadSettings. That call must stay last because it writes
     * registrationStore.cacheMethods and would fail on a null store. The handler given here also
     * runs broadcast result callbacks and the 5-second delivery timeout.
     */
    public DataMessageManager(Context context, Handler handler, MultiUserHelper multiUserHelper,
            MessageStore messageStore, RegistrationStore registrationStore) {
        this.context = context;
        this.handler = handler;
        PowerManager powerManager = (PowerManager) this.context
                .getSystemService("power");
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GOOGLE_C2DM");
        this.wakeLock.setReferenceCounted(true);
        this.userState = multiUserHelper;
        this.outgoingStore = messageStore;
        this.heartbeat = new HeartbeatController(context, this);
        this.delayedQueue = new DelayedMessageQueue(handler, retryTask, messageStore);
        this.packageTracker = GcmPackageTracker.getInstance(context);
        this.registrationStore = registrationStore;
        this.keyStore = KeyStore.getInstance(context);
        this.pendingReplies = new ConcurrentHashMap<>(2, 0.75f, 2);
        loadSettings(context);
    }

    /**
     * Re-reads every tunable from the settings provider, falling back to the defaults shown; it
     * can be called again to apply changed values. upstreamForceReconnect falls back to its
     * current value, so an unset key keeps whatever was read before.
     */
    final void loadSettings(Context context) {
        this.ttlSeconds = com.google.android.gsf.Gservices.getInt(context.getContentResolver(),
                "gcm_ttl", 0x15180);
        this.maxPayloadBytes = com.google.android.gsf.Gservices.getInt(context.getContentResolver(),
                "gcm_len", 4096);
        this.upregEnabled = com.google.android.gsf.Gservices.getInt(context.getContentResolver(),
                "gcm_upreg", 0);
        this.delayEnabled = com.google.android.gsf.Gservices
                .getBoolean(context.getContentResolver(),
                        "gcm_delay_enable", true);
        this.delayMinSeconds = com.google.android.gsf.Gservices
                .getInt(context.getContentResolver(),
                        "gcm_delay_min", 1);
        this.delayMaxSeconds = com.google.android.gsf.Gservices.getInt(context.getContentResolver(),
                "gcm_delay_max", 3600);
        this.sendMode = com.android.cts.gms.common.settings.GservicesSettings.getValue(GcmPackageTracker.SEND_MODE);
        this.upstreamForceReconnect = com.google.android.gsf.Gservices.getInt(context.getContentResolver(),
                "gcm_upstream_force_reconnect", this.upstreamForceReconnect);
        // Tower reporting is on only when the setting is above zero and the platform is
        // JELLY_BEAN_MR2 or newer; for example, a setting of 1 on an older release leaves it off.
        ClientStatsProvider clientStats = ClientStatsProvider.getInstance(context);
        boolean tower = com.google.android.gsf.Gservices.getInt(context.getContentResolver(),
                "gcm_tower_enable", 0) > 0;
        clientStats.towerEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && tower;
        RegistrationStore registrationStore = this.registrationStore;
        // deliverBroadcast tests bit value 4 of cacheMethods before caching subscribe replies; the
        // default 4 turns that on.
        registrationStore.cacheMethods = com.android.cts.gms.common.settings.GservicesSettings.getInt(
                registrationStore.context, "gcm_cache_methods", 4);
    }

    /**
     * Releases one hold on the reference-counted wake lock. Each call must pair with one acquire
     * in deliverBroadcast, since releasing a reference-counted lock more often than it was
     * acquired throws.
     */
    public final void releaseWakeLock() {
        synchronized (lock) {
            wakeLock.release();
        }
    }

    /**
     * Tells whether any broadcast receiver matches the intent. A positive i queries that user's
     * receivers through UserBroadcasts; zero or negative uses the PackageManager of the calling
     * user. A null or empty result counts as no receiver, and the query time is logged at debug
     * level.
     */
    static boolean hasReceiver(Context context, Intent intent, int i) {
        boolean found = false;
        PackageManager packageManager = context.getPackageManager();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        List broadcastReceivers;
        if (i > 0) {
            broadcastReceivers = UserBroadcasts.queryReceivers(intent, i);
        } else {
            broadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);
        }
        if (broadcastReceivers != null && !broadcastReceivers.isEmpty()) {
            found = true;
        }
        if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
            logDebug("findReceiverForIntent: queryBroadcastReceivers took " +
                    (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms, found=" + found);
        }
        return found;
    }

    /**
     * Schedules a reconnect only when messages must go over HTTP (suspended, or the persistent
     * connection disabled) and unsent messages remain in the store. With the persistent connection
     * active, or with an empty store, it does nothing.
     */
    public final void retryConnection() {
        if ((this.suspended || !AppSettings.isMcsEnabled(this.context)) &&
                this.outgoingStore.getUnsentCount() != 0) {
            this.connection.scheduleReconnect();
        }
    }

    /**
     * Returns true only for a stored message (nonzero ttl in size) that is still within its ttl.
     * The deadline is offset, the creation time in seconds, plus size. For example, offset 1000,
     * size 60 and now 1061 gives 1061 > 1060, so the app gets SERVICE_NOT_AVAILABLE and false is
     * returned. A zero-ttl record returns false without any error.
     */
    public final boolean dropIfExpired(TraceRecord traceRecord) {
        boolean result = false;
        if (traceRecord.size != 0) {
            if (System.currentTimeMillis() / 1000L > traceRecord.offset + traceRecord.size) {
                sendError(traceRecord, traceRecord.title, "SERVICE_NOT_AVAILABLE", (Messenger) null);
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Walks every stored outgoing message with ResendCallback, which fills toDelete and the two
     * counters. Deletion happens in one batch after the walk, so the store is not changed while
     * forEach iterates it. Returns the failure count.
     */
    final int resendUnsent() {
        AtomicInteger successCount = new AtomicInteger();
        AtomicInteger failureCount = new AtomicInteger();
        ArrayList toDelete = new ArrayList();
        this.outgoingStore.forEach(new ResendCallback(this, toDelete, successCount, failureCount));
        if (toDelete.size() > 0) {
            this.outgoingStore.deleteAll(toDelete);
        }
        StringBuilder sb = new StringBuilder("Resent: ");
        sb.append(successCount.get()).append(" err: ").append(failureCount.get());
        sb.append(" unsent=").append(outgoingStore.getUnsentCount());
        GcmService.log(sb.toString());
        // The resend-pending flag on the connection is cleared only when nothing failed, so a
        // partial failure leaves it set. retryConnection then reschedules if stored messages
        // remain.
        if (failureCount.get() == 0) {
            connection.setResendPending(false);
        }
        retryConnection();
        return failureCount.get();
    }

    /**
     * Sends one message by HTTP POST and returns false after a failed POST. Stored messages (size
     * != 0) are deleted from the store on success or on an authentication failure, and otherwise
     * kept for retryConnection. Zero-ttl messages get a messenger acknowledgement on success and
     * SERVICE_NOT_AVAILABLE on failure. isRetry makes the finally block call
     * GcmSenderProxy.finishSend.
     */
    public final boolean sendUpstream(TraceRecord traceRecord, Messenger messenger,
            boolean isRetry) {
        boolean sent = true;
        // Without a token no request is made: the app is told AUTHENTICATION_FAILED and any stored
        // copy is deleted.
        if (this.authToken == null) {
            sendError(traceRecord, traceRecord.title, "AUTHENTICATION_FAILED", messenger);
            if (traceRecord.size != 0) {
                this.outgoingStore.delete(traceRecord.label);
            }
        } else {
            HttpPost post = new HttpPost(com.google.android.gsf.Gservices.getString(
                    this.context.getContentResolver(),
                    "d2c_url", "https://android.clients.google.com/gcm/upstream"));
            // The header carries authId and authToken joined as id:token after the AidLogin
            // scheme.
            post.addHeader("Authorization", "AidLogin " + this.authId + ":" + this.authToken);
            // project_id is added only when source contains @ after its first character. For
            // example, 123@x has @ at index 3 and gets the header, while a source starting with @
            // or lacking it sends none.
            if (traceRecord.source.indexOf("@") > 0) {
                post.addHeader("project_id", traceRecord.source);
            }
            // The value passed to setMode is whole seconds since offset, for example 42 for offset
            // 1000 at now 1042. It is set before g() serializes the body, so it goes out with the
            // request.
            traceRecord.setMode(
                    (int) ((System.currentTimeMillis() / 1000L) - traceRecord.offset));
            // Mirrors the outgoing record to the instrumentation messenger only when one is
            // registered and upstream is a GcmConnection.
            if ((upstream instanceof GcmConnection) &&
                    GcmConnection.instrumentMessenger != null) {
                GcmConnection.instrument("out", traceRecord);
            }
            post.setEntity(new ByteArrayEntity(traceRecord.g()));
            // set on every failure: auth rejected, http error or io error
            boolean handled = false;
            try {
                HttpResponse response = this.httpClient.execute(post);
                int statusCode = response.getStatusLine().getStatusCode();
                // Reads the response body to the end; the text itself is not used.
                EntityUtils.toString(response.getEntity(), "UTF-8");
                // 401 and 403 clear authToken, so later sends fail with AUTHENTICATION_FAILED
                // until a new token is set; the stored copy is deleted as well.
                if (statusCode == 401 || statusCode == 403) {
                    authToken = null;
                    handled = true;
                    sendError(traceRecord, traceRecord.title, "AUTHENTICATION_FAILED", messenger);
                    if (traceRecord.size != 0) {
                        this.outgoingStore.delete(traceRecord.label);
                    }
                } else if (statusCode != 200) {
                    handled = true;
                    Integer.toString(statusCode);
                    // Any other non-200 status keeps the stored message. The status is logged and
                    // passed to upstream.logEvent.
                    GcmService.log("Sent http error " + traceRecord.target + " " + statusCode);
                    this.upstream.logEvent(true, 8, PacketRegistry.getStringValue(traceRecord), 0, statusCode);
                } else {
                    GcmService.log("Sent http " + traceRecord.target + " " + traceRecord.label);
                    this.upstream.logEvent(true, 8, PacketRegistry.getStringValue(traceRecord), 0, 200);
                    // On success the app learns of delivery through a send_event broadcast. A
                    // stored message is removed, while an unstored one is acknowledged to its
                    // messenger.
                    notifySent(traceRecord);
                    if (traceRecord.size != 0) {
                        this.outgoingStore.delete(traceRecord.label);
                    } else {
                        sendReceiveAck(messenger);
                    }
                }
            } catch (IOException response) {
                handled = true;
                response.getMessage();
                GcmService.log("Sent http io error " + traceRecord.target);
            } finally {
                // Runs on every outcome, including exceptions thrown by execute.
                if (isRetry) {
                    GcmSenderProxy.finishSend();
                }

                // Closes the request entity stream; a failure here is ignored because the request
                // has already finished.
                try {
                    InputStream inputStream = post.getEntity().getContent();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException inputStream) {
                }
            }

            // Every failure branch returns false. A zero-ttl message has no stored copy to retry,
            // so its app gets SERVICE_NOT_AVAILABLE; a stored one calls retryConnection to
            // schedule another attempt.
            if (handled) {
                sent = false;
                if (traceRecord.size == 0) {
                    sendError(traceRecord, traceRecord.title, "SERVICE_NOT_AVAILABLE", messenger);
                } else {
                    retryConnection();
                }
            }
        }

        return sent;
    }

    /**
     * Turns an app's send intent into a record and routes it. Extras used as control fields are
     * removed from the intent as they are read, because every remaining String extra, plus a
     * rawData byte array, becomes part of the payload further down. Errors go back through the
     * request's messenger when one was supplied, otherwise as a send_error broadcast to the app.
     */
    public final void handleSendRequest(Intent intent) {
        String to;
        String ttlStr;
        TraceRecord msg;
        String appName;
        String userId;
        boolean accepted = true;
        // The ttl arrives in messageId, the message id in messageIdStr and the collapse key in
        // ttlStr2.
        String messageId = intent.getStringExtra("google.ttl");
        String messageIdStr = intent.getStringExtra("google.message_id");
        String ttlStr2 = intent.getStringExtra("collapse_key");
        Messenger replyMessenger = (Messenger) intent.getParcelableExtra("google.messenger");
        // Removed so the payload loop below never sees the messenger.
        if (replyMessenger != null) {
            intent.removeExtra("google.messenger");
        }
        boolean sent = false;
        try {
            String appPackageName = null;
            // The sending package comes only from a PendingIntent under app. Without one the
            // request is dropped with a warning, and no error goes back to the caller.
            Parcelable parcelable = intent.getParcelableExtra("app");
            if ((parcelable != null) &&
                    (parcelable instanceof PendingIntent)) {
                appPackageName = ((PendingIntent) parcelable).getTargetPackage();
            }
            if (appPackageName == null) {
                Log.w("GCM-DMM", "Failed to send message - missing package name");
            } else {
                intent.removeExtra("app");
                msg = new TraceRecord();
                msg.setTarget(appPackageName);
                int ttl = 0;
                int serverTtl = 0;
                // An unparsable ttl becomes 0, and a negative or too-large one is clamped to
                // ttlSeconds. With ttlSeconds 86400, 100000 becomes 86400, -5 becomes 86400, abc
                // stays 0, and 0 keeps the message unstored.
                if (messageId != null) {
                    try {
                        serverTtl = Integer.parseInt(messageId);
                    } catch (NumberFormatException numberFormatException) {
                    }
                    if ((serverTtl < 0) || (serverTtl > this.ttlSeconds)) {
                        serverTtl = this.ttlSeconds;
                    }
                    ttl = serverTtl;
                }
                msg.setSize(ttl);
                // offset is the creation time in seconds that dropIfExpired, sendUpstream and
                // flushDelayed measure from.
                msg.setOffset(System.currentTimeMillis() / 1000L);
                // delay is 0 when absent or below the minimum. A positive value becomes the
                // record's priority, which enqueueDelayed uses as the seconds to wait.
                int delay = parseDelay(intent);
                if (delay > 0) {
                    msg.setPriority(delay);
                }
                if (messageIdStr != null) {
                    msg.setTitle(messageIdStr);
                }
                if (ttlStr2 != null) {
                    msg.setOwner(ttlStr2);
                    intent.removeExtra("collapse_key");
                }
                // GOOG.USER_SERIAL is stored as the record timestamp, which deliverBroadcast later
                // uses to choose the target user and the messenger key.
                int userSerial = 0;
                String userSerialStr = intent.getStringExtra("GOOG.USER_SERIAL");
                if (userSerialStr != null) {
                    userSerial = Integer.parseInt(userSerialStr);
                    msg.setTimestamp(userSerial);
                    intent.removeExtra("GOOG.USER_SERIAL");
                }
                // The messenger is remembered per user and package, so a later reply carrying
                // In-Reply-To for this app goes back to it instead of being broadcast; see
                // userScopedKey.
                if (replyMessenger != null) {
                    this.pendingReplies.put(userScopedKey(appPackageName, userSerialStr), replyMessenger);
                }
                boolean hasRmqId = false;
                if (this.authToken == null) {
                    sendError(msg, messageIdStr, "AUTHENTICATION_FAILED", replyMessenger);
                } else {
                    to = intent.getStringExtra("google.to");
                    if (to == null) {
                        sendError(msg, messageIdStr, "missing_to", replyMessenger);
                    } else {
                        intent.removeExtra("google.to");
                        ttlStr = intent.getStringExtra("registration_id");
                        intent.removeExtra("registration_id");
                        if (ttlStr != null) {
                            msg.setTag(ttlStr);
                        }
                        msg.setSource(to);
                        // For subscribe and unsubscribe targets every app extra is replaced.
                        // moveAuthExtras keeps only the two auth values under X- names, then
                        // GcmSettings adds the request fields for this package and user.
                        if ("https://gcm.googleapis.com/gcm/subscribe".equals(to)) {
                            String auth = intent.getStringExtra("subtype");
                            Bundle extra = intent.getExtras();
                            moveAuthExtras(extra);
                            intent.replaceExtras(extra);
                            intent.putExtras(GcmSettings.getInstance(this.context)
                                    .getSubscribeExtras(appPackageName, userSerial, null, auth));
                        } else if ("https://gcm.googleapis.com/gcm/unsubscribe".equals(to)) {
                            Bundle extra2 = intent.getExtras();
                            moveAuthExtras(extra2);
                            intent.replaceExtras(extra2);
                            intent.putExtras(
                                    GcmSettings.getInstance(this.context).getUnsubscribeExtras(appPackageName, userSerial));
                        }
                        // Payload size is the sum of key and value lengths for String extras plus
                        // the byte count of rawData; for example, key k with value abc adds 4.
                        // Extras of other types are skipped with a warning and count nothing.
                        Bundle extras3 = intent.getExtras();
                        int byteSize = 0;
                        if (extras3 != null) {
                            Iterator iterator = extras3.keySet().iterator();
                            while (iterator.hasNext()) {
                                userId = (String) iterator.next();
                                Object obj2 = extras3.get(userId);
                                if (obj2 != null) {
                                    if ((obj2 instanceof String)) {
                                        appName = (String) obj2;
                                        addExtra(msg, userId, appName);
                                        byteSize += userId.length() + appName.length();
                                    } else if ((obj2 instanceof byte[]) && userId.equals("rawData")) {
                                        byte[] rawData = (byte[]) obj2;
                                        msg.setPayload(com.google.protobuf.a.a_2.a(rawData));
                                        byteSize += rawData.length;
                                    } else {
                                        Log.w("GCM", "Ignoring " + userId);
                                    }

                                }

                            }

                        }

                        // The size check runs after all extras were copied into msg, so an
                        // oversized message is rejected as a whole and nothing is sent.
                        if (byteSize > maxPayloadBytes) {
                            sendError(msg, messageIdStr, "MessageTooBig", replyMessenger);
                        } else {
                            // result is 1 when both a nonzero ttl and a message id are present.
                            // Only such messages are written to the outgoing store and can be
                            // resent from it later.
                            int result = ttl != 0 && messageIdStr != null ? 1 : 0;
                            if (result != 0) {
                                // Storing requires the persistent connection to be enabled or to
                                // have connected before (connectedAt nonzero); otherwise the app
                                // gets TtlUnsupported.
                                if (AppSettings.isMcsEnabled(this.context) || connection.connectedAt != 0L) {
                                    // canEnqueue applies a per-package limit; past it the app gets
                                    // TooManyMessages.
                                    if (!this.outgoingStore.canEnqueue(appPackageName)) {
                                        sendError(msg, messageIdStr, "TooManyMessages", replyMessenger);
                                    } else {
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            MessageStore messageStore = this.outgoingStore;
                                            // The row is keyed by the record's string value from
                                            // PacketRegistry, or by a fresh id from the store when
                                            // that is null or empty. The id is written back to the
                                            // record first, so the serialized data matches the row
                                            // key.
                                            String rmqId = PacketRegistry.getStringValue(msg);
                                            if (rmqId == null || "".equals(rmqId)) {
                                                rmqId = String.valueOf(messageStore.nextId());
                                                PacketRegistry.setStringValue(msg, rmqId);
                                            }
                                            byte tag = PacketRegistry.getTag(msg);
                                            int rmqIdValue = Integer.valueOf(rmqId);
                                            SQLiteDatabase writableDatabase = messageStore.dbHelper.getWritableDatabase();
                                            ContentValues values = new ContentValues();
                                            values.put(MessageStore.COLUMN_RMQ_ID, Integer.valueOf(rmqIdValue));
                                            values.put("data", msg.g());
                                            values.put(MessageStore.COLUMN_TAG, Byte.valueOf(tag));
                                            writableDatabase.insert("outgoingRmqMessages", null, values);
                                            // packagesById maps the record label to its package,
                                            // alongside the database row.
                                            messageStore.packagesById.put(msg.label, msg.target);
                                            hasRmqId = true;
                                        } catch (IOException saveException) {
                                            hasRmqId = false;
                                            sendError(msg, messageIdStr, "save_error", replyMessenger);
                                        }
                                        // A successful store is acknowledged to the messenger at
                                        // once, before any network send.
                                        if (hasRmqId) {
                                            sendReceiveAck(replyMessenger);
                                        }
                                    }
                                } else {
                                    sendError(msg, messageIdStr, "TtlUnsupported", replyMessenger);
                                }
                            }
                            // a message that needed storing goes on only once it is stored
                            if (result == 0 || hasRmqId) {
                                if (this.delayEnabled) {
                                    // With delays enabled, a message with a positive delay goes
                                    // into the delayed queue and stops here (accepted false). Any
                                    // other message, or one the full queue refused, first flushes
                                    // the queue, so earlier delayed messages are sent before it.
                                    // With delays disabled the delay is ignored.
                                    if ((delay <= 0) || !enqueueDelayed(msg)) {
                                        flushDelayed();
                                    } else {
                                        accepted = false;
                                        if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
                                            Log.d("GCM-DMM", "Delaying message " + intent);
                                        }
                                    }
                                }

                                if (accepted) {
                                    // Targets under the local prefix never leave the device. The
                                    // status RPC builds a reply carrying In-Reply-To and the
                                    // upstream status and feeds it straight to processPacket;
                                    // other local targets are dropped. Both count as sent.
                                    if ((to).startsWith("https://gcm.googleapis.com/local/")) {
                                        if ((to).equals("https://gcm.googleapis.com/local/status")) {
                                            msg = new TraceRecord();
                                            msg.setAuthor(to);
                                            msg.setTarget(appPackageName);
                                            msg.addItem(
                                                    new AccountInfo().setAccountName("In-Reply-To")
                                                            .setDeviceId(String.valueOf(messageIdStr)));
                                            msg.addItem(
                                                    new AccountInfo().setAccountName("status")
                                                            .setDeviceId(
                                                                    String.valueOf(upstream.getStatus())));
                                            processPacket(msg);
                                        } else {
                                            Log.w("GCM-DMM", "Ignoring unknown local RPC: " + to);
                                        }
                                        sent = true;
                                    } else {
                                        sent = dispatchUpstream(msg, replyMessenger);
                                    }

                                    // A stored message that could not be sent stays in the store
                                    // and is only logged; an unstored one fails with
                                    // SERVICE_NOT_AVAILABLE.
                                    if (!sent) {
                                        if (hasRmqId) {
                                            GcmService.log("Queued GCM " + msg.target);
                                        } else {
                                            sendError(msg, messageIdStr, "SERVICE_NOT_AVAILABLE", replyMessenger);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // Every path where sent stayed false, including early error returns and any exception,
            // calls finishSend here.
            if (!sent) {
                GcmSenderProxy.finishSend();
            }
        }

    }

    /**
     * Clears the bundle in place, then puts back only the user aid and token under X-prefixed
     * keys, leaving out a missing one. For example, {GOOG.USER_AID: a, foo: b} becomes
     * {X-GOOG.USER_AID: a}.
     */
    private static void moveAuthExtras(Bundle bundle) {
        String string = bundle.getString("GOOG.USER_AID");
        String string2 = bundle.getString("GOOG.USER_TOKEN");
        bundle.clear();
        if (string != null) {
            bundle.putString("X-GOOG.USER_AID", string);
        }
        if (string2 != null) {
            bundle.putString("X-GOOG.USER_TOKEN", string2);
        }
    }

    /**
     * Key for pendingReplies: the user part, an underscore, then the package. A null user becomes
     * 0, so (pkg, null) gives 0_pkg, the same key deliverBroadcast builds for a record whose
     * timestamp is 0; (pkg, 10) gives 10_pkg.
     */
    private static String userScopedKey(String string, String string2) {
        return string2 != null ? string2 + "_" + string : "0_" + string;
    }

    /**
     * Returns true when the message was handed to a send path. In HTTP mode it starts a thread
     * with ReceiveThreadTask and returns true at once; a connected upstream sends directly. When
     * disconnected, upstreamForceReconnect decides, so mode 1 with size 60 returns false and the
     * stored copy waits.
     */
    private boolean dispatchUpstream(TraceRecord traceRecord, Messenger messenger) {
        boolean result = true;
        if (this.suspended || !AppSettings.isMcsEnabled(this.context)) {
            new Thread(new ReceiveThreadTask(this, traceRecord, messenger)).start();
        } else if (upstream.isConnected()) {
            upstream.send(traceRecord);
        } else {
            if ((upstreamForceReconnect != 1 ||
                    traceRecord.size != 0) && upstreamForceReconnect != 2) {
                result = false;
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) this.context
                        .getSystemService("connectivity");
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Without an active, connected network no reconnect is tried and false is
                // returned. Only zero-ttl messages are queued on upstream before connect(true);
                // stored ones are not queued here.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    result = false;
                } else {
                    if (traceRecord.size == 0) {
                        upstream.enqueue(traceRecord);
                    }
                    connection.connect(true);
                }
            }
        }
        return result;
    }

    /**
     * Removes google.delay so it is not copied as payload, then bounds it: unparsable or below
     * delayMinSeconds gives 0, above delayMaxSeconds gives the maximum. With min 1 and max 3600, 0
     * gives 0, 30 gives 30, and 5000 gives 3600.
     */
    private int parseDelay(Intent intent) {
        int result = 0;
        String stringExtra = intent.getStringExtra("google.delay");
        if (stringExtra != null) {
            intent.removeExtra("google.delay");
            int intValue = 0;
            try {
                intValue = Integer.parseInt(stringExtra);
            } catch (NumberFormatException numberFormatException) {
            }
            if (intValue >= this.delayMinSeconds) {
                result = intValue;
            }
            if (result > this.delayMaxSeconds) {
                result = this.delayMaxSeconds;
            }
        }
        return result;
    }

    /**
     * Returns false when the queue already holds 10 entries; the exception is thrown and caught
     * locally only to reach that return. Zero-ttl records are kept in memory, while stored ones
     * are only counted, because flushDelayed reads them back from the message store.
     */
    private boolean enqueueDelayed(TraceRecord traceRecord) {
        boolean ret = false;
        try {
            DelayedMessageQueue delayedMessageQueue = this.delayedQueue;
            if (delayedMessageQueue.size() >= 10) {
                throw new IllegalStateException("Delayed message queue is full");
            }

            if (traceRecord.size == 0) {
                delayedMessageQueue.messages.add(traceRecord);
            } else {
                delayedMessageQueue.storedCount++;
            }

            // The alarm time is now plus priority seconds, in milliseconds. It moves only when
            // nothing is scheduled or the new time is earlier. For example, an alarm at now+60000
            // and a new 10-second delay gives now+10000, so the alarm is cancelled and
            // rescheduled; a 120-second delay leaves it.
            int priority = traceRecord.priority;
            long b = delayedMessageQueue.clock.now();
            b += priority * 1000;
            if (!delayedMessageQueue.isScheduled() || b < delayedMessageQueue.nextAlarmTime) {
                delayedMessageQueue.cancel();
                delayedMessageQueue.nextAlarmTime = b;
                delayedMessageQueue.alarm.schedule(b);
            }

            ret = true;
        } catch (IllegalStateException illegalStateException) {
        }

        return ret;
    }

    /**
     * Cancels the pending alarm and sends every delayed message now. In-memory records are taken
     * from the queue, and stored ones are collected from the message store by DelayedFlushTask,
     * after which storedCount is reset and lastFlushSeconds recorded.
     */
    final void flushDelayed() {
        DelayedMessageQueue delayedQueue = this.delayedQueue;
        delayedQueue.cancel();
        List list;
        if (delayedQueue.size() == 0) {
            list = Collections.emptyList();
        } else {
            list = new ArrayList();
            if (delayedQueue.messages.size() > 0) {
                list.addAll(delayedQueue.messages);
                delayedQueue.messages.clear();
            }
            if (delayedQueue.storedCount > 0) {
                delayedQueue.messageStore.forEach(new DelayedFlushTask(delayedQueue, list));
                delayedQueue.lastFlushSeconds = delayedQueue.clock.now() / 1000;
                delayedQueue.storedCount = 0;
            }
        }
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            TraceRecord traceRecord = (TraceRecord) iterator.next();
            if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
                Log.d("GCM-DMM", "Sending delayed message " + traceRecord);
            }
            // setRank gets whole seconds since creation. Each message goes out without a
            // messenger, so a failed zero-ttl record is broadcast as SERVICE_NOT_AVAILABLE, while
            // a stored one stays in the store.
            traceRecord.setRank((int) ((System.currentTimeMillis() / 1000L) - traceRecord.offset));
            if (!dispatchUpstream(traceRecord, (Messenger) null) && traceRecord.size == 0) {
                sendError(traceRecord, traceRecord.title, "SERVICE_NOT_AVAILABLE", (Messenger) null);
            }
        }
    }

    /**
     * An empty RECEIVE intent sent through the messenger acknowledges acceptance; with no
     * messenger nothing is sent.
     */
    private static void sendReceiveAck(Messenger messenger) {
        if (messenger != null) {
            sendViaMessenger(messenger, new Intent("com.google.android.c2dm.intent.RECEIVE"));
        }

    }

    /**
     * Builds a send_error RECEIVE intent for the record's package, with string2 as the error and
     * string as google.message_id when present. With a messenger the result goes straight back to
     * the caller; otherwise it is delivered like an incoming message through deliverBroadcast.
     */
    private void sendError(TraceRecord traceRecord, String string, String string2,
            Messenger messenger) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.setPackage(traceRecord.target);
        intent.putExtra("error", string2);
        intent.putExtra("message_type", "send_error");
        if (string != null) {
            intent.putExtra("google.message_id", string);
        }

        if (messenger != null) {
            sendViaMessenger(messenger, intent);
        } else {
            deliverBroadcast(intent, traceRecord);
        }

    }

    /**
     * Tells the app that a message left the device. It is always routed through deliverBroadcast,
     * even when the request had a messenger.
     */
    final void notifySent(TraceRecord traceRecord) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.setPackage(traceRecord.target);
        intent.putExtra("event", "sent");
        intent.putExtra("message_type", "send_event");
        intent.putExtra("google.message_id", traceRecord.title);
        deliverBroadcast(intent, traceRecord);
    }

    /**
     * A RemoteException, such as from a caller process that has gone away, is logged at debug
     * level and otherwise ignored.
     */
    private static void sendViaMessenger(Messenger messenger, Intent intent) {
        Message message = new Message();
        message.obj = intent;

        try {
            messenger.send(message);
        } catch (RemoteException remoteException) {
            logDebug("Failed to return send result using messenger");
        }

        if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
            Log.d("GCM-DMM", "Sent API result " + intent);
        }

    }

    /**
     * Handles one incoming packet. Packets for the gtalkservice target are control traffic: a UFS
     * item updates the user state, and otherwise the packet goes to the heartbeat. Every other
     * packet becomes a RECEIVE intent that is decrypted if needed and checked for the refresh and
     * registration_upload authors. It is then handed to handleControl or deliverBroadcast.
     */
    public final void processPacket(TraceRecord traceRecord) {
        String pkgName = traceRecord.target;
        Intent intent;
        boolean controlHandled;
        if ("com.google.android.gsf.gtalkservice".equals(pkgName)) {
            Iterator iterator = traceRecord.items.iterator();

            String key;
            String value;
            // The loop stops at the first UFS item. Reaching the end without one hands the packet
            // to the heartbeat and returns, so a packet with a UFS item never reaches the
            // heartbeat.
            do {
                if (!iterator.hasNext()) {
                    heartbeat.handlePacket(traceRecord);
                    return;
                }

                AccountInfo accountInfo = (AccountInfo) iterator.next();
                key = accountInfo.accountName;
                value = accountInfo.deviceId;
            } while (!"UFS".equals(key));

            // Only the exact value 1 enables; any other value disables.
            this.userState.ufsEnabled = "1".equals(value);
            MultiUserHelper userState = this.userState;
            Map connected = new HashMap();
            // When collectUserStates reports something to send, each key and value it put into
            // connected becomes an item on a new gtalkservice packet sent upstream.
            if (userState.collectUserStates(connected, -1)) {
                TraceRecord traceRecord2 = new TraceRecord();
                traceRecord2.setTarget("com.google.android.gsf.gtalkservice");
                Iterator iterator2 = connected.keySet().iterator();

                while (iterator2.hasNext()) {
                    String key2 = (String) iterator2.next();
                    addExtra(traceRecord2, key2, (String) connected.get(key2));
                }

                userState.upstream.send(traceRecord2);
            }
        } else {
            String from = traceRecord.author;
            String category = traceRecord.target;
            if (TextUtils.isEmpty(category)) {
                Log.e("GCM-DMM", "found msg w/o category, dropping");
                intent = null;
            } else {
                // GSYNC_TICKLE is renamed to the subscribedfeeds system category before routing.
                if ("GSYNC_TICKLE".equals(category)) {
                    category = "com.google.android.gsf.subscribedfeeds";
                }

                intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
                // System categories are added as an intent category, so any matching receiver gets
                // them; every other target is restricted to that package.
                if (SYSTEM_ACTIONS.contains(category)) {
                    intent.addCategory(category);
                } else {
                    intent.setPackage(category);
                }

                intent.putExtra("from", from);
                // rawData is attached only when the payload flag is set and the payload holds at
                // least one byte.
                if (traceRecord.hasPayload && traceRecord.payload != null && traceRecord.payload.a.length > 0) {
                    intent.putExtra("rawData", traceRecord.payload.a());
                }

                String collapseKey = traceRecord.owner;
                if (!TextUtils.isEmpty(collapseKey)) {
                    intent.putExtra("collapse_key", collapseKey);
                }

            }

            if (intent == null) {
                Log.e("GCM-DMM", "processPacket: cannot parse data message ");
            } else {
                // Item extras are copied first, so values written later by decryptPayload replace
                // any plain item of the same name.
                copyExtras(traceRecord, intent);
                // Decryption is tried only for records flagged enabled that carry a payload.
                // Failures are reported to the app through the gcm_error_code and gcm_error_msg
                // extras, and the message is still delivered.
                if (traceRecord.enabled && traceRecord.hasPayload) {
                    decryptPayload(traceRecord, intent);
                }
                controlHandled = false;
                switch (traceRecord.author) {
                    case "gcm.googleapis.com/refresh":
                        // refresh deletes registrations: one by subscription key, one by
                        // registration id, or all of them for the user. The first two still
                        // deliver the intent to the app. Only a record for com.android.cts.gms may
                        // remove all; a remove-all message for any other package is dropped
                        // without delivery.
                        int userId = (int) traceRecord.timestamp;
                        String pkgName2 = traceRecord.target;
                        if (intent.hasExtra("subscription")) {
                            Log.d("GCM-DMM", "Removing single registration");
                            String subscription = RegistrationStore
                                    .subscriptionKey(intent.getStringExtra("subscription"),
                                            intent.getStringExtra("subtype"));
                            RegistrationStore registrationStore = this.registrationStore;
                            if (registrationStore.database != null) {
                                registrationStore.database.delete(
                                        "registrations",
                                        "package_name = ? AND uid = ? AND subscription = ?",
                                        new String[]{pkgName2, String.valueOf(userId), subscription});
                            }
                        } else if (intent.hasExtra("registration_id")) {
                            Log.d("GCM-DMM", "Removing single registration by reg ID");
                            String regId = intent.getStringExtra("registration_id");
                            RegistrationStore registrationStore2 = this.registrationStore;
                            if (registrationStore2.database != null) {
                                registrationStore2.database.delete("registrations", "reg_id = ?", new String[]{regId});
                            }
                        } else if (!pkgName2.equals("com.android.cts.gms")) {
                            Log.w("GCM-DMM", "Ignoring remove all registrations message with invalid package");
                            controlHandled = true;
                        } else {
                            Log.d("GCM-DMM", "Removing all registrations for u" + userId);
                            this.registrationStore.deleteForUser(userId);
                            // Clearing the package removes the package restriction, so the
                            // broadcast reaches every receiver matching the RECEIVE action.
                            intent.setPackage(null);
                        }
                        break;
                    case "gcm.googleapis.com/registration_upload":
                        // registration_upload replays every stored registration into msg2 through
                        // ReplayCallback, which counts them in mInt[0]. The count is sent as item
                        // c, and the incoming message is not delivered to any app.
                        Log.d("GCM-DMM", "Sending registration DB");
                        int[] mInt = new int[]{0};
                        TraceRecord msg2 = new TraceRecord();
                        msg2.setTarget("com.google.android.gsf.gtalkservice");
                        msg2.setAuthor("gcm.googleapis.com/registration_upload");
                        this.registrationStore.forEachRegistration(new ReplayCallback(this,
                                msg2, mInt));
                        addExtra(msg2, "c", String.valueOf(mInt[0]));
                        upstream.send(msg2);
                        controlHandled = true;
                        break;
                    default:
                        break;
                }

                // Messages for this package with gcms=gcm are control commands for handleControl.
                // Everything else is delivered, and in sendMode 2 each delivery also runs the
                // pending sweep.
                if (!controlHandled) {
                    if ("com.android.cts.gms".equals(pkgName) && "gcm".equals(intent.getStringExtra("gcms"))) {
                        this.handleControl(intent);
                    } else {
                        deliverBroadcast(intent, traceRecord);
                        if (this.sendMode == 2) {
                            resendAllPending();
                        }
                    }

                }
            }
        }
    }

    /**
     * In sendMode 2, takes every pending record for the package and user from pendingStore and
     * runs each one through processPacket again. In other modes the store is left untouched.
     */
    final void resendPendingTo(String string, int i) {
        if (sendMode == 2) {
            List items = this.pendingStore.takePending(string, i);
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                TraceRecord traceRecord = (TraceRecord) iterator.next();
                if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
                    Log.d("GCM-DMM", "Sending pending message to " + string + " user " + i);
                }
                processPacket(traceRecord);
            }
        }
    }

    /**
     * Drains pendingStore. For each record it unregisters the package for the user taken from the
     * timestamp, passing getAppValue for UAID, then tells packageTracker.
     */
    private void resendAllPending() {
        List allPending = pendingStore.takeAllPending();
        Iterator iterator = allPending.iterator();

        while (iterator.hasNext()) {
            TraceRecord traceRecord = (TraceRecord) iterator.next();
            String pkgName = traceRecord.target;
            int userId = (int) traceRecord.timestamp;
            this.unregister(pkgName, userId, getAppValue(traceRecord, "UAID"));
            this.packageTracker.onUnregistered(pkgName, userId);
        }
    }

    /**
     * Delivers an intent for a record, either as a reply to a waiting Messenger or as an ordered
     * broadcast. The record's target and timestamp select the messenger key and the user. The
     * reply path is used only when a messenger is registered for that key and the intent carries
     * In-Reply-To, and it returns without taking the wake lock.
     */
    private void deliverBroadcast(Intent intent, TraceRecord record) {
        String packageName = record.target;
        int receiverHint = (int) record.timestamp;
        if (packageName != null) {
            Messenger replyMessenger = (Messenger) this.pendingReplies.get(userScopedKey(packageName,
                    String.valueOf(receiverHint)));
            if ((replyMessenger != null) &&
                    (intent.hasExtra("In-Reply-To"))) {
                // For a subscribe reply with a registration id, the id may be cached, and the
                // app's public key is attached as pk-der when GcmSettings has one.
                if ((record.author).equals("https://gcm.googleapis.com/gcm/subscribe") &&
                        (intent.hasExtra("registration_id"))) {
                    String subtype = intent.getStringExtra("subtype");
                    RegistrationStore registrationStore = this.registrationStore;
                    // Caching needs an available store and bit value 4 in cacheMethods. The
                    // default 4 gives 4 & 4 = 4, so caching is on; a value of 3 gives 0 and turns
                    // it off.
                    boolean isCacheEnabled = registrationStore.isAvailable() && (registrationStore.cacheMethods & 4) != 0;
                    if (isCacheEnabled) {
                        // the registration is cached only when the reply carries no other keys
                        boolean isTokenExpired = true;
                        Iterator iterator = intent.getExtras().keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            if (!RESERVED_KEYS.contains(key)) {
                                isTokenExpired = false;
                                break;
                            }
                        }

                        // The cached entry is keyed by package, subscription key and user, with a
                        // ttl parsed from the record's google.ttl item.
                        if (isTokenExpired) {
                            String subscription = RegistrationStore.subscriptionKey(intent.getStringExtra("subscription"), subtype);
                            int ttl = RegistrationStore.parseTtl(getAppValue(record, "google.ttl"));
                            this.registrationStore.save(packageName, subscription, receiverHint, intent.getStringExtra("registration_id"), ttl);
                        }
                    }

                    String publicKeyDer = GcmSettings.getInstance(this.context).getPublicKeyDer(packageName, receiverHint, subtype);
                    if (publicKeyDer != null) {
                        intent.putExtra("pk-der", publicKeyDer);
                    }

                }

                Message message = Message.obtain();
                message.obj = intent;

                // A failed send to the messenger is only logged; the intent is not broadcast as a
                // fallback.
                try {
                    replyMessenger.send(message);
                    return;
                } catch (RemoteException remoteException) {
                    Log.w("GCM-DMM", "RemoteException while handling rpc response for: " + packageName);
                    return;
                }

            }

        }

        // DeliveryCallback is the ordered broadcast's result receiver and carries the start time
        // from uptimeMillis.
        DeliveryCallback callback = new DeliveryCallback(this, intent, record,
                SystemClock.uptimeMillis());
        String permission = null;
        // System targets other than the asset and server notification actions require the receiver
        // to hold the target name followed by .permission.C2D_MESSAGE. Targets outside
        // SYSTEM_ACTIONS get no permission.
        if (SYSTEM_ACTIONS.contains(packageName)) {
            if (!"INSTALL_ASSET".equals(packageName) && !"REMOVE_ASSET".equals(packageName) &&
                    !"DECLINE_ASSET".equals(packageName) &&
                    !"UPDATES_AVAILABLE".equals(packageName) &&
                    !"SERVER_NOTIFICATION".equals(packageName)) {
                permission = packageName + ".permission.C2D_MESSAGE";
            }
        }

        if (Log.isLoggable("GCM-DMM", Log.VERBOSE)) {
            Bundle extras = intent.getExtras();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Send broadcast ").append(intent);
            stringBuilder.append(permission == null ? "" : " with permission=" + permission);
            stringBuilder.append(extras != null ? " extras: " + extras.toString() : "");
            logDebug(stringBuilder.toString());
        }

        // A 5-second timeout task is posted, and the wake lock is taken before sending. Each
        // acquire here must be matched by one releaseWakeLock call.
        this.handler.postDelayed(new TimeoutTask(this, callback), 5000L);
        synchronized (lock) {
            this.wakeLock.acquire();
        }

        // A timestamp of 0 or less sends to the current user. A positive one sends as that user; a
        // user that is not running gets a warning, and the message is still sent.
        if (receiverHint <= 0) {
            this.context.sendOrderedBroadcast(intent, permission, callback, this.handler, 0, null, null);
        } else {
            if (!UserBroadcasts.isUserRunning(receiverHint)) {
                Log.w("GCM-DMM", "Attempting to send message to stopped user " + receiverHint);
            }

            UserBroadcasts.sendOrderedBroadcastAsUser(this.context, receiverHint, intent, null, callback, this.handler);
        }

    }

    /**
     * Copies each item as a String extra, except from, which processPacket already set from the
     * author, and keys starting with google. in any letter case. For example, Google.ttl and
     * google.x are skipped, while score is copied.
     */
    private static void copyExtras(TraceRecord record, Intent intent) {
        List items = record.items;
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            AccountInfo accountInfo = (AccountInfo) iterator.next();
            String accountName = accountInfo.accountName;
            String deviceId = accountInfo.deviceId;
            if (!"from".equals(accountName) && !accountName.toLowerCase().startsWith("google.")) {
                intent.putExtra(accountName, deviceId);
            }
        }
    }

    /**
     * Decodes the payload as a Digest container. When the app's private key and the container's
     * wrapped key are both present, it unwraps an AES key and checks the data with
     * CryptoUtils.verify before decrypting. Success adds the contents as extras; every failure
     * adds gcm_error_code and gcm_error_msg instead, except a parse failure of the decrypted
     * bytes, which is only logged.
     */
    private void decryptPayload(TraceRecord record, Intent intent) {
        String errorMsg;
        int errorCode;
        if (keyStore != null) {
            byte[] bytes = record.payload.a();
            String errorText = "";

            Digest digest;
            try {
                if (false) {
                    throw (com.google.protobuf.a.e_2) null;
                }
                digest = (Digest) (new Digest()).a(bytes, bytes.length);
            } catch (com.google.protobuf.a.e_2 exception) {
                Log.e("GCM-DMM", "Error while parsing payload container.", exception);
                intent.putExtra("gcm_error_code", 2);
                intent.putExtra("gcm_error_msg", "Error while parsing payload container.");
                return;
            }

            // subtype selects which of the app's keys is used. ct chooses how the plaintext is
            // exposed, and a missing ct is treated as structured data.
            String category = findValue(record, "subtype");
            String contentType = findValue(record, "ct");
            byte[] digestBytes = digest.signature.a();
            byte[] data = digest.data.a();
            byte[] hashBytes = digest.name.a();
            PrivateKey key = null;

            try {
                // The user is the record timestamp when set, otherwise 0. Lookup exceptions are
                // logged and leave key null, which is then reported as a missing key.
                key = keyStore.getPrivateKey(record.target, record.hasTimestamp ? (int) record.timestamp : 0, category);
            } catch (GeneralSecurityException securityException) {
                Log.e("GCM-DMM", "", securityException);
            } catch (IOException ioException) {
                Log.e("GCM-DMM", "", ioException);
            }

            // Error code 1 marks a missing key, 2 a container, signature or cipher failure, and 3
            // an unsupported algorithm.
            if (key == null) {
                Log.e("GCM-DMM", "Cound not find encryption key");
                intent.putExtra("gcm_error_code", 1);
                intent.putExtra("gcm_error_msg", "Cound not find encryption key");
            } else if (digest.hasHash) {
                try {
                    if (false) {
                        throw (com.google.protobuf.a.e_2) null;
                    }
                    byte[] decryptionKey = CryptoUtils.decryptKey(key, digest.hash.a());
                    SecretKeySpec secretKeySpec = new SecretKeySpec(decryptionKey, "AES");
                    if (CryptoUtils.verify(secretKeySpec, digestBytes, data)) {
                        byte[] result = CryptoUtils.decrypt(secretKeySpec, digestBytes, hashBytes);
                        // Unless ct is exactly binary, the plaintext is parsed as a Batch and each
                        // item becomes a String extra; binary plaintext is passed through as
                        // rawData bytes.
                        if ((contentType) == null || !(contentType).equals("binary")) {
                            Batch batch = (Batch) (new Batch()).a(result, result.length);
                            Iterator iterator = (batch.items).iterator();

                            while (iterator.hasNext()) {
                                AccountInfo accountInfo = (AccountInfo) iterator.next();
                                intent.putExtra(accountInfo.accountName, accountInfo.deviceId);
                            }
                        } else {
                            intent.putExtra("rawData", result);
                        }

                        ++decryptedCount;
                        return;
                    }

                    errorMsg = "Signature verification failed for encrypted message.";
                    Log.e("GCM-DMM", errorMsg);
                    errorCode = 2;
                    errorText = "Signature verification failed for encrypted message.";
                } catch (InvalidKeyException invalidKeyException) {
                    Log.e("GCM-DMM", errorText, invalidKeyException);
                    errorCode = 2;
                    errorText = "Key for decryption was invalid.";
                } catch (NoSuchAlgorithmException e) {
                    Log.e("GCM-DMM", errorText, e);
                    errorCode = 3;
                    errorText = "Algorithm for decryption not supported.";
                } catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
                    Log.e("GCM-DMM", errorText, invalidAlgorithmParameterException);
                    errorCode = 2;
                    errorText = "Error while decrypting message.";
                } catch (IllegalBlockSizeException illegalBlockSizeException) {
                    Log.e("GCM-DMM", errorText, illegalBlockSizeException);
                    errorCode = 2;
                    errorText = "Error while decrypting message.";
                } catch (BadPaddingException badPaddingException) {
                    Log.e("GCM-DMM", errorText, badPaddingException);
                    errorCode = 2;
                    errorText = "Error while decrypting message.";
                } catch (com.google.protobuf.a.e_2 e2) {
                    Log.e("GCM-DMM", "Error while parsing decrypted payload.", e2);
                    return;
                }

                intent.putExtra("gcm_error_code", errorCode);
                intent.putExtra("gcm_error_msg", errorText);
            } else {
                Log.e("GCM-DMM", "Cound not find session key");
                intent.putExtra("gcm_error_code", 1);
                intent.putExtra("gcm_error_msg", "Cound not find session key");
            }
        }

    }

    /**
     * Finds the first item whose lower-cased name equals key, after adding the google. prefix when
     * it is missing. Returns an empty string, never null, when nothing matches, so its callers
     * always receive a non-null value.
     */
    static String getAppValue(TraceRecord record, String key) {
        if (!key.startsWith("google.")) {
            key = "google." + key;
        }

        Iterator iterator = record.items.iterator();

        while (iterator.hasNext()) {
            AccountInfo accountInfo = (AccountInfo) iterator.next();
            if (accountInfo.accountName.toLowerCase().equals(key)) {
                return accountInfo.deviceId;
            }
        }

        return "";
    }

    /**
     * Same lower-case match as getAppValue but without a prefix, and null when nothing matches;
     * decryptPayload relies on that null to treat a missing ct as non-binary.
     */
    private static String findValue(TraceRecord record, String key) {
        Iterator iterator = record.items.iterator();

        while (iterator.hasNext()) {
            AccountInfo accountInfo = (AccountInfo) iterator.next();
            if (accountInfo.accountName.toLowerCase().equals(key)) {
                return accountInfo.deviceId;
            }
        }

        return null;
    }

    /**
     * Handles two kinds of control intent. With cmt set to cmt_ht it starts an HTTP moratorium;
     * without cmt and with an app extra it reports that app's status upstream. Other cmt values,
     * and intents with neither extra, are ignored.
     */
    final void handleControl(Intent intent) {
        if (intent.getStringExtra("cmt") != null) {
            if ("cmt_ht".equals(intent.getStringExtra("cmt"))) {
                HttpBlockTracker httpBlockTracker = HttpBlockTracker.getInstance();
                Context context = this.context;
                Bundle bundle = intent.getExtras();
                long duration;
                // A nonnegative blockDuration already on the tracker takes precedence over the mds
                // extra; with neither, -1 makes the command invalid. Accepted durations run from 0
                // to 86400000 ms inclusive. For example, mds 3600000 blocks the bp prefix for that
                // many ms from now.
                if (httpBlockTracker.blockDuration >= 0L) {
                    duration = httpBlockTracker.blockDuration;
                } else {
                    String mds = bundle.getString("mds");
                    if (mds != null) {
                        duration = Long.parseLong(mds);
                    } else {
                        duration = -1L;
                    }
                }

                if ((duration >= 0L) && (duration <= 86400000L)) {
                    String string = bundle.getString("bp");
                    // Both fields are set together while the tracker's monitor is held. The same
                    // values are then broadcast in the moratorium intent.
                    synchronized (httpBlockTracker) {
                        httpBlockTracker.blockedUntil = SystemClock.elapsedRealtime() + duration;
                        httpBlockTracker.blockedPrefix = string;
                    }
                    Log.i("GCM.HTTP", "Enabling HTTP moratorium for duration: " + duration +
                            ", prefix: " + string);
                    Intent intent2 = new Intent(
                            "com.android.cts.gms.gcm.http.intent.moratorium");
                    intent2.putExtra("untilElapsedRealtime", httpBlockTracker.blockedUntil);
                    intent2.putExtra("prefixToBlock", httpBlockTracker.blockedPrefix);
                    context.sendBroadcast(intent2);
                } else {
                    Log.w("GCM.HTTP",
                            "Ignoring HTTP moratorium control message with missing or invalid moratorium duration: " +
                                    duration);
                }
            }
        } else {
            int gcmReceiver;
            Intent status;
            if (intent.getStringExtra("app") != null) {
                String pkgName = intent.getStringExtra("app");

                try {
                    // USN gives the user, or 0 when absent. A non-numeric value lands in the
                    // NumberFormatException handler, and no status is sent. gcm_unreg equal to 1
                    // first removes the app's registration for that user. gcmr in the status then
                    // says whether the app has a RECEIVE receiver for that user.
                    String usn = intent.getStringExtra("USN");
                    String wakeup = intent.getStringExtra("UAID");
                    String idx = intent.getStringExtra("info");
                    String gcmRegistered = intent.getStringExtra("gcm_unreg");
                    int userId;
                    if (usn == null) {
                        userId = 0;
                    } else {
                        userId = Integer.parseInt(usn);
                    }

                    status = new Intent("com.google.android.c2dm.intent.RECEIVE");
                    status.setPackage(pkgName);
                    if ("1".equals(gcmRegistered)) {
                        GcmSettings gcmSettings = GcmSettings.getInstance(this.context);
                        gcmSettings.registry.remove(pkgName, userId);
                    }

                    gcmReceiver = hasReceiver(this.context, status, userId) ? 1 : 0;
                    sendAppStatus(pkgName, userId, wakeup, idx, gcmReceiver != 0);
                } catch (NumberFormatException numberFormatException) {
                    Log.d("GCM-DMM", "Invalid message " + intent.getExtras());
                }
            }
        }
    }

    /**
     * Builds a gtalkservice packet describing one app for one user and sends it on upstream. Null
     * uaid or status values are left out by addExtra. ver and gcm_ver come from
     * AppSettings.getVersionCode and GcmHelper.getGcmVersion.
     */
    private void sendAppStatus(String app, int user, String uaid, String status,
            boolean hasGcmReceiver) {
        TraceRecord traceRecord = new TraceRecord();
        traceRecord.setTarget("com.google.android.gsf.gtalkservice");
        addExtra(traceRecord, "app", app);
        addExtra(traceRecord, "USN", Integer.toString(user));
        addExtra(traceRecord, "UAID", uaid);
        addExtra(traceRecord, "info", status);
        addExtra(traceRecord, "gcmr", hasGcmReceiver ? "1" : "0");
        String versionCode = Integer.toString(AppSettings.getVersionCode(this.context, app));
        addExtra(traceRecord, "ver", versionCode);
        addExtra(traceRecord, "gcm_ver", String.valueOf(GcmHelper.getGcmVersion(this.context)));
        if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
            Log.d("GCM-DMM", "sendAppStatus: " + app + " " + hasGcmReceiver + " " + versionCode);
        }

        upstream.send(traceRecord);
    }

    /**
     * Appends a key and value item. A null value adds nothing, so callers can pass optional fields
     * without checking them.
     */
    static void addExtra(TraceRecord traceRecord, String key, String value) {
        if (value != null) {
            AccountInfo extra = new AccountInfo();
            extra.setAccountName(key);
            extra.setDeviceId(value);
            traceRecord.addItem(extra);
        }
    }

    /**
     * A null package is only logged. Otherwise the registry entry for the package and user is
     * removed first, then the status goes upstream either inline, when upregEnabled is above 0, or
     * through StatusAsyncTask.
     */
    void unregister(String pkgName, int uid, String appValue) {
        if (pkgName == null) {
            logDebug("Should not happen. Received message with no package name.");
        } else {
            GcmSettings gcmSettings = GcmSettings.getInstance(this.context);
            gcmSettings.registry.remove(pkgName, uid);
            Log.w("GCM-DMM", "Unregister application " + pkgName + " for user " + uid);
            if (upregEnabled > 0) {
                sendAppStatus(pkgName, uid, appValue, null, false);
            } else {
                StatusAsyncTask task = new StatusAsyncTask(this,
                        pkgName, uid, appValue);
                task.execute(new Void[0]);
            }

        }
    }

    private static void logDebug(String message) {
        if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
            Log.d("GCM-DMM", message);
        }
    }

    /**
     * Routes system broadcasts to the heartbeat and user state. Screen off or dreaming start calls
     * onScreenOff, and user present calls onUserPresent; screen on or dreaming stop does so only
     * when the keyguard is unlocked. Power changes set charging, data activity updates dataActive,
     * and user lifecycle events go to MultiUserHelper.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Log.isLoggable("GCM-DMM", Log.DEBUG)) {
            Log.d("GCM-DMM", "DataMessageManager receive " + action);
        }

        if ("android.intent.action.USER_PRESENT".equals(action)) {
            heartbeat.onUserPresent();
        } else if (!"android.intent.action.SCREEN_OFF".equals(action) &&
                !"android.intent.action.DREAMING_STARTED".equals(action)) {
            if ("android.intent.action.SCREEN_ON".equals(action) ||
                    "android.intent.action.DREAMING_STOPPED".equals(action)) {
                HeartbeatController heartbeatController = heartbeat;

                try {
                    // isKeyguardLocked is called through reflection. Any failure, such as the
                    // method being absent, is swallowed, and the screen-on event is ignored.
                    boolean locked = ((Boolean) heartbeatController.keyguardManager.getClass()
                            .getMethod("isKeyguardLocked")
                            .invoke(heartbeatController.keyguardManager)).booleanValue();
                    if (!locked) {
                        heartbeatController.onUserPresent();
                    }
                } catch (Throwable ignored) {
                }
            } else if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                // A charging change reschedules the heartbeat only while it is enabled.
                heartbeat.charging = true;
                if (heartbeat.enabled) {
                    heartbeat.reschedule();
                }
            } else if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                heartbeat.charging = false;
                if (heartbeat.enabled) {
                    heartbeat.reschedule();
                }
            } else if (action.equals("android.net.conn.DATA_ACTIVITY_CHANGE")) {
                boolean isActive = intent.getBooleanExtra("isActive", false);
                int deviceType = intent.getIntExtra("deviceType", -1);
                heartbeat.dataActive = isActive;
                // Only data activity on a mobile network reschedules; inactive or non-mobile
                // activity just records the flag.
                if (isActive && UserBroadcasts.isMobileNetwork(deviceType) && heartbeat.enabled) {
                    heartbeat.reschedule();
                }
            } else if (action.equals("android.intent.action.USER_STOPPED") ||
                    action.equals("android.intent.action.USER_SWITCHED") ||
                    action.equals("android.intent.action.USER_ADDED") ||
                    action.equals("android.intent.action.USER_STARTING") ||
                    action.equals("android.intent.action.USER_STOPPING") ||
                    action.equals("android.intent.action.USER_REMOVED")) {
                // User events are forwarded only once upstream and the user state exist.
                if (upstream != null && this.userState != null) {
                    this.userState.onUserEvent(this, intent);
                }

                if (action.equals("android.intent.action.USER_REMOVED")) {
                    // The user_handle extra is converted through UserBroadcasts.getUserId before
                    // that user's registrations are deleted; a missing extra is read as 0.
                    int userId = UserBroadcasts
                            .getUserId(intent.getIntExtra("android.intent.extra.user_handle", 0));
                    this.registrationStore.deleteForUser(userId);
                }
            }
        } else {
            this.heartbeat.onScreenOff();
        }
    }
}
