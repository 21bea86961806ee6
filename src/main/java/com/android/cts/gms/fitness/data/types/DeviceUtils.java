package com.android.cts.gms.fitness.data.types;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.ag.a.b.a.rpc.ReportTarget;

/** This device in the server's message form. */
public final class DeviceUtils {
    /** Device types as the device messages give them: a phone, a watch. */
    private static final int TYPE_PHONE = 1;
    /**
     * Only these two types come out here: a watch when the device has FEATURE_WATCH, otherwise a
     * phone.
     */
    private static final int TYPE_WATCH = 3;
    /** The platform: Android. */
    private static final int PLATFORM_ANDROID = 1;

    private DeviceUtils() {
    }

    public static ReportTarget getLocalDevice(Context context) {
        // ANDROID_ID serves as the device uid.
        String uid = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return SyncException.createDevice(Build.MANUFACTURER, Build.MODEL, uid,
                SyncException.isWearable(context) ? TYPE_WATCH : TYPE_PHONE, PLATFORM_ANDROID);
    }
}
