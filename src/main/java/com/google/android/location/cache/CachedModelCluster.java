package com.google.android.location.cache;

import com.google.android.location.data.ModelCluster;
import com.google.s.a.b.b.a_2;

/** A level-selector cache entry: the cluster's model and the message it was read from. */
public final class CachedModelCluster {
    public final ModelCluster model;
    /**
     * Nothing here ties the two, so a caller must pass the message the cluster's model was read
     * from.
     */
    public final a_2 message;

    public CachedModelCluster(ModelCluster model, a_2 message) {
        this.model = model;
        this.message = message;
    }
}
