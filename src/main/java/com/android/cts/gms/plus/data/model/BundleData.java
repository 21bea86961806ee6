package com.android.cts.gms.plus.data.model;

import android.os.Bundle;

/** Holds a bundle result of the plus service in its data bundle. */
public final class BundleData {
    /**
     * The constructor stores the given bundle itself, not a copy, and accepts null.
     */
    public final Bundle bundle;

    public BundleData(Bundle bundle) {
        this.bundle = bundle;
    }
}
