package com.android.cts.gms.fitness.sources;

import android.content.Context;

/** The fitness service's client metadata on a watch. */
public final class WearableMetadata extends Metadata {
    public WearableMetadata(Context context) {
        super(context);
    }
}
