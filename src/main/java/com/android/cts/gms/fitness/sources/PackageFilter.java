package com.android.cts.gms.fitness.sources;

import android.content.Context;

/** Decides for a calling package whether the authorities it presents let its call through. */
abstract class PackageFilter {
    final Context context;

    PackageFilter(Context context) {
        this.context = context;
    }

    /**
     * A package may present several authorities at once, hence the array.
     */
    abstract FilterResult filter(String packageName, String[] authority);
}
