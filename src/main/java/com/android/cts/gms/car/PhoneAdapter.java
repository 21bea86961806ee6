package com.android.cts.gms.car;

import android.content.Context;

/** The one phone adapter of the process: holds the listener of the phone's calls. */
final class PhoneAdapter {
    private static PhoneAdapter instance;

    final Object lock = new Object();
    PhoneListener listener;

    private PhoneAdapter() {}

    static synchronized PhoneAdapter get(Context context) {
        // Made on first use; the static lock keeps two threads from making two instances.
        if (instance == null) {
            instance = new PhoneAdapter();
        }
        return instance;
    }
}
