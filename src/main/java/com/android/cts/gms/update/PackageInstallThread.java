package com.android.cts.gms.update;

import android.os.RecoverySystem;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Installs the verified update package by rebooting into recovery; if that fails, the status
 * becomes 7 (install failed).
 */
final class PackageInstallThread extends Thread {
    private final SystemUpdateService service;
    private final String filename;

    PackageInstallThread(UpdateCheckTask task, SystemUpdateService service, String filename) {
        super("PackageInstallThread");
        this.service = service;
        this.filename = filename;
    }

    @Override
    public void run() {
        try {
            // On success the device reboots into recovery, so the catch below only runs on
            // failure.
            RecoverySystem.installPackage(service, new File(filename));
        } catch (IOException | RuntimeException e) {
            Log.e("SystemUpdateService", "installPackage failed", e);
            // The failed status and the removal of pending_filename go in one edit, and listeners
            // are told only afterwards.
            service.updatePrefs.edit().putInt("status", 7).remove("pending_filename").apply();
            service.broadcastStatusChanged();
        }
    }
}
