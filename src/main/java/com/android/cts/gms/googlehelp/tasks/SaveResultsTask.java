package com.android.cts.gms.googlehelp.tasks;

import com.android.cts.gms.googlehelp.common.ResultList;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;

/**
 * Saves a shown answer list and its answers in the response database, off the main thread.
 */
public final class SaveResultsTask extends BaseAsyncTask {

    private final HelpResponseDatabase database;
    private final ResultList results;

    public SaveResultsTask(HelpResponseDatabase database, ResultList results) {
        this.database = database;
        this.results = results;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // This runs on the background thread. It returns null because there is no result to
        // deliver.
        database.saveResults(results);
        return null;
    }
}
