package com.android.cts.gms.people.service;

import android.content.Context;

/** The server APIs the people operations call. */
public class ServiceComponents {
    private static ServiceComponents instance;
    final Context context;

    private ServiceComponents(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ServiceComponents getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceComponents(context);
        }
        return instance;
    }
}
