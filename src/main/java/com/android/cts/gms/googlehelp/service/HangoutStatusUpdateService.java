/*
 * Follows one queued Hangout support request from a started service. The static helpers build
 * start intents whose boolean extras onStartCommand checks in a fixed order. A plain start with a
 * help config loads the status store, goes foreground and hands the config to the subclass. Later
 * queue and support-unavailable pushes arrive as further start intents and are applied only once a
 * config is set; results reach the app as local broadcasts on the subclass action and as
 * notifications. Cancellation, failure and retry-needed each clear the updating flag and stop the
 * service by the latest start id, and onDestroy cancels every registered task.
 */
package com.android.cts.gms.googlehelp.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.bj;
import android.support.v4.content.o;
import android.text.TextUtils;
import android.util.Pair;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.googlehelp.GcmBroadcastReceiver;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;
import com.android.cts.gms.googlehelp.escalation.RequestCallbacks;
import com.android.cts.gms.googlehelp.escalation.RequestHandler;
import com.android.cts.gms.googlehelp.tasks.CancellableTask;
import com.android.cts.gms.googlehelp.tasks.TaskRegistry;
import com.android.cts.gms.googlehelp.helpactivities.OpenHangoutActivity;
import com.android.cts.gms.googlehelp.helpactivities.OpenHelpActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A foreground service that tracks the queue position of a pending Hangout support request,
 * shows notifications for it and broadcasts status updates to the app.
 */
