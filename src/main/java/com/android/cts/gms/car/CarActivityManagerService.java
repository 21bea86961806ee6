package com.android.cts.gms.car;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Surface;

import java.io.PrintWriter;
import java.util.Map;

/**
 * Runs the car activities (projection clients) on the car's display; made once the car's video
 * is set up.
 */
abstract class CarActivityManagerService {
    /** Global setting that, when 1, keeps the car service from bypassing setup in standalone mode. */
    static final String STANDALONE_SETTING = "car_standalone_mode";
    static final ComponentName PLT_COMPONENT =
            new ComponentName("com.android.cts.gms", CarServiceSettingsActivity.class.getName());
    static final ComponentName SETUP_COMPONENT =
            new ComponentName("com.android.cts.gms", SetupActivity.class.getName());
    static final ComponentName LEGACY_COMPONENT =
            new ComponentName("com.android.cts.gms", FirstActivity.class.getName());

    /** The contexts of the car side and of the car service, set when the car service is created. */
    static Context carContext;
    static Context serviceContext;

    volatile boolean active;
    Map activities;
    CarActivity focusedActivity;
    CarConnection carConnection;

    static boolean isStandaloneMode(Context context, String setting) {
        return Settings.Global.getInt(context.getContentResolver(), setting, 0) == 1;
    }

    /** The intent that launches this program, null when it has no launcher activity. */
    static Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    abstract void onConfigurationChanged(Configuration configuration, int diff);

    abstract void startActivity(ComponentName component);

    abstract void resetState();

    abstract void configureVideo(int id, int width, int height, int ppi, int encoderWidth, int encoderHeight,
            int carDensity, Surface inputSurface);

    abstract void stop();

    abstract void teardownAll();

    abstract boolean isEnabled(int feature);

    abstract void dump(PrintWriter writer);

    abstract void dispatchKeyEvent(KeyEvent event);

    abstract void addAppListener(CarActivityStartListener listener);

    abstract void removeAppListener(CarActivityStartListener listener);
}
