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

    /** Whether the index traces the caller's queries: a global caller's, when Icing logs verbosely. */
    public boolean getTrace() {
        // Checked on each call, so a change of log level takes effect without a restart.
        return global && android.util.Log.isLoggable("Icing", android.util.Log.VERBOSE);
    }

    public boolean isGlobalSearch() {
        return globalSearch;
    }
}
