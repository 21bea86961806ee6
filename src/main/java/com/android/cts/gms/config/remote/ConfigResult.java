/*
 * Immutable pair of a status and an expiry. The expiry is null when the call failed before any
 * reply, as ConfigFetch.createFailedResult builds it.
 */
package com.android.cts.gms.config.remote;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.config.ConfigExpiry;
import com.android.cts.gms.config.ConfigResultHolder;

final class ConfigResult implements ConfigResultHolder {

    private final Status status;
    private final ConfigExpiry expiry;

    public ConfigResult(Status status, ConfigExpiry expiry) {
        this.status = status;
        this.expiry = expiry;
    }

    @Override
    public final ConfigExpiry getExpiry() {
        return this.expiry;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
