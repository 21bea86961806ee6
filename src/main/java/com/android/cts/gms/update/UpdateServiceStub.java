package com.android.cts.gms.update;

import android.content.Context;
import android.content.Intent;

/**
 * The system update service's binder: its status, progress and the time a download on a mobile
 * network is allowed, read from the update preferences; start and cancel of the download.
 */
final class UpdateServiceStub extends SystemUpdateServiceStub {
    private final SystemUpdateService service;
    private final Context context;

    UpdateServiceStub(SystemUpdateService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public int getState() {
        // -1 while no status has been stored.
        return service.updatePrefs.getInt("status", -1);
    }

    @Override
    public long getRetryTime() {
        return SystemUpdateService.getMobileNetworkDelay(service.updatePrefs, context);
    }

    @Override
    public int getProgress() {
        // State 3 reports verify progress, any other state reports download progress. Unset gives
        // -1, which PollRunnable shows as indeterminate.
        return service.updatePrefs.getInt(getState() == 3 ? "verify_progress" : "download_progress", -1);
    }

    @Override
    public int getErrorCode() {
        int status = getState();
        // Only these statuses count as errors; every other status reports 0.
        return status == 6 || status == 7 || status == 9 || status == 779 ? status : 0;
    }

    @Override
    public void cancel() {
        // Read once into a local, since statusCallback may change meanwhile; null means nothing to
        // cancel.
        UpdateDownloadTask download = SystemUpdateService.statusCallback;
        if (download != null) {
            download.cancel(true);
        }
    }

    /** The user asked for the update now: approved, checked at once, offered as available. */
    @Override
    public void start() {
        // Set before startService, so the check it runs sees the flag.
        service.forceCheck = true;
        service.updatePrefs.edit().putBoolean("download_approved", true).apply();
        context.startService(new Intent(context, SystemUpdateService.class).putExtra("download_now", true));
    }
}
