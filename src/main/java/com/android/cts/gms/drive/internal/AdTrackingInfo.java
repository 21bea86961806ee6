package com.android.cts.gms.drive.internal;

import com.android.cts.gms.drive.Contents;

/**
 * The open contents of a file that a contents request returned.
 */
final class AdTrackingInfo {
    final Contents contents;

    /**
     * Set once here; the field is final and package-private.
     */
    AdTrackingInfo(Contents contents) {
        this.contents = contents;
    }
}
