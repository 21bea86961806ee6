package com.android.cts.gms.audiomodem;

/** How much the diagnostic writers may keep on external storage. */
final class StorageLimits {
    private StorageLimits() {
    }

    static int maxDiagnosticBytes() {
        // Read from the flag on each call. The default is 10 MiB.
        return AudioFlags.maxDiagnosticBytes.getValue();
    }
}
