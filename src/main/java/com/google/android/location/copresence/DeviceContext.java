package com.google.android.location.copresence;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * What copresence tells about this device. Written from its callers: the request logger reads the
 * device's name through {@code deviceName.getValue()}.
 */
public final class DeviceContext {
    private static DeviceContext instance;
    public final DeviceName deviceName;

    /** The first caller's context is kept for the life of the process. */
    public static synchronized DeviceContext getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private DeviceContext(Context context) {
        this.deviceName = new DeviceName(context);
    }

    /** The name the user gave the device, read each time; the model name when none is set. */
    public static final class DeviceName {
        private final Context context;

        DeviceName(Context context) {
            this.context = context;
        }

        public String getValue() {
            String name = Settings.Global.getString(this.context.getContentResolver(), Settings.Global.DEVICE_NAME);
            return TextUtils.isEmpty(name) ? Build.MODEL : name;
        }
    }
}
