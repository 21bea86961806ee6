// Stand-in for the device support check: whether this device can run the maps renderer (OpenGL ES 2.0 or later).
package com.google.android.apps.common.device.support;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

public final class SupportCheck {
    private SupportCheck() {
    }

    public static boolean isSupported() {
        Application app = currentApplication();
        if (app == null) {
            return true;
        }
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        return am == null || am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
