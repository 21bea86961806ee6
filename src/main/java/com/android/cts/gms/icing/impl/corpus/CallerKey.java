package com.android.cts.gms.icing.impl.corpus;

/**
 * Who calls the index: a package, and whether it may see every corpus (global) or the global
 * search corpora of other packages too (global search).
 */
public class CallerKey extends PackageSet {
    public final boolean global;
    private final boolean globalSearch;

    public CallerKey(String packageName, boolean global, boolean globalSearch) {
        super(packageName);
        this.global = global;
        this.globalSearch = globalSearch;
    }

    public boolean isGlobalSearch() {
        return globalSearch;
    }
}
