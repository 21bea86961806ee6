package com.android.cts.gms.drive.metadata.internal;

import java.util.Collections;

/**
 * Makes the custom properties of an entry that has none.
 */
public final class CustomPropertiesFactory {
    public AppVisibleCustomProperties create() {
        // Returns a new empty instance on each call. Put into a bundle, it writes an empty list,
        // not a removal.
        return new AppVisibleCustomProperties(Collections.<CustomProperty>emptyList());
    }
}
