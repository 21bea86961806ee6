package com.android.cts.gms.fitness.appcontext;

import android.content.Context;

/** The data controller's settings on this device. */
public final class ContextSettings {
    public final ContextInfo info;

    /**
     * Private, so settings are made only through create.
     */
    private ContextSettings(ContextInfo info) {
        this.info = info;
    }

    public static ContextSettings create(Context context, ContextInfo info) {
        return new ContextSettings(info);
    }
}
