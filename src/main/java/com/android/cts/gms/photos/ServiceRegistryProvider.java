package com.android.cts.gms.photos;

import android.content.Context;

/**
 * Process-wide holder for a single service registry.
 */
public class ServiceRegistryProvider implements com.google.android.libraries.social.a.d_2 {
    private static ServiceRegistryProvider instance;
    private final com.google.android.libraries.social.a.a_2 serviceRegistry;
    private final Context application;

    public static ServiceRegistryProvider getInstance(Context context) {
        // Double-checked lazy creation; the lock keeps two threads from both building an instance.
        // One instance per application (the host runs one application after another in a process).
        if (instance == null || instance.application != context.getApplicationContext()) {
            synchronized (ServiceRegistryProvider.class) {
                if (instance == null || instance.application != context.getApplicationContext()) {
                    instance = new ServiceRegistryProvider(context);
                }
            }
        }
        return instance;
    }

    private ServiceRegistryProvider(Context context) {
        this.application = context.getApplicationContext();
        this.serviceRegistry = new com.google.android.libraries.social.a.a_2(context);
        // The registry is created and then handed a module for the same context before anyone can
        // obtain it.
        this.serviceRegistry.a(new com.google.android.libraries.social.a.g_2(context));
    }

    @Override
    public final com.google.android.libraries.social.a.a_2 a() {
        return this.serviceRegistry;
    }
}
