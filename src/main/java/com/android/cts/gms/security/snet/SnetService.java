package com.android.cts.gms.security.snet;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.security.config.SnetFlags;

/**
 * The snet service. Normal mode asks the snet server for the package at the configured URL
 * ({@link ServiceSnetRequester}), installs a checked download ({@link DownloadInstallTask}) and
 * launches the installed package with its watchdog; idle mode ({@link IdleModeTask}) runs while
 * the device charges with its screen off. It stops when its tasks are done.
 */
public class SnetService extends Service {
    static final int VERSION = 1;
    SnetController controller;
    EventLogger logger;
    Bundle runConfig;
    Bundle runOptions;
    Bundle runExtras;
    private int runningTasks;

    @Override
    public void onCreate() {
        super.onCreate();
        SnetFlags.initialize(this);
        controller = new SnetController(this, VERSION);
        logger = new EventLogger(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start replaces runConfig, runOptions and runExtras, so these fields hold the latest
        // start's values.
        runConfig = new Bundle();
        runConfig.putInt("snet_version", VERSION);
        runOptions = SnetFlags.toBundle(this);
        // Falls back to an empty bundle, so runExtras is never null.
        runExtras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // Each start counts one task, and stopSelf comes when the count drops to zero. Each start
        // must therefore be matched by exactly one onTaskFinished, or the service stops early or
        // never.
        runningTasks++;
        if (intent != null && "snet.service.intent.action.IDLE_MODE".equals(intent.getAction())) {
            new IdleModeTask(this, (byte) 0).execute();
        } else {
            new ServiceSnetRequester(this, this, (String) SnetFlags.snetPackageUrl.get(), VERSION).send();
        }
        // Not restarted after the process is killed until something starts it again.
        return START_NOT_STICKY;
    }

    /** The check of the package at the URL ended: the download, if any, is installed next. */
    final void onPackageChecked(String url) {
        new DownloadInstallTask(this, url).execute();
    }

    /** Idle mode runs the installed package. */
    static boolean runIdleMode(SnetService service) {
        return service.controller.isReady();
    }

    final void onTaskFinished() {
        // At or below zero rather than exactly zero, so an extra call still stops the service.
        if (--runningTasks <= 0) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
