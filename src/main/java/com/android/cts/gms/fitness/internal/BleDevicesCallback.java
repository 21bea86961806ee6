/*
 * Receives the reply listing BLE devices and hands the BleDevicesResult to the wrapped
 * ResultCallback2 through setResult. In ListClaimedBleDevicesTask, that wrapped callback is the
 * task itself.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.fitness.internal.ble.BleDevicesResultStub;
import com.android.cts.gms.fitness.result.BleDevicesResult;

final class BleDevicesCallback extends BleDevicesResultStub {

  private final ResultCallback2 callback;

    private BleDevicesCallback(ResultCallback2 resultCallback2) {
        callback = resultCallback2;
    }

    /**
     * The byte argument is ignored; this constructor just opens the private one to the package,
     * and ListClaimedBleDevicesTask passes 0.
     */
    BleDevicesCallback(ResultCallback2 resultCallback2, byte byte0) {
        this(resultCallback2);
    }

    @Override
    public final void onBleDevices(BleDevicesResult bledevicesresult) {
        callback.setResult(bledevicesresult);
    }
}
