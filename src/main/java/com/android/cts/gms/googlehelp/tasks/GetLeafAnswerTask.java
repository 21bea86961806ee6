/*
 * Loads one help article for display, choosing between a network fetch and the local response
 * database. It keeps the answer's fetched flag, etag, title and seen time in step with what was
 * found. The static show methods build the HelpSection that describes why the article is shown and
 * then start the task. prepare may show a progress dialog, doInBackground resolves the article and
 * records whether the fetch failed, and deliverResult passes the section to the fragment's
 * showLeafAnswer.
 */
package com.android.cts.gms.googlehelp.tasks;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.HelpAction;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.HelpSection;
import com.android.cts.gms.googlehelp.common.ResultList;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.requests.AnswerFetcher;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;

import java.util.Calendar;
import java.util.Locale;

/**
 * Fetches the leaf answer from server asynchronously.
 */
public final class GetLeafAnswerTask extends CancellableTask {

    private final Context context;
    private final HelpFragment fragment;
    private final HelpConfig config;
    private final HelpResponseDatabase database;
    private final Answer answer;
    private final HelpSection result;
    private final boolean showLoading;
    private final boolean notifyUser;
    private final Calendar calendar;
    /**
     * Starts as the caller's cached argument and is reset during doInBackground; if it is true at
     * the end, the shown event is relabelled as cached.
     */
    private boolean fromCache;

    @Override
    public final void deliverResult(Object result) {
        HelpSection section = (HelpSection) result;
        fragment.showLeafAnswer(answer, section, notifyUser);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        boolean save = false;
        Answer cached = null;
        // Use the cached article if it was already fetched or the device
        // is not connected.
        if (answer.fetched || !ActivityUtil.isConnected(context)) {
            fromCache = true;
        }

        // Issue network request
        boolean fetchError = false;
        if (!fromCache) {
            cached = lookupAnswer(answer);
            if (cached != null) {
                // A not-modified reply carries no new content, so the article is read from disk
                // below. A full reply is saved and its etag copied onto the answer. Either way the
                // answer is marked fetched.
                if (cached.isNotModified()) {
                    fromCache = true;
                } else {
                    database.saveAnswer(cached);
                    // Note that answer.id does not change.
                    answer.etag = cached.etag;
                    save = true;
                }
                answer.fetched = true;
            } else {
                // A failed fetch leaves cached null, so the disk read below still runs, but
                // fromCache stays false and no second network attempt is made.
                fetchError = true;
            }
        }

        // Read from disk
        if (cached == null || fromCache) {
            cached = database.getAnswer("answer_id:" + answer.id);
            // Reached when the article was expected on disk but is missing while online. The etag
            // is cleared to force a full fetch, and fromCache becomes false so the event is not
            // labelled cached.
            if (fromCache && cached == null && ActivityUtil.isConnected(context)) {
                Log.w("GOOGLEHELP_GetLeafAnswerTask", "Failed " +
                        "to read the leaf answer from database: " + answer.id);
                // Try to force pull an answer from network if
                // disk cache does not exist.
                answer.etag = "";
                cached = lookupAnswer(answer);
                if (cached != null) {
                    database.saveAnswer(cached);
                    answer.etag = cached.etag;
                } else {
                    fetchError = true;
                }

                fromCache = false;
                save = true;
            }
        }

        // Overwrite display content if found answer in server or disk cache
        if (cached != null) {
            answer.seenTimeMillis = calendar.getTimeInMillis();
            // The title is only filled in when the answer has none, and never from a not-modified
            // reply.
            if (TextUtils.isEmpty(answer.title) && !cached.isNotModified()) {
                answer.title = cached.title;
            }
            save = true;
        }

        if (save) {
            // Saves the answer record itself, with its current etag, title and seen time, whenever
            // something was found or changed.
            database.saveAnswer(answer);
        }

        // label offline
        if (fromCache && "HELP_ARTICLE_SHOWN".equals(result.eventType)) {
            result.eventType = "CACHED_ARTICLE_SHOWN";
        }

        // Example: an unfetched answer, online, gets a not-modified reply and is found on disk.
        // The result holds the disk copy, fetchFailed is false and the event becomes
        // CACHED_ARTICLE_SHOWN.
        HelpSection answerAndLookupStatus = result.withAnswer(cached);
        answerAndLookupStatus.fetchFailed = fetchError;
        return answerAndLookupStatus;
    }

