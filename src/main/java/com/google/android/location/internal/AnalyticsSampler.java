package com.google.android.location.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Decides once per device whether location analytics are sampled from it: a draw kept in
 * preferences, so that every start of the initialization finds the same answer.
 */
public final class AnalyticsSampler {
    private AnalyticsSampler() {
    }

    public static void initialize(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences("location_analytics", Context.MODE_PRIVATE);
        if (!prefs.contains("sample")) {
            // commit writes before returning. The draw is uniform in [0, 1) and made only while no
            // sample is stored, so every later start keeps the first one.
            prefs.edit().putFloat("sample", new Random().nextFloat()).commit();
        }
    }
}
