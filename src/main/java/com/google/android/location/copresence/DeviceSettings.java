package com.google.android.location.copresence;

/**
 * What each server request tells about the device (the request header's title). Used by ServerTask:
 * the device's name, as the user set it or else the model.
 */
public final class DeviceSettings {
    private final DeviceContext.DeviceName deviceName;

    DeviceSettings(DeviceContext.DeviceName deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceInfo() {
        return this.deviceName.getValue();
    }
}
