package com.android.cts.gms.fitness.sources;

import android.content.Context;

/** The fitness service's view of its clients on this device: their access checkers. */
public abstract class Metadata {
    protected final Context context;

    protected Metadata(Context context) {
        this.context = context;
    }

    public BlockTransform getAccessChecker(String packageName) {
        return new BlockTransform(packageName);
    }
}
