package com.android.cts.gms.plus.data.model;

import android.os.Bundle;

/** Holds the app data the plus service returns in its data bundle. */
public final class AppData {
    /**
     * The constructor stores the given bundle itself, not a copy, and accepts null.
     */
    public final Bundle bundle;

    public AppData(Bundle bundle) {
        this.bundle = bundle;
    }
}
