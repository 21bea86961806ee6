/*
 * Android service that returns the Drive API binder to clients that bind with the START action,
 * and stops itself once no such binding remains. onCreate reads shared collaborators from the
 * DriveRuntime singleton, which the service keeps for later calls. onBind and onRebind record each
 * distinct START intent in a static list, and onUnbind removes it again. Start commands handle
 * three actions: a stop request, a boot-completed broadcast that schedules a delayed reset alarm
 * back to this service, and that reset, which clears subscriptions using a cutoff taken from two
 * clocks. Each handled action and each unbind ends in stopIfIdle, which stops the service only
 * when the list is empty and the database is writable.
 */
package com.android.cts.gms.drive.api;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.android.cts.gms.drive.DriveInitializer;
import com.android.cts.gms.drive.DriveSettings;
import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.events.EventDispatcher;
import com.android.cts.gms.drive.metadata.sync.scheduler.SyncScheduler;
import com.android.cts.gms.drive.sync.SessionHandle;
import com.android.cts.gms.drive.util.DriveLog;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.drive.util.TimeSource;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ApiService extends Service {
    /**
     * Static, so it is shared by every instance. It holds one entry per distinct bound START
     * intent, compared by filterEquals, and every access synchronizes on it.
     */
    private static final List pendingIntents = new LinkedList();
    /**
     * Set true on each start command and set false when stopIfIdle stops the service.
     */
    private boolean started = false;
    private DriveDatabase database;
    private EventDispatcher eventDispatcher;
    /**
     * The reset path subtracts this clock's reading from the wall clock's reading to get the
     * cutoff it passes to subscription clearing.
     */
    private TimeSource refreshClock;
    private TimeSource clock;
    ServiceState serviceState;
    ClientBinding connectionHelper;
    SessionHandle tracker;

    /**
     * Sends a STOP start command, which creates the service if it is not running; the service then
     * stops only if stopIfIdle finds it idle.
     */
    public static void requestStop(Context context) {
        Intent intent = new Intent(context, ApiService.class);
        intent.setAction("com.android.cts.gms.drive.ApiService.STOP");
        context.startService(intent);
    }

    public void onCreate() {
        super.onCreate();
        DriveInitializer.initialize(this);
        DriveRuntime runtime = DriveRuntime.getInstance();
        this.serviceState = new ServiceState();
        this.connectionHelper = new ClientBinding(runtime.clientRegistry, runtime.appAuthorizer);
        this.database = runtime.database;
        this.eventDispatcher = runtime.eventDispatcher;
        this.clock = DriveRuntime.wallClock();
        this.refreshClock = DriveRuntime.refreshClock();
        this.tracker = runtime.tracker;
    }

    public void onDestroy() {
        // getInstance is called only when an instance already exists, so destroying the service
        // does not ask for a scheduler just to stop it.
        if (SyncScheduler.hasInstance()) {
            SyncScheduler.getInstance().stop();
        }

        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        this.started = true;
        // The intent may be null when the system restarts the service; it is then just passed on
        // to the superclass.
        if (intent != null) {
            String action = intent.getAction();
            if ("com.android.cts.gms.drive.ApiService.STOP".equals(action)) {
                this.stopIfIdle();
            } else if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
                DriveLog.info("ApiService", "Scheduling reset intent");
                Intent resetIntent = new Intent(this, ApiService.class);
                resetIntent.setAction("com.android.cts.gms.drive.ApiService.RESET_AFTER_BOOT");
                // Request code 0 with no flags means a second boot reuses the matching
                // PendingIntent, and AlarmManager.set with the same PendingIntent replaces the
                // earlier alarm instead of adding one.
                PendingIntent pendingReset = PendingIntent.getService(this, 0, resetIntent, 0);
                // With ELAPSED_REALTIME_WAKEUP the trigger time is read as milliseconds since
                // boot, so the setting works as a delay after boot.
                long delay = (Long) DriveSettings.resetAfterBootDelay.get();
                ((AlarmManager) this.getSystemService("alarm")).set(AlarmManager.ELAPSED_REALTIME_WAKEUP, delay, pendingReset);
                // Each branch ends here, so a service started only for a broadcast or a reset does
                // not keep running when nothing is bound.
                this.stopIfIdle();
            } else if ("com.android.cts.gms.drive.ApiService.RESET_AFTER_BOOT".equals(action)) {
                DriveLog.info("ApiService", "Clearing unrefreshed subscriptions");
                // Example: if the wall clock reads 10,000 ms and the refresh clock reads 4,000 ms,
                // 6,000 is passed to clearNotRefreshedSince.
                long elapsed = this.clock.getMillis() - this.refreshClock.getMillis();
                this.eventDispatcher.subscriptions.clearNotRefreshedSince(elapsed);
                this.stopIfIdle();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    public IBinder onBind(Intent intent) {
        IBinder binder = null;
        // Only binds with the START action receive a binder. Any other action, including a null
        // action, returns null, so that bind gets no interface.
        if ("com.android.cts.gms.drive.ApiService.START".equals(intent.getAction())) {
            registerIntent(intent);
            // The service is passed both as the owner and as the Context, and the byte argument
            // only selects the package-visible constructor.
            binder = (new ApiServiceBinder(this, this, (byte) 0)).asBinder();
        }

        return binder;
    }

    /**
     * Because onUnbind returns true, the system calls onRebind on a later bind, and the intent
     * that onUnbind removed is registered again here.
     */
    public void onRebind(Intent intent) {
        if ("com.android.cts.gms.drive.ApiService.START".equals(intent.getAction())) {
            registerIntent(intent);
        }

    }

    public boolean onUnbind(Intent intent) {
        // Java monitors are reentrant, so the nested lock here and the lock that stopIfIdle takes
        // later do not block this thread.
        synchronized (pendingIntents) {
            synchronized (pendingIntents) {
                Iterator iterator = pendingIntents.iterator();

                while (iterator.hasNext()) {
                    // Only the first match is removed; registerIntent never stores two intents
                    // with equal filters.
                    if (((Intent) iterator.next()).filterEquals(intent)) {
                        iterator.remove();
                        break;
                    }
                }
            }

            this.stopIfIdle();
            return true;
        }
    }

    /**
     * Adds the intent unless one already in the list is equal by filterEquals, which ignores
     * extras. Repeated binds with the same intent therefore leave a single entry.
     */
    private static void registerIntent(Intent intent) {
        synchronized (pendingIntents) {
            Iterator iterator = pendingIntents.iterator();

            while (iterator.hasNext()) {
                Intent existing = (Intent) iterator.next();
                if (existing.filterEquals(intent)) {
                    return;
                }
            }

            pendingIntents.add(intent);
        }
    }

    private void stopIfIdle() {
        synchronized (pendingIntents) {
            // Both conditions must hold. Otherwise the service stays up until a later STOP, reset
            // or unbind finds it idle.
            if (pendingIntents.isEmpty() && !this.database.isReadOnly()) {
                this.stopSelf();
                this.started = false;
            }
        }
    }
}
