package com.google.android.location.copresence;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.common.gservices.GservicesSettings;

/**
 * This device's id toward the copresence server: its android id (Gservices "android_id", in hex;
 * "0" while the device has none). Push messages name the device by the same id (GcmMessageTask).
 */
public final class DeviceIdProvider {
    public final String deviceId;

    DeviceIdProvider(Context context) {
        String id = new GservicesSettings(context).getAndroidId();
        this.deviceId = "0".equals(id) ? null : id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /** The id as a number; null while the device has none. */
    public Long getAndroidId() {
        return TextUtils.isEmpty(this.deviceId) ? null : Long.valueOf(new java.math.BigInteger(this.deviceId, 16).longValue());
    }
}
