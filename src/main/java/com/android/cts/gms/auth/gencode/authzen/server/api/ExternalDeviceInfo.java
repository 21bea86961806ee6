/*
 * Interface exposing a device name and four boolean state queries on top of DataEntity.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.DataEntity;

public interface ExternalDeviceInfo extends DataEntity {
    boolean isEnabled();

    String getDeviceName();

    boolean isLocked();

    boolean isCharging();

    boolean isPaired();
}
