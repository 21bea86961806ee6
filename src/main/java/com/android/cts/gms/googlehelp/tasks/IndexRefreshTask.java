/*
 * Runs three cleanup steps on a background thread in a fixed order: it refreshes the search index,
 * removes expired entries from the response database, and clears expired pending reports for the
 * caller package. It returns null and, unlike CancellableTask, is never registered or cancelled
 * through cancelTask.
 */
package com.android.cts.gms.googlehelp.tasks;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.search.SearchIndex;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;
import com.android.cts.gms.googlehelp.storage.PendingReportStore;

/**
 * Refreshes the search index, the response database and the pending
 * report store.
 */
public final class IndexRefreshTask extends BaseAsyncTask {

    private final HelpConfig config;
    private final SearchIndex searchIndex;
    private final HelpResponseDatabase database;
    private final PendingReportStore store;

    @Override
    protected final Object doInBackground(Object[] params) {
        searchIndex.refresh();
        database.removeExpired();
        store.clearExpired(config.callerPackageName);
        return null;
    }

    /**
     * The four collaborators are read from the fragment once, at construction.
     */
    public IndexRefreshTask(HelpFragment fragment) {
        config = fragment.helpConfig;
        searchIndex = fragment.searchIndex;
        database = fragment.responseDatabase;
        store = fragment.reportStore;
    }
}
