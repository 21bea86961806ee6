package com.android.cts.gms.icing.impl.corpus;

/** The packages that one caller speaks for: its own package name. */
public class PackageSet {
    /**
     * A caller speaks for this one name only; null is not checked here.
     */
    public final String packageName;

    public PackageSet(String packageName) {
        this.packageName = packageName;
    }
}
