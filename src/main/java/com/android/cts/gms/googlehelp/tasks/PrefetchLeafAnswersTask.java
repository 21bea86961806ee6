/*
 * Walks the answers of a result list in the background and downloads each leaf answer not yet
 * marked fetched, so a later display can come from the response database. Fresh content is saved,
 * and its etag is written both onto the in-memory answer and onto the stored row. A not-modified
 * reply only marks the answer fetched. Nothing is delivered to the UI, but as a CancellableTask it
 * is registered on construction and unregistered when it finishes.
 */
package com.android.cts.gms.googlehelp.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.ResultList;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.requests.AnswerFetcher;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;

import java.util.Collection;

/**
 * Prefetches the leaf answers of a result list.
 */
public final class PrefetchLeafAnswersTask extends CancellableTask {

    private final Context context;
    private final HelpConfig config;
    private final HelpResponseDatabase database;
    private final ResultList results;

    @Override
    protected final Object doInBackground(Object[] params) {
        for (Answer answer : (Collection<Answer>) results.answers.values()) {
            // Cancellation and connectivity are checked before each answer, so the walk stops at
            // the first cancel or loss of connection and leaves the remaining answers unfetched.
            if (isCancelled()) {
                Log.d("GOOGLEHELP_PrefetchLeafAnswersTask",
                        "Prefetching is cancelled.");
                break;
            } else if (ActivityUtil.isOffline(context)) {
                break;
            } else if (answer.isLeafAnswer()) {
                if (!answer.fetched) {
                    // Pull an answer from network.
                    Answer freshAnswer = AnswerFetcher.fetch(context, config, answer);
                    // A null result leaves fetched false, so a later prefetch or display can try
                    // that answer again.
                    if (freshAnswer != null) {
                        if (!freshAnswer.isNotModified()) {
                            database.saveAnswer(freshAnswer);
                            // Update the result item with the latest etag.
                            answer.etag = freshAnswer.etag;
                            HelpResponseDatabase responses = this.database;
                            responses.open();
                            try {
                                // The etag update goes straight to the help_responses row that
                                // matches this answer id and the database's package name. It is
                                // skipped when the database opened read-only, and close runs in
                                // finally even if the update throws.
                                if (!responses.db.isReadOnly()) {
                                    ContentValues values = new ContentValues();
                                    values.put("etag", answer.etag);
                                    String selection = "id=? AND app_package_name=?";
                                    String[] selectionArgs = new String[] {
                                            String.valueOf(answer.id),
                                            String.valueOf(responses.appPackageName)};
                                    responses.db.update("help_responses", values, selection,
                                            selectionArgs);
                                    Log.d("GOOGLEHELP_HelpResponseDatabase",
                                            "Updated etag " + answer.etag + " for " + answer.id);
                                }
                            } finally {
                                responses.close();
                            }
                        }
                        answer.fetched = true;
                    }
                } else {
                    Log.d("GOOGLEHELP_PrefetchLeafAnswersTask",
                            "Skip prefetching leaf answer for " + answer.id);
                }
            }
        }
        return null;
    }

    public PrefetchLeafAnswersTask(HelpFragment fragment, ResultList cachedResults) {
        super(fragment);
        this.context = fragment.context;
        this.config = fragment.helpConfig;
        this.database = fragment.responseDatabase;
        this.results = cachedResults;
    }

    @Override
    public final boolean isSearchMode() {
        return results.isSearchResult();
    }
}
