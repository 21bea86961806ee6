package com.android.cts.gms.maps.internal;

import android.content.Context;

import com.android.cts.gms.common.AvailabilityException;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * Loads the maps module for the maps client: the creator lives in this program, so it is made
 * here once, initialized with the application context, and shared.
 */
public final class MapsModuleLoader {
    private static Creator creator;

    private MapsModuleLoader() {
    }

    /**
     * Synchronized, so concurrent first calls make and initialize only one creator.
     */
    public static synchronized Creator load(Context context) throws AvailabilityException {
        if (creator == null) {
            CreatorImpl impl = new CreatorImpl();
            impl.initialize(ObjectWrapper2.wrap(context.getApplicationContext()));
            // Assigned only after initialize returns, so a failed initialize leaves creator null
            // and the next call tries again.
            creator = impl;
        }
        return creator;
    }
}
