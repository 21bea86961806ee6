package com.android.cts.gms.people.db;

import android.content.Context;

/** The process's one handle to the people database. */
public class PeopleDbHelper {
    private static PeopleDbHelper instance;
    final Context context;

    private PeopleDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PeopleDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PeopleDbHelper(context);
        }
        return instance;
    }

    /** Creates the process's helper at start-up. */
    public static void initialize(Context context) {
        getInstance(context);
    }
}
