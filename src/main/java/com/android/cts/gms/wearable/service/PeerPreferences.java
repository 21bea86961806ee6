package com.android.cts.gms.wearable.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What this device keeps about its paired peer (such as "peer_android_id"), in the preferences
 * file "wearable_peer"; the data layer service opens it when it is created. Nothing writes it
 * yet (the links to paired nodes keep what they learn in memory), so readers get their defaults.
 */
public final class PeerPreferences {
    /**
     * Null until open() runs, so getPreferences() before then returns null.
     */
    private static SharedPreferences preferences;

    private PeerPreferences() {
    }

    static void open(Context context) {
        // MODE_PRIVATE limits the file to this app's user id.
        preferences = context.getSharedPreferences("wearable_peer", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }
}
