package com.android.cts.gms.platform;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.UserManager;
import android.provider.Settings;

import java.util.concurrent.Executor;

/**
 * The device state and platform calls that the update and config jobs go through: the user they
 * run as, the checkin status broadcast, free space on /data and /cache, task execution and
 * notifications.
 */
public final class StorageInfo {
    /**
     * Built when the class loads. The constructor already reads the free-space figures.
     */
    private static final StorageInfo instance = new StorageInfo();

    private StatFs dataStat;
    private StatFs cacheStat;

    private StorageInfo() {
        refresh();
    }

    public static StorageInfo getInstance() {
        return instance;
    }

    public static Executor getExecutor() {
        // The shared AsyncTask pool, so tasks handed to it can run in parallel.
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static Executor getTaskMode() {
        return getExecutor();
    }

    /** Updates run for the device's system user only. */
    public static boolean isSupported(Context context) {
        return ((UserManager) context.getSystemService(Context.USER_SERVICE)).isSystemUser();
    }

    /** The user's storage is unlocked, so the update state and files can be read. */
    public static boolean isReady(Context context) {
        return ((UserManager) context.getSystemService(Context.USER_SERVICE)).isUserUnlocked();
    }

    /** The sticky broadcast of the last checkin. */
    public String getStatusAction() {
        return "com.google.android.checkin.CHECKIN_COMPLETE";
    }

    public String getReadyExtra() {
        return "success";
    }

    public String getTimeExtra() {
        return "time";
    }

    public int getUserId() {
        // An app's uid is the user id times 100000 plus the app id. For example, uid 1010123 gives
        // user 10.
        return Process.myUid() / 100000;
    }

    public int getBuildFlags() {
        return getUserId();
    }

    public int getRestrictionCount() {
        return getUserId();
    }

    public int getProvisionState(ContentResolver resolver) {
        // Returns 0 when the setting is absent.
        return Settings.Global.getInt(resolver, Settings.Global.DEVICE_PROVISIONED, 0);
    }

    public boolean hasSdCard() {
        // Only removable external storage that is mounted counts.
        return Environment.isExternalStorageRemovable()
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Reads the file systems' free space again. */
    public synchronized void refresh() {
        dataStat = stat(Environment.getDataDirectory().getPath());
        cacheStat = stat(Environment.getDownloadCacheDirectory().getPath());
    }

    /**
     * StatFs throws IllegalArgumentException for a path it cannot read. The null that results
     * makes that free space read as 0.
     */
    private static StatFs stat(String path) {
        try {
            return new StatFs(path);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The free space now (the figures are read again). */
    public synchronized long getDataFreeSpace() {
        // Reads again before answering so the figure is current. Holding the same lock as refresh
        // stops another thread swapping the stats in between.
        refresh();
        return dataStat == null ? 0L : dataStat.getAvailableBytes();
    }

    public long getFreeDataSpace() {
        return getDataFreeSpace();
    }

    public synchronized long getCacheFreeSpace() {
        refresh();
        return cacheStat == null ? 0L : cacheStat.getAvailableBytes();
    }

    @SuppressWarnings("unchecked")
    public void executeOnExecutor(AsyncTask task, Executor executor, Object[] params) {
        task.executeOnExecutor(executor, params);
    }

    public void executeOn(AsyncTask task, Executor executor, Object[] params) {
        executeOnExecutor(task, executor, params);
    }

    public void executeTask(AsyncTask task, Executor executor, Object[] params) {
        executeOnExecutor(task, executor, params);
    }

    public PendingIntent createPendingIntent(Context context, Intent intent) {
        // FLAG_IMMUTABLE: the receiver of the PendingIntent cannot fill in the intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public void postNotification(NotificationManager manager, int id, Notification notification) {
        manager.notify(id, notification);
    }
}
