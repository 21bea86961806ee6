/*
 * Result of a panorama call, made of the base status and intent plus an index taken from the
 * service callback, or 0 for a failure result.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Intent;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.panorama.IndexedResult;

public final class PanoramaResult extends PanoramaResultBase implements IndexedResult{
    private final int index;

    public PanoramaResult(Status status, Intent intent, int index) {
        super(status, intent);
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return index;
    }
}
