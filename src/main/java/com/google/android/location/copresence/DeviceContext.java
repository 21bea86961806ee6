package com.google.android.location.copresence;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.server.ServerTaskFactory;
import com.google.android.location.copresence.server.ServerTaskListener;
import com.google.android.location.copresence.server.ServerTaskOwner;
import com.google.android.location.copresence.settings.SettingsStore;

/**
 * What copresence tells about this device. The request logger reads the
 * device's name through {@code deviceName.getValue()}, each server task the request header's
 * device info through {@code settings}, and a server answer that does not know the device asks
 * for it to be registered again ({@code registerAccount}).
 */
public final class DeviceContext implements HeartbeatListener {
    private static DeviceContext instance;
    public final DeviceName deviceName;
    public final DeviceSettings settings;
    public final DeviceIdProvider deviceIdProvider;
    private final Context context;
    /** Registers the device with the server for an account (RegisterDevice). */
    public final ServerTaskFactory reporter;
    /** Hears how a registration ended; a failed one is logged. */
    public final ServerTaskListener callback = new ServerTaskListener() {
        @Override
        public void onTaskSucceeded(ServerTaskOwner task, Object result) {
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("DeviceContext: device registered");
            }
        }

        @Override
        public void onTaskFailed(ServerTaskOwner task, int statusError) {
            if (CopresenceLog.isLoggable(Log.WARN)) {
                CopresenceLog.warning("DeviceContext: device registration failed: " + statusError);
            }
        }
    };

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
        this.reporter = ServerTaskFactory.getInstance(context);
    }

    /** Whether the device may register with the server (copresence:allow_register_device_calls). */
    static boolean isSupported() {
        return ((Boolean) CopresenceFlags.ALLOW_REGISTER_DEVICE_CALLS.d()).booleanValue();
    }

    /** Registers the device for each account that has copresence on, on the event loop. */
    public final void schedule() {
        ClientRegistry.getInstance(this.context).post(new Runnable() {
            @Override
            public void run() {
                for (Object account : SettingsStore.getInstance(context).getEnabledAccounts().toArray()) {
                    registerAccount((AccountInfo) account, false);
                }
            }
        }, null);
    }

    /**
     * Registers the device for the account with the server (RegisterDevice), while the
     * copresence:allow_register_device_calls flag allows it. No push registration token is kept on
     * this device, so the call carries none. {@code force} is the caller's: a server that no longer
     * knows the device always asks for it.
     */
    public final void registerAccount(AccountInfo account, boolean force) {
        if (!((Boolean) CopresenceFlags.ALLOW_REGISTER_DEVICE_CALLS.d()).booleanValue()) {
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("DeviceContext: register device calls are not allowed");
            }
            return;
        }
        ServerTaskFactory.getInstance(this.context).startTask(account, null, 0, null);
    }

    /** The name the user gave the device, read each time; the model name when none is set. */
    /** Info tells of a network coming back: the device is registered again for each account. */
    @Override
    public final void onNetworkAvailable() {
        schedule();
    }

    @Override
    public final void onNetworkLost() {
    }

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
