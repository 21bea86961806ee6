package com.android.cts.gms.people.util;

import android.content.Context;

/** Checks installed packages the people part depends on. */
public class PackageFlagChecker {
    public final Context context;

    public PackageFlagChecker(Context context) {
        this.context = context;
    }
}
