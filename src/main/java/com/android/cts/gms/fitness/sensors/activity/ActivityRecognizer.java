package com.android.cts.gms.fitness.sensors.activity;

import android.content.Context;

/** The process's activity recognizer, which the activity sensors read from. */
public final class ActivityRecognizer {
    private static ActivityRecognizer instance;
    private final Context context;

    private ActivityRecognizer(Context context) {
        this.context = context;
    }

    /**
     * There is one instance per process, built from the application context so that no activity is
     * retained. Later calls ignore their context.
     */
    public static synchronized ActivityRecognizer getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityRecognizer(context.getApplicationContext());
        }
        return instance;
    }
}