public abstract class HangoutStatusUpdateService
        extends Service
        implements RequestCallbacks, StatusListener, TaskRegistry {

    /**
     * Latest start id from onStartCommand. stopSelf(startId) only stops the service if no newer
     * start has arrived since.
     */
    private int startId;
    /**
     * Set only by onRequestCancelled; onDestroy then calls cancelPendingRequest, so the subclass
     * cancel runs during teardown, not at the moment of the request.
     */
    private boolean cancelRequested;
    /**
     * True from a config start until cancellation, failure or retry-needed. onSuccess does nothing
     * while it is false, isActive returns it, and EXTRA_NOTIFY_IF_UPDATING branches on it.
     */
    private boolean updating;

    /**
     * When non-null, it receives the store in onStoreReady.
     */
    protected RequestHandler sessionListener;

    /**
     * Tasks added through register; kept null while empty, and emptied in onDestroy after each
     * task is cancelled.
     */
    private List stateListeners;
    /**
     * Null until onStoreReady runs; while null, the "hangout_was_opened" checks read as false.
     */
    protected RequestStatusStore sessionState;
    /**
     * Caller app label used in every notification's app line; null if the caller package is not
     * found.
     */
    private CharSequence appLabel;
    protected HelpConfig helpConfig;

    /**
     * Created on the first sendLocalBroadcast call, not in onCreate.
     */
    o localBroadcastManager;
    NotificationManager notificationManager;
    /**
     * False until onRetryScheduled first posts. Its value is passed for FLAG_ONLY_ALERT_ONCE, so
     * the first post is not marked alert-once and later reposts are.
     */
    boolean notificationShown;

    /**
     * The intent carries no flag extra, so onStartCommand falls through to the config branch,
     * which throws if the pool ID is empty.
     */
    protected static void startWithConfig(Context context, HelpConfig helpConfig, String s) {
        context.startService(
                CryptoUtil.newServiceIntent(s).putExtra("EXTRA_HELP_CONFIG", helpConfig));
    }

    /**
     * A running service that is updating re-sends its current status; one that is not replies with
     * EXTRA_NO_PENDING_REQUEST and returns START_NOT_STICKY.
     */
    protected static void startNotifyIfUpdating(Context context, String s) {
        context.startService(CryptoUtil.newServiceIntent(s)
                .putExtra("EXTRA_NOTIFY_IF_UPDATING", true));
    }

    /**
     * Routed to onRequestCancelled, which broadcasts the cancellation and stops the service.
     */
    protected static void cancelHangoutRequest(Context context, String s) {
        context.startService(CryptoUtil.newServiceIntent(s)
                .putExtra("EXTRA_CANCEL_HANGOUT_REQUEST", true));
    }

    /**
     * handleStatusUpdate reads these extras back, using -1 as the default for both position and
     * version.
     */
    protected static Intent createStatusUpdateIntent(
            String s, long hangoutUpdateVersion, int queuePosition, String hangoutUpdateIdentifier) {
        return CryptoUtil.newServiceIntent(s)
                .putExtra("EXTRA_IS_GCM_STATUS_UPDATE", true)
                .putExtra("EXTRA_HANGOUT_UPDATE_VERSION", hangoutUpdateVersion)
                .putExtra("EXTRA_HANGOUT_UPDATE_QUEUE_POSITION", queuePosition)
                .putExtra("EXTRA_HANGOUT_UPDATE_IDENTIFIER", hangoutUpdateIdentifier);
    }

    /**
     * handleSupportUnavailableUpdate calls onFailure for this intent only if a help config is
     * already set.
     */
    protected static Intent createSupportUnavailableIntent(String s) {
        return CryptoUtil.newServiceIntent(s)
                .putExtra("EXTRA_IS_GCM_SUPPORT_UNAVAILABLE_UPDATE", true);
    }

    protected static Intent createOpenHangoutIntent(
            Context context, HelpConfig helpConfig) {
        return new Intent(context, (Class<?>) OpenHangoutActivity.class)
                .putExtra("EXTRA_HELP_CONFIG", helpConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once and used by every later notify and cancel call.
        notificationManager = (NotificationManager) getSystemService("notification");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stored before dispatch so that any stopSelf call inside the branches uses this start's
        // id.
        this.startId = startId;

        // The first element is true when a branch has fully handled the intent, and the second is
        // then the START_* value to return. For example, a cancel intent yields (true,
        // START_NOT_STICKY); false falls through to config processing.
        Pair skipProcessing;
        // A sticky service can be restarted with a null intent; that case changes no state and
        // stays sticky.
        if (intent == null) {
            skipProcessing = Pair.create(true, START_STICKY);
        } else if (intent.getBooleanExtra("EXTRA_CANCEL_HANGOUT_REQUEST", false)) {
            onRequestCancelled(startId);
            skipProcessing = Pair.create(true, START_NOT_STICKY);
        } else if (intent.getBooleanExtra("EXTRA_NOTIFY_IF_UPDATING", false)) {
            // When updating, a stored queue length of 0 re-runs onRetryScheduled; any other length
            // rebroadcasts the position through onSuccess.
            if (updating) {
                if (getQueueLength(helpConfig) == 0 && helpConfig != null) {
                    onRetryScheduled();
                } else {
                    onSuccess();
                }
                skipProcessing = Pair.create(true, START_STICKY);
            } else {
                sendLocalBroadcast(
                        createBaseIntent().putExtra("EXTRA_NO_PENDING_REQUEST", true));
                skipProcessing = Pair.create(true, START_NOT_STICKY);
            }
        } else if (intent.getBooleanExtra("EXTRA_IS_GCM_STATUS_UPDATE", false)) {
            skipProcessing = handleStatusUpdate(intent);
        } else if (intent.getBooleanExtra("EXTRA_IS_GCM_SUPPORT_UNAVAILABLE_UPDATE", false)) {
            skipProcessing = handleSupportUnavailableUpdate(intent);
        } else {
            // No recognised flag means a fresh start carrying EXTRA_HELP_CONFIG.
            skipProcessing = Pair.create(false, 0);
        }

        if (!(boolean) skipProcessing.first) {
            helpConfig = intent.getParcelableExtra("EXTRA_HELP_CONFIG");
            if (TextUtils.isEmpty(getPoolId(helpConfig))) {
                throw new IllegalStateException("Attempting to start a HangoutStatusUpdateService with no pool ID provided.");
            }
            // The store is handed back through onStoreReady, which also passes it on to
            // sessionListener if one exists.
            RequestStatusStore.load(this, this, this, helpConfig);
            // Must follow the helpConfig assignment because it reads helpConfig.callerPackageName.
            // If the package is missing it cancels the request, but the steps below still run.
            appLabel = getAppLabel();
            updating = true;
            // Clears an unavailable notice left by an earlier request before the queue
            // notification appears.
            notificationManager.cancel(getUnavailableNotificationId());
            startForeground(getForegroundNotificationId(), buildForegroundNotification());
            onHelpConfigReady(helpConfig);
            // Config starts are always sticky.
            return START_STICKY;
        }

        return (Integer) skipProcessing.second;
    }

    /**
     * Without a config, a push cannot be matched to a request and is dropped. Every path passes
     * the intent to GcmBroadcastReceiver.unhandled and returns (true, START_STICKY), so a push
     * never stops the service.
     */
    private Pair handleStatusUpdate(Intent intent) {
        if (helpConfig == null) {
            GcmBroadcastReceiver.unhandled(intent);
            return Pair.create(true, START_STICKY);
        }
        try {
            int queuePosition = intent.getIntExtra("EXTRA_HANGOUT_UPDATE_QUEUE_POSITION", -1);
            long version = intent.getLongExtra("EXTRA_HANGOUT_UPDATE_VERSION", -1L);
            // Applied only when it is newer than the stored version and ahead of the stored
            // position (any real position when the stored one is unknown), so stale or repeated
            // pushes change nothing. For example, stored length 3
            // and version 5 accept position 2 with version 6.
            int queueLength = getQueueLength(helpConfig);
            // For example, a stored length of -1 (unknown) with a missing position extra (-1) is
            // rejected, while position 4 is accepted if its version is newer.
            if ((queuePosition < queueLength || (queueLength == -1 && queuePosition >= 0))
                    && version > getQueueVersion(helpConfig)) {
                onQueueUpdate(version, queuePosition,
                        intent.getStringExtra("EXTRA_HANGOUT_UPDATE_IDENTIFIER"), helpConfig);
                // Position 0 takes the same onRetryScheduled path as a stored length of 0 in
                // onStartCommand.
                if (queuePosition == 0) {
                    onRetryScheduled();
                } else {
                    onSuccess();
                }
            }
        } catch (Throwable e) {
            // a failed update is ignored
            GcmBroadcastReceiver.unhandled(intent);
            return Pair.create(true, START_STICKY);
        }
        GcmBroadcastReceiver.unhandled(intent);
        return Pair.create(true, START_STICKY);
    }

    /**
     * A configured service runs onFailure, which stops it, and returns START_NOT_STICKY. Without a
     * config it only stays sticky.
     */
    private Pair handleSupportUnavailableUpdate(Intent intent) {
        if (helpConfig == null) {
            GcmBroadcastReceiver.unhandled(intent);
            return Pair.create(true, START_STICKY);
        }
        try {
            onFailure();
        } catch (Throwable e) {
            GcmBroadcastReceiver.unhandled(intent);
            return Pair.create(true, START_NOT_STICKY);
        }
        GcmBroadcastReceiver.unhandled(intent);
        return Pair.create(true, START_NOT_STICKY);
    }

    @Override
    public final void onStoreReady(RequestStatusStore requestStatusStore) {
        sessionState = requestStatusStore;
        if (sessionListener != null) {
            sessionListener.setStatusStore(requestStatusStore);
        }
    }

    @Override
    public final void onSuccess() {
        if (!updating) {
            return;
        }
        // A length of -1 is still broadcast as is, so receivers see -1 for an unknown position.
        int queueLength = getQueueLength(helpConfig);
        if (queueLength != 0) {
            // request still in queue: update foreground notification
            notificationManager.notify(
                    getForegroundNotificationId(), buildForegroundNotification());
        }
        // notify the app
        sendLocalBroadcast(createBaseIntent()
                .putExtra("EXTRA_IS_HANGOUT_SUPPORT_STATUS_UPDATE", true)
                .putExtra("EXTRA_HANGOUT_SUPPORT_QUEUE_POSITION", queueLength));
    }

    @Override
    public final void onFailure() {
        updating = false;
        sendSupportUnavailable();
        stopSelf(startId);
    }

    /**
     * If the Hangout was already opened, only EXTRA_IS_HANGOUT_ENDED is broadcast and no notice is
     * posted; otherwise an unavailable notification is posted under its own id and
     * EXTRA_IS_HANGOUT_SUPPORT_UNAVAILABLE is broadcast.
     */
    protected void sendSupportUnavailable() {
        Intent message;
        if (sessionState != null && sessionState.getBoolean("hangout_was_opened", false)) {
            message = createBaseIntent().putExtra("EXTRA_IS_HANGOUT_ENDED", true);
        } else {
            notificationManager.notify(
                    getUnavailableNotificationId(), buildUnavailableNotification());
            message = createBaseIntent().putExtra("EXTRA_IS_HANGOUT_SUPPORT_UNAVAILABLE", true);
        }
        if (message != null) {
            sendLocalBroadcast(message);
        }
    }

    @Override
    public final void onRetryNeeded() {
        updating = false;
        Intent message;
        if (sessionState != null && sessionState.getBoolean("hangout_was_opened", false)) {
            message = createBaseIntent().putExtra("EXTRA_IS_HANGOUT_ENDED", true);
        } else {
            notificationManager.notify(getUnavailableNotificationId(),
                    buildUnavailableNotification());
            message = createBaseIntent().putExtra("EXTRA_IS_HANGOUT_DATA_STALE", true);
        }
        if (message != null) {
            sendLocalBroadcast(message);
        }
        stopSelf(startId);
    }

    @Override
    public void onRetryScheduled() {
        Intent message;
        try {
            int notificationId = getForegroundNotificationId();
            PendingIntent cancelIntent = createCancelPendingIntent();
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            boolean hangoutWasOpened =
                    sessionState != null && sessionState.getBoolean("hangout_was_opened", false);
            bj builder = new bj(this)
                    .a(getSmallIconResId())
                    .a(getFormattedString(getTitleResId(), new Object[0]))
                    .e(getFormattedString(getTitleResId(), new Object[0]))
                    .b(getFormattedString(StringResources.hangout_notification_app, appLabel));
            builder.d = PendingIntent.getActivity(this, getRequestCode(),
                    createNotificationIntent(helpConfig), PendingIntent.FLAG_CANCEL_CURRENT);
            builder = builder.a(DrawableResources.ic_cancel_request,
                    getFormattedString(StringResources.cancel_request, new Object[0]),
                    cancelIntent);
            builder.a(Notification.FLAG_ONLY_ALERT_ONCE, notificationShown);
            builder = builder.b(Notification.DEFAULT_VIBRATE).a(sound);
            builder.a(Notification.FLAG_ONGOING_EVENT, true);
            // lower priority once the Hangout has already been opened
            builder.j = hangoutWasOpened ? Notification.PRIORITY_DEFAULT : Notification.PRIORITY_MAX;
            notificationManager.notify(notificationId, builder.a(true).a());
            // Set after the first post so that reposts from later pushes or status queries are
            // marked alert-once.
            notificationShown = true;
            message = createHangoutIntent(helpConfig);
            if (message == null) {
                return;
            }
        } catch (ParseException e) {
            onFailure();
            return;
        }
        sendLocalBroadcast(message);
    }

    /**
     * Order: flag, broadcast, remove the notification, then stop. The subclass's
     * cancelPendingRequest is deferred to onDestroy through cancelRequested.
     */
    private void onRequestCancelled(int startId) {
        updating = false;
        cancelRequested = true;
        sendLocalBroadcast(
                createBaseIntent().putExtra("EXTRA_IS_HANGOUT_REQUEST_CANCELLED", true));
        notificationManager.cancel(getForegroundNotificationId());
        stopSelf(startId);
    }

    @Override
    public final boolean isActive() {
        return updating;
    }

    @Override
    public void onDestroy() {
        if (helpConfig != null) {
            if (cancelRequested) {
                cancelPendingRequest(helpConfig);
            }
            releaseResources(helpConfig);
        }
        stopForeground(true);
        if (stateListeners != null) {
            Iterator iterator = stateListeners.iterator();
            while (iterator.hasNext()) {
                ((CancellableTask) iterator.next()).cancelTask(false);
                iterator.remove();
            }
        }
        super.onDestroy();
    }

    abstract void onHelpConfigReady(HelpConfig helpConfig);

    abstract void onQueueUpdate(
            long hangoutUpdateVersion, int queuePosition, String hangoutUpdateIdentifier,
            HelpConfig helpConfig);

    abstract String getServiceAction();

    abstract String getPoolId(HelpConfig helpConfig);

    /**
     * Compared with each push's version; a push is applied only if its version is strictly
     * greater.
     */
    abstract long getQueueVersion(HelpConfig helpConfig);

    /**
     * This code reads -1 as an unknown position, and 0 sends status queries and pushes to
     * onRetryScheduled.
     */
    abstract int getQueueLength(HelpConfig helpConfig);

    abstract String getAction();

    abstract Intent createNotificationIntent(HelpConfig helpConfig) throws ParseException;

    abstract Intent createHangoutIntent(HelpConfig helpConfig) throws ParseException;

    abstract void cancelPendingRequest(HelpConfig helpConfig);

    abstract void releaseResources(HelpConfig helpConfig);

    abstract int getRequestCode();

    abstract int getSmallIconResId();

    abstract int getForegroundNotificationId();

    abstract int getUnavailableNotificationId();

    abstract int getTitleResId();

    abstract int getUnavailableTextResId();

    @Override
    public IBinder onBind(Intent intent) {
        // Do nothing for binding, subclasses can override if they wish.
        return null;
    }

    /**
     * Every broadcast here starts from this action, so app receivers filter on the subclass's
     * getAction value.
     */
    protected final Intent createBaseIntent() {
        return new Intent(getAction());
    }

    protected final void sendLocalBroadcast(Intent intent) {
        if (localBroadcastManager == null) {
            localBroadcastManager = o.a(this);
        }
        localBroadcastManager.a(intent);
    }

    /**
     * Throws if helpConfig is null, so it is called only after the config has been read.
     */
    private CharSequence getAppLabel() {
        PackageManager packageManager = getPackageManager();
        try {
            return packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(helpConfig.callerPackageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            onRequestCancelled(startId);
            return null;
        }
    }

    /**
     * The title uses the unknown-position string for -1; otherwise it is a plural, for example 3
     * gives the quantity form for 3, formatted with 3. Tapping opens help, and the action sends
     * the cancel intent back to this service.
     */
    private Notification buildForegroundNotification() {
        int queueLength = getQueueLength(helpConfig);
        String title;
        if (queueLength == -1) {
            title = getFormattedString(StringResources.hangout_queue_position_unknown, new Object[0]);
        } else {
            title = getResources().getQuantityString(Plurals.hangout_queue_position, queueLength,
                    queueLength);
        }
        bj builder = newNotificationBuilder()
                .a(title)
                .e(title)
                .b(getFormattedString(StringResources.hangout_notification_app, appLabel));
        builder.d = buildOpenHelpIntent();
        builder = builder.a(DrawableResources.ic_cancel_request,
                getFormattedString(StringResources.cancel_request, new Object[0]),
                createCancelPendingIntent());
        builder.a(Notification.FLAG_ONGOING_EVENT, true);
        builder.j = Notification.PRIORITY_DEFAULT;
        return builder.a();
    }

    /**
     * Uses getService with flags 0, so it does not clash with the getActivity pending intents that
     * share the same request code.
     */
    private PendingIntent createCancelPendingIntent() {
        Intent intent = CryptoUtil.newServiceIntent(getServiceAction())
                .putExtra("EXTRA_CANCEL_HANGOUT_REQUEST", true);
        return PendingIntent.getService(this, getRequestCode(), intent, 0);
    }

    private Notification buildUnavailableNotification() {
        bj builder = newNotificationBuilder()
                .a(getFormattedString(getUnavailableTextResId(), new Object[0]))
                .e(getFormattedString(getUnavailableTextResId(), new Object[0]))
                .b(getFormattedString(StringResources.hangout_notification_app, appLabel));
        builder.d = buildOpenHelpIntent();
        return builder
                .b(Notification.DEFAULT_LIGHTS)
                .a(true)
                .a();
    }

    /**
     * Shared by the queue and unavailable notifications; onRetryScheduled builds its own with the
     * subclass icon instead.
     */
    private bj newNotificationBuilder() {
        bj builder = new bj(this);
        builder.z = Notification.VISIBILITY_PUBLIC;
        return builder.a(DrawableResources.ic_help_notification);
    }

    /**
     * FLAG_CANCEL_CURRENT replaces any earlier pending intent with this request code, so a tap
     * carries the current config and a fresh System.nanoTime start tick.
     */
    private PendingIntent buildOpenHelpIntent() {
        return PendingIntent.getActivity(this, getRequestCode(),
                new Intent(this, (Class<?>) OpenHelpActivity.class)
                        .putExtra("EXTRA_HELP_CONFIG", helpConfig)
                        .putExtra("EXTRA_START_TICK", System.nanoTime()),
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * args fill the format placeholders of the resource string.
     */
    private String getFormattedString(int resourceId, Object... args) {
        return getResources().getString(resourceId, args);
    }

    @Override
    public final void register(CancellableTask cancellableTask) {
        if (stateListeners == null) {
            stateListeners = new ArrayList();
        }
        stateListeners.add(cancellableTask);
    }

    @Override
    public final void unregister(CancellableTask cancellableTask) {
        stateListeners.remove(cancellableTask);
        if (stateListeners.size() == 0) {
            stateListeners = null;
        }
    }
}
