package com.android.cts.gms.gcm;

import android.util.Log;

import java.util.List;

/**
 * Drops the registrations of packages that went away ("user:package" entries).
 */
final class PackageUnregisterTask implements Runnable {
    private final GcmPackageTracker tracker;
    private final List packages;

    PackageUnregisterTask(GcmPackageTracker tracker, List packages) {
        this.tracker = tracker;
        this.packages = packages;
    }

    @Override
    public void run() {
        GcmSettings settings = GcmSettings.getInstance(this.tracker.context);
        for (Object entry : this.packages) {
            // The limit of 2 keeps any further colons in the package part: "10:a:b" gives user 10
            // and package "a:b".
            String[] parts = ((String) entry).split(":", 2);
            if (parts.length != 2) {
                Log.w("GCM-PT", "Bad entry " + entry);
                continue;
            }
            // A user part that is not a number throws NumberFormatException, and the remaining
            // entries are not processed.
            int userId = Integer.parseInt(parts[0]);
            settings.registry.remove(parts[1], userId);
            this.tracker.onUnregistered(parts[1], userId);
        }
    }
}
