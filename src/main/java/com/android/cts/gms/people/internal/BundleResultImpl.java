/*
 * Immutable holder that pairs a Status with the reply Bundle and is returned to callers through
 * BundleResult. Because release does nothing, callers may call it any number of times or not at
 * all without affecting the bundle.
 */
package com.android.cts.gms.people.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.Status;

/** Result holding a status and a bundle. */
/* package */ final class BundleResultImpl implements com.android.cts.gms.people.BundleResult {

    private final Status status;
    private final Bundle bundle;

    public BundleResultImpl(Status status, Bundle bundle) {
        this.status = status;
        this.bundle = bundle;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void release() {
        // Nothing to release.
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }
}
