package com.android.cts.gms.people.util;

import android.content.Context;

/** Writes people to the device contacts. */
public class ContactsManager {
    private static ContactsManager instance;
    final Context context;

    private ContactsManager(Context context) {
        // Holds the application context, so the singleton keeps no activity or service alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is kept; later callers' contexts are ignored.
     */
    public static synchronized ContactsManager getInstance(Context context) {
        if (instance == null) {
            instance = new ContactsManager(context);
        }
        return instance;
    }
}
