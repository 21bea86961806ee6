/*
 * Holds a required status and an optional intent for panorama results; only the status is exposed,
 * through StatusResult.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Intent;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.panorama.StatusResult;

class PanoramaResultBase implements StatusResult {

    private final Status status;
    private final Intent intent;

    public PanoramaResultBase(Status status, Intent intent)
    {
        // The status goes through Preconditions.checkNotNull, while the intent may be null because
        // ResultCallbacks passes on whatever the service sent.
        this.status = Preconditions.checkNotNull(status);
        this.intent = intent;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
