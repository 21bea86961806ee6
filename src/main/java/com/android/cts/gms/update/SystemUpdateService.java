/*
 * Runs system update checks as a started and bound service and republishes update progress from
 * the "update" preferences as sticky broadcasts. Callers go through startUpdateCheck, which takes
 * a shared wake lock before starting the service. onStartCommand launches a single UpdateCheckTask
 * guarded by startLock and started; a request that arrives while a check runs is kept as
 * pendingStartIntent, and prepareRestart later moves it into restartIntent. onCreate sets up the
 * preferences listener, download scheduler, retry policy and UpdateManager. It also reads the
 * current storage sticky broadcast, which sets the static delayUntilMillis.
 */
package com.android.cts.gms.update;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.platform.StorageInfo;
import com.android.download.DownloadScheduler;
import com.android.download.RetryPolicy;
import com.google.android.gsf.Gservices;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Service that runs system update checks.
 */
public class SystemUpdateService extends Service
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = "SystemUpdateService";

    UpdateManager updateManager;

    // HHMM-HHMM
    static Pattern timeWindowPattern =
            Pattern.compile("^([0-9][0-9])([0-9][0-9])-([0-9][0-9])([0-9][0-9])$");

    /**
     * Guards only the lazy creation of wakeLock; the acquire and release calls run outside it.
     */
    private static Object wakeLockMonitor = new Object();
    static PowerManager.WakeLock wakeLock;
    static long delayUntilMillis = 0;
    /**
     * volatile makes writes from one thread visible to reads on another without holding a lock.
     */
    static volatile boolean running = false;

    SharedPreferences updatePrefs;
    int updateWindow;

    PendingIntent receiverPendingIntent;

    DownloadScheduler downloadScheduler;
    RetryPolicy retryPolicy;
    GoogleHttpClient httpClient;

    PackageVerifier updateTracker;
    static UpdateDownloadTask statusCallback;

    Object downloadLock = new Object();
    Object startLock = new Object();
    boolean started = false;
    boolean pendingRestart = false;
    Intent pendingStartIntent;
    Intent restartIntent;
    boolean autoDownload = true;
    boolean updateFlag = false;
    boolean forceCheck = false;

    private PackageManager packageManager;

    private UpdateServiceStub binderStub;

    /**
     * A negative value means the setting is absent; then roaming is allowed only at urgency 4, so
     * the default urgency of 2 gives false. A value of 0 forbids roaming, and any positive value
     * allows it.
     */
    static boolean isRoamingAllowed(SystemUpdateService service) {
        boolean allowed = true;
        int setting = Gservices.getInt(service.getContentResolver(), "update_allow_roaming", -1);
        if (setting < 0) {
            // no explicit setting: allowed only for urgency 4
            if (getUpdateUrgency(service.getApplicationContext()) != 4) {
                allowed = false;
            }
        } else if (setting == 0) {
            allowed = false;
        }
        return allowed;
    }

    static void setActiveReceiverEnabled(SystemUpdateService service, boolean enabled) {
        Log.i(TAG, "active receiver: " + (enabled ? "enabled" : "disabled"));
        // DONT_KILL_APP keeps this process running while the component's enabled state changes.
        service.getPackageManager().setComponentEnabledSetting(
                new ComponentName(service, SystemUpdateService$ActiveReceiver.class),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Always returns false after clearing the flag.
     */
    static boolean clearPendingRestart(SystemUpdateService service) {
        service.pendingRestart = false;
        return false;
    }

    /**
     * The lock is created once and shared by every caller. Because it is not reference counted,
     * repeated acquires still hold a single lock, and one release frees it.
     */
    private static void acquireWakeLock(Context ctx) {
        PowerManager pm = (PowerManager) ctx.getSystemService(POWER_SERVICE);
        synchronized (wakeLockMonitor) {
            if (wakeLock == null) {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
                wakeLock.setReferenceCounted(false);
            }
        }
        wakeLock.acquire();
    }

    public static void startUpdateCheck(Context ctx, Intent intent) {
        // The lock is taken before startService, so the device stays awake from the request on;
        // onStartCommand releases it on its early returns.
        acquireWakeLock(ctx);
        // The "boot" extra is true only when the triggering intent is ACTION_BOOT_COMPLETED; a
        // null intent gives false.
        ctx.startService(new Intent(ctx, SystemUpdateService.class)
                .putExtra("boot", intent != null &&
                        Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only binds with this action receive the stub; any other bind gets null.
        if ("com.android.cts.gms.update.START_SERVICE".equals(intent.getAction())) {
            return binderStub.asBinder();
        } else {
            Log.w(TAG, "onBind is called with an unexpected intent, returning null.");
            return null;
        }
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate");
        // These starting values equal the defaults onSharedPreferenceChanged computes for an
        // absent status (-1 with progress -2), so that case sends no broadcast.
        lastStatus = -1;
        lastProgress = -2;

        updatePrefs = getSharedPreferences("update", MODE_PRIVATE);
        updatePrefs.registerOnSharedPreferenceChangeListener(this);

        downloadScheduler =
                new DownloadScheduler(getSharedPreferences("update.download.scheduler", MODE_PRIVATE));
        retryPolicy = new RetryPolicy();
        // Both retry bounds are 10000 ms, that is 10 seconds.
        retryPolicy.minRetryMillis = 10000L;
        retryPolicy.maxRetryMillis = 10000L;

        // pending intent for the receiver
        Intent intent = new Intent(this, SystemUpdateService$Receiver.class);
        // FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and replaces its extras.
        receiverPendingIntent = PendingIntent.getBroadcast(
                this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // fetch and process the current sticky broadcast
        handleIntent(this, registerReceiver(null, new IntentFilter(
                StorageInfo.getInstance().getStatusAction())), false);

        packageManager = getPackageManager();
        updateManager = new UpdateManager(this, new UpdateCallbacks(this, this));
        updateManager.register();
        // These values are copied after register().
        updateWindow = updateManager.updateWindow;
        updateFlag = updateManager.updateFlag;
        binderStub = new UpdateServiceStub(this, this);
    }

    /**
     * A null intent changes nothing. A ready intent clears the delay. Otherwise the delay becomes
     * two days past the reported time, and a missing time extra gives 172800000.
     */
    public static void handleIntent(Context ctx, Intent intent, boolean doStartService) {
        StorageInfo t = StorageInfo.getInstance();
        if (intent != null) {
            if (intent.getBooleanExtra(t.getReadyExtra(), false)) {
                delayUntilMillis = 0;
                if (doStartService) {
                    ctx.startService(new Intent(ctx, SystemUpdateService.class));
                }
            } else {
                // wait two days after the reported time
                delayUntilMillis = 172800000L
                        + intent.getLongExtra(t.getTimeExtra(), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        updatePrefs.unregisterOnSharedPreferenceChangeListener(this);
        updateManager.unregister();
        // httpClient may never have been created, hence the null check.
        if (httpClient != null) {
            httpClient.close();
        }
    }

    // Starts the update check task, or keeps the intent if a check was already started.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: intent: " + intent);

        // Don't perform updates to secondary users on user builds
        StorageInfo t = StorageInfo.getInstance();
        // Returns START_NOT_STICKY so the system will not recreate the service for this request,
        // and it frees the wake lock taken by startUpdateCheck first.
        if (t.getUserId() > 0
                && Build.TYPE.equals("user")) {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            return START_NOT_STICKY;
        }

        if (intent != null) {
            // user snooze
            if (intent.getBooleanExtra("notify_snooze", false)) {
                // The snooze path takes the wake lock even when the service was not started
                // through startUpdateCheck.
                acquireWakeLock(this);
                long delay;
                Calendar cal = Calendar.getInstance();
                int minutesSinceMidnight = 60 * cal.get(Calendar.HOUR_OF_DAY) +
                        cal.get(Calendar.MINUTE);
                // until midnight, but at least six hours
                delay = (24 * 60 - minutesSinceMidnight) * 60 * 1000L;
                // For example, at 08:00 minutesSinceMidnight is 480 and the delay is 960 minutes
                // (57600000 ms). At 22:00 it is 120 minutes (7200000 ms), which is raised to the
                // six-hour floor.
                delay = (delay < 21600000L)
                        ? 21600000L : delay;
                // The value stored is an absolute time, the delay added to the current time.
                updatePrefs.edit()
                    .putLong("notify_snooze", delay + System.currentTimeMillis()).apply();
            }
            // activity was viewed
            if (intent.getBooleanExtra("from_activity", false)) {
                updatePrefs.edit().putBoolean("notify_repeat", true).apply();
            }
        }

        // Without storage support no check runs, and the wake lock is released before giving up.
        if (!StorageInfo.isSupported(getApplicationContext())) {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            return START_NOT_STICKY;
        }

        synchronized (startLock) {
            // Only the first request starts a task. Later requests mark a restart, and once a
            // restart is pending with a saved intent, newer intents do not replace it.
            if (!started) {
                started = true;
                StorageInfo storageInfo = StorageInfo.getInstance();
                UpdateCheckTask task = new UpdateCheckTask(this, (byte) 0);
                StorageInfo.getInstance();
                storageInfo.executeTask(task, StorageInfo.getTaskMode(), new Intent[] { intent });
            } else if (!pendingRestart || pendingStartIntent == null) {
                pendingRestart = true;
                // A null intent still marks a restart but leaves any earlier saved intent in
                // place.
                if (intent != null)
                    pendingStartIntent = intent;
            }
            // START_STICKY asks the system to recreate the service if it is killed while a check
            // is running.
            return START_STICKY;
        }
    }

    // The check that was asked for while one ran starts with the intent that asked for it.
    final void prepareRestart() {
        restartIntent = pendingStartIntent;
        pendingStartIntent = null;
        clearPendingRestart(this);
    }

    // The active receiver kicks the check only while an update is offered.
    final void setUpdateAvailable(boolean available) {
        setActiveReceiverEnabled(this, available);
    }

    private int lastStatus, lastProgress; // to reduce duplicate broadcasts
    final void broadcastStatusChanged() {
        sendBroadcast(new Intent("com.android.cts.gms.update.STATUS_CHANGED"));
    }

    static void cancelNotifications(Context ctx) {
        NotificationManager mgr = (NotificationManager)
                ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        mgr.cancel(DrawableResources.notification_primary);
        mgr.cancel(DrawableResources.notification_secondary);
    }

    static int getUpdateUrgency(Context ctx) {
        return Gservices.getInt(ctx.getContentResolver(), "update_urgency", 2);
    }

    static long getMobileNetworkDelay(SharedPreferences prefs, Context ctx) {
        long delay = 0;
        // The delay applies only at urgency 3 with a positive setting, and the result is an
        // absolute time. For example, url_change 1000000 with 60 seconds gives 1060000; every
        // other case returns 0.
        if (getUpdateUrgency(ctx) == 3) {
            long delaySeconds = Gservices.getInt(
                    ctx.getContentResolver(), "update_mobile_network_delay", 0);
            if (delaySeconds > 0) {
                // delaySeconds is a long, so the multiplication is done in long arithmetic.
                delay = prefs.getLong("url_change", 0) + 1000 * delaySeconds;
            }
        }
        return delay;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only changes to these three keys can change what the broadcast reports.
        if (key.equals("status") || key.equals("verify_progress") ||
                key.equals("download_progress")) {
            int status = prefs.getInt("status", -1);
            int progress = 0;
            switch (status) {
                case 2:
                case 11:
                case 12:
                case 267:
                case 523:
                case 779:
                    progress = prefs.getInt("download_progress", -1);
                    // Writing "status" through apply() fires this listener again. The second pass
                    // sees status 2 and does not rewrite it.
                    if (progress >= 0 && status != 2) {
                        // store status 2 while download progress is reported
                        status = 2;
                        updatePrefs.edit()
                            .putInt("status", status).apply();
                        broadcastStatusChanged();
                    }
                    break;
                case 3:
                    progress = prefs.getInt("verify_progress", -1);
                    break;
                default:
                    // -2 marks a status without progress, and no "progress" extra is added for it.
                    progress = -2;
                    break;
            }

            // For example, status 3 with verify_progress 40 sends status 3 and progress 40 once;
            // an unchanged repeat sends nothing.
            if (status != lastStatus || progress != lastProgress) {
                Intent intent = new Intent("com.google.android.update.SYSTEM_UPDATE");
                intent.putExtra("status", status);
                if (progress != -2) {
                    intent.putExtra("progress", progress);
                }
                lastStatus = status;
                lastProgress = progress;
                // Being sticky, the last status stays available to receivers that register later.
                sendStickyBroadcast(intent);
            }
        }
    }
}
