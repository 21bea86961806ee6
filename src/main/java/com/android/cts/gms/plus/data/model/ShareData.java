package com.android.cts.gms.plus.data.model;

import android.os.Bundle;

/** Holds the share data the plus service returns in its data bundle. */
public final class ShareData {
    /**
     * The constructor stores the given bundle itself, not a copy, and accepts null.
     */
    public final Bundle bundle;

    public ShareData(Bundle bundle) {
        this.bundle = bundle;
    }
}
