/*
 * Result holding a Status and an enabled flag, boxed into BaseResult's payload.
 */
package com.android.cts.gms.appdatasearch.internal;

import com.android.cts.gms.appdatasearch.PrivacySettingsResult;
import com.android.cts.gms.common.api.Status;

final class BooleanResult extends BaseResult implements PrivacySettingsResult {
    public BooleanResult(Status status, boolean enabled) {
        super(status, Boolean.valueOf(enabled));
    }

    @Override
    public final boolean getEnabled() {
        // Cannot throw or see null, because the constructor always boxes a primitive.
        return ((Boolean) this.result).booleanValue();
    }
}