    private GetLeafAnswerTask(HelpFragment fragment, Answer answer, HelpSection section,
            boolean showLoading, boolean cached, boolean notifyUser, Calendar cal) {
        super(fragment);
        this.context = fragment.context;
        this.fragment = fragment;
        this.config = this.fragment.helpConfig;
        this.database = this.fragment.responseDatabase;
        this.answer = answer;
        this.result = section;
        this.showLoading = showLoading;
        this.fromCache = cached;
        this.notifyUser = notifyUser;
        this.calendar = cal;
    }

    /**
     * Shows the article with a progress dialog and tries the network first unless the answer was
     * already fetched or the device is offline.
     */
    public static void showArticle(HelpFragment fragment, Answer answer, String query, int page) {
        HelpSection section = HelpSection.create(query, page, "", -1.0F,
                false, "HELP_ARTICLE_SHOWN", new HelpAction().build());
        CryptoUtil.execute(
                new GetLeafAnswerTask(fragment, answer, section, true, false, true,
                        Calendar.getInstance()), new Void[0]);
    }

    /**
     * Same as showArticle, except that the section's first argument is the SHOWN_SEARCH_RESULTS
     * label and the query goes in the third.
     */
    public static void showSearchResults(HelpFragment fragment, Answer answer, int page, String query) {
        HelpSection section = HelpSection.create(("SHOWN_SEARCH_RESULTS"),
                page, query, -1.0F, false, "HELP_ARTICLE_SHOWN",
                new HelpAction().build());
        CryptoUtil.execute(
                new GetLeafAnswerTask(fragment, answer, section, true, false, true,
                        Calendar.getInstance()), new Void[0]);
    }

    /**
     * Shows the first answer of the list; the event name depends on whether help was launched by a
     * click.
     */
    public static void showFeelingLucky(HelpFragment fragment, ResultList results,
            boolean cached, boolean showLoading) {
        HelpConfig config = fragment.helpConfig;
        HelpSection section = HelpSection.create(results.source, 0, "", -1.0F,
                true, config.launchedByClick ?
                        "CLICK_TO_FEELING_LUCKY_SHOWN" : "INTENT_RECEIVED_TO_FEELING_LUCKY_SHOWN",
                buildSessionOptions(config));
        CryptoUtil.execute(new GetLeafAnswerTask(fragment, results.get(0), section,
                showLoading, cached, true, Calendar.getInstance()), new Void[0]);
    }

    /**
     * Restores the last session's article from config and shows it without a loader or user
     * notification, starting from the disk copy. If nothing can be restored, the progress dialog
     * is dismissed instead.
     */
    public static void showPreviousSession(HelpFragment fragment) {
        HelpConfig config = fragment.helpConfig;
        Answer answer = Answer.restore(config.previousSessionAnswer,
                Locale.getDefault().toString(), config);
        if (answer != null) {
            HelpSection section = HelpSection.create(config.previousSessionSource,
                    config.previousSessionPosition, config.previousSessionQuery,
                    config.previousSessionScore, false, config.launchedByClick ?
                            "CLICK_TO_PREV_SESSION_ARTICLE_SHOWN" : "INTENT_RECEIVED_TO_PREV_SESSION_ARTICLE_SHOWN",
                    buildSessionOptions(config));
            CryptoUtil.execute(new GetLeafAnswerTask(fragment, answer, section, false, true,
                    false, Calendar.getInstance()), new Void[0]);
        } else {
            fragment.progressDialog.dismiss();
        }
    }

    /**
     * Returns null when launchTimeMillis is -1, meaning no launch time was recorded.
     */
    private static HelpAction buildSessionOptions(HelpConfig config) {
        return (config.launchTimeMillis == -1L) ? null :
                new HelpAction(config.launchTimeMillis).build();
    }

    @Override
    protected final void prepare() {
        // Runs from onPreExecute before the background work; the dialog is bound to this task.
        HelpFragment helpFragment = fragment;
        if (showLoading) {
            helpFragment.progressDialog.showFor(this);
        }
    }

    private Answer lookupAnswer(Answer answer) {
        return AnswerFetcher.fetch(context, this.config, answer);
    }
}
