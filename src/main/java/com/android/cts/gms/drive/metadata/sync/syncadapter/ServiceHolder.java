package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.os.Binder;

/**
 * What the metadata sync service hands the schedulers that bind it: the service itself (its
 * process-local binder).
 */
final class ServiceHolder extends Binder {
    final MetadataSyncService service;

    ServiceHolder(MetadataSyncService service) {
        // A plain Binder: the service can be reached through it only within this process.
        this.service = service;
    }
}
