package com.android.cts.gms.icing.impl;

import com.android.cts.gms.search.global.internal.IGlobalSearchAdminService;

import java.util.concurrent.atomic.AtomicReference;

/** The connection to the index service of the device's work profile, once it is bound. */
public final class IndexServiceConnection {
    /**
     * Holds null until it is set. The reference may be read and set from different threads.
     */
    public final AtomicReference<IGlobalSearchAdminService> globalSearchAdmin = new AtomicReference<>();
    /** Its search queries binder. */
    public final AtomicReference<com.android.cts.gms.search.queries.ipc.SearchQueriesService> queries = new AtomicReference<>();
}
