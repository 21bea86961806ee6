package com.android.cts.gms.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.ag.settings.proto.DeviceInfo;

import java.util.Locale;

/**
 * The device's details as a log upload carries them.
 */
public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    /** 1 on a watch, 2 on a TV, 3 in a car, 0 on a phone or tablet; -1 when not known. */
    public static Integer getPlatformCode(Context context) {
        // Features are checked in order, so a device that reports several gets the first match:
        // watch, then TV, then car.
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return -1;
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return 1;
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            return 2;
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return 3;
        }
        return 0;
    }

    /**
     * The logging package and its version, with the device's build, model and locale when they
     * are to be included.
     */
    public static DeviceInfo buildDeviceInfo(Context context, boolean includeDevice,
            String packageName, int clientVersion, Integer platformCode) {
        DeviceInfo info = new DeviceInfo();
        // Wall-clock time, so it jumps when the user sets the clock.
        info.timestampMillis = System.currentTimeMillis();
        // A null package is written as "".
        info.title = packageName == null ? "" : packageName;
        info.version = String.valueOf(clientVersion);
        info.osName = "android";
        // A null code leaves platform unset. A code of -1 is written as "-1".
        if (platformCode != null) {
            info.platform = String.valueOf(platformCode);
        }
        if (includeDevice) {
            Locale locale = Locale.getDefault();
            info.locale = locale.toString();
            info.language = locale.getLanguage();
            info.country = locale.getCountry();
            // String.valueOf turns a null build field into the text "null".
            info.model = String.valueOf(Build.MODEL);
            info.manufacturer = String.valueOf(Build.MANUFACTURER);
            info.build = String.valueOf(Build.ID);
            // The SDK level, for example 30.
            info.sequence = Build.VERSION.SDK_INT;
        }
        return info;
    }
}
