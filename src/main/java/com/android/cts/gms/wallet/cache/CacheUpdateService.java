/*
 * A start-only service that runs cache update tasks one at a time on a background handler thread
 * while holding a partial wake lock. Each start acquires one wake-lock count and enqueues a
 * CacheUpdateTask. The task calls onRunFinished when done, which posts the next queued task, stops
 * the service for that start id and releases one count. The updater field and pendingUpdates list
 * are guarded by the instance lock, so start calls and the handler thread see the same queue. An
 * uncaught exception on the thread releases every count and stops the service.
 */
package com.android.cts.gms.wallet.cache;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Process;
import android.util.Log;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.wallet.shared.common.crash.CrashReporter;
import com.android.volley.s;

import java.util.LinkedList;

public class CacheUpdateService extends Service implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CacheUpdateService";
    /**
     * Set in onCreate and used from start calls as well as onRunFinished, hence volatile.
     */
    volatile Handler handler;
    /**
     * Created lazily by the first task and reused by later tasks of this service instance.
     */
    InstrumentCache walletCache;
    /**
     * The task currently posted or running; null means the next enqueue posts at once.
     */
    private CacheUpdateTask updater;
    private LinkedList pendingUpdates = new LinkedList();
    /**
     * Static and reference-counted, so the counts from every start add up in one lock for the
     * whole process.
     */
    public static volatile PowerManager.WakeLock wakeLock = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // A crash on this thread goes to uncaughtException below.
        HandlerThread t1 = new HandlerThread(TAG, Process.THREAD_PRIORITY_BACKGROUND);
        t1.setUncaughtExceptionHandler(this);
        t1.start();
        this.handler = new Handler(t1.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quitting the looper ends the background thread, and messages still queued on it are
        // dropped.
        this.handler.getLooper().quit();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "[" + startId + "]" + TAG + " started");
        Log.d(TAG, "trigger=" + intent.getIntExtra("com.android.cts.gms.wallet.cache.CacheUpdateConstants.EXTRA_TRIGGER", -1));
        PowerManager.WakeLock wl = getWakeLock(getApplicationContext());
        // Every start, redelivered or not, takes its own reference, released once in onRunFinished.
        wl.acquire();
        enqueue(new CacheUpdateTask(this, intent, startId));
        // An unfinished intent is handed back after the process is killed.
        return START_REDELIVER_INTENT;
    }

    private synchronized void enqueue(CacheUpdateTask cacheUpdateTask) {
        if (this.updater != null) {
            this.pendingUpdates.add(cacheUpdateTask);
            return;
        }
        this.updater = cacheUpdateTask;
        this.handler.post(cacheUpdateTask);
    }

    public final synchronized void onRunFinished(int i) {
        try {
            if (this.pendingUpdates.isEmpty()) {
                this.updater = null;
            } else {
                this.updater = (CacheUpdateTask) this.pendingUpdates.poll();
                this.handler.post(this.updater);
            }
        } finally {
            Log.d(TAG, "[" + i + "]finished");
            // stopSelfResult stops the service only when this id is the most recent start id, so a
            // newer start keeps it running.
            stopSelfResult(i);
            PowerManager.WakeLock wl = getWakeLock(getApplicationContext());
            if (wl.isHeld()) {
                wl.release();
            }
        }
    }

    public static s getRequestQueue() {
        return GmsApplication.getInstance().getRequestQueue();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        Log.e(TAG, "uncaught exception", th);
        CrashReporter.report(getApplicationContext(), null, th);
        PowerManager.WakeLock wl = getWakeLock(this);
        while (wl.isHeld()) {
            wl.release();
        }
        stopSelf();
    }

    private static synchronized PowerManager.WakeLock getWakeLock(Context context) {
        if (wakeLock == null) {
            wakeLock = ((PowerManager) context.getSystemService("power")).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.setReferenceCounted(true);
        }
        return wakeLock;
    }
}
