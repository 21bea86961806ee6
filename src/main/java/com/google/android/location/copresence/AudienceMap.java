package com.google.android.location.copresence;

import android.content.Context;

import java.util.HashMap;

/**
 * The directives (AdSlotEntry) that the device carries out now; each report tells the server of
 * them. Written from its callers.
 */
public final class AudienceMap {
    private static AudienceMap instance;
    /** Each directive the device carries out. */
    public final HashMap audiences = new HashMap();

    private AudienceMap() {
    }

    public static synchronized AudienceMap getInstance(Context context) {
        if (instance == null) {
            instance = new AudienceMap();
        }
        return instance;
    }
}
