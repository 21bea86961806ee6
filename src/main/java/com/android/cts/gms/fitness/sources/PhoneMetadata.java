package com.android.cts.gms.fitness.sources;

import android.content.Context;

/** The fitness service's client metadata on a phone. */
public final class PhoneMetadata extends Metadata {
    /**
     * Adds nothing to Metadata; only the type tells phone from watch.
     */
    public PhoneMetadata(Context context) {
        super(context);
    }
}
