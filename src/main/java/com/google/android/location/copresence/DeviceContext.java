package com.google.android.location.copresence;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.server.ServerTaskFactory;

/**
 * What copresence tells about this device. Written from its callers: the request logger reads the
 * device's name through {@code deviceName.getValue()}, each server task the request header's
 * device info through {@code settings}, and a server answer that does not know the device asks
 * for it to be registered again ({@code registerAccount}).
 */
public final class DeviceContext {
    private static DeviceContext instance;
    public final DeviceName deviceName;
    public final DeviceSettings settings;
    public final DeviceIdProvider deviceIdProvider;
    private final Context context;

    /** The first caller's context is kept for the life of the process. */
    public static synchronized DeviceContext getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private DeviceContext(Context context) {
        this.context = context;
        this.deviceName = new DeviceName(context);
        this.settings = new DeviceSettings(this.deviceName);
        this.deviceIdProvider = new DeviceIdProvider(context);
    }

    /**
     * Registers the device for the account with the server (RegisterDevice), while the
     * copresence:allow_register_device_calls flag allows it. No push registration token is kept on
     * this device, so the call carries none. {@code force} is the caller's: a server that no longer
     * knows the device always asks for it.
     */
    public final void registerAccount(AccountInfo account, boolean force) {
        if (!((Boolean) CopresenceFlags.ALLOW_REGISTER_DEVICE_CALLS.d()).booleanValue()) {
            if (CopresenceLog.isLoggable(3)) {
                CopresenceLog.debug("DeviceContext: register device calls are not allowed");
            }
            return;
        }
        ServerTaskFactory.getInstance(this.context).startTask(account, null, 0, null);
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
