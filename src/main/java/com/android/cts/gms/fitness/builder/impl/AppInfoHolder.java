package com.android.cts.gms.fitness.builder.impl;

import com.google.ag.a.b.a.rpc.Payload;

/**
 * A placeholder for construction of an AppInfo instance.
 */
public final class AppInfoHolder {
    /**
     * Starts with an empty proto that setAppInfo fills field by field.
     */
    Payload proto = new Payload();
}
