/*
 * Runs a suggestion or search query in the background and merges any cached leaf answers from the
 * response database into the result. On the main thread it routes the list to one of three
 * displays: a feeling-lucky article, the search results adapter, or the home view's suggestions.
 * Search mode depends only on the query being non-empty, and both prepare and deliverResult branch
 * on it. Non-empty results are then saved and their leaf answers prefetched by further tasks.
 */
package com.android.cts.gms.googlehelp.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.ResultList;
import com.android.cts.gms.googlehelp.fragments.SearchResultsAdapter;
import com.android.cts.gms.googlehelp.fragments.SearchState;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.requests.SuggestionFetcher;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fetches a {@link ResultList} from server and shows it asynchronously.
 */
public final class SearchResultsTask extends CancellableTask {

    private final Context context;
    private final HelpFragment fragment;
    private final HelpConfig config;
    private final HelpResponseDatabase database;
    private final String query;
    private final Map filters;
    /**
     * Holds the previous suggestions passed to the constructor, shown alongside new ones on the
     * home view; the local of the same name in doInBackground is the fresh result.
     */
    private ResultList results;
    /**
     * When true, the home view shows the new list even if it is empty. If no previous session is
     * restored, the progress dialog is also dismissed and the launch is logged.
     */
    private final boolean notifyOnly;

    @Override
    public final void deliverResult(Object result) {
        ResultList current = (ResultList) result;
        HelpFragment helpFragment = fragment;
        ResultList oldSuggestions = results;
        boolean searchMode = isSearchMode();
        boolean suggestionsOnly = notifyOnly;

        // A feeling-lucky list skips every suggestion display and leaves the options menu alone;
        // the article's loader is shown only when notifyOnly is false.
        if (current.isFeelingLucky()) {
            // Skip suggestions and show FL answer instead
            GetLeafAnswerTask.showFeelingLucky(helpFragment, current, false, !suggestionsOnly);
            // Update database
            CryptoUtil.execute(new SaveResultsTask(
                    helpFragment.responseDatabase, current), new Void[0]);
        } else {
            if (searchMode) {
                SearchState state = helpFragment.searchState;
                SearchResultsAdapter resultsAdapter = state.adapter;
                resultsAdapter.results = current;
                resultsAdapter.notifyDataSetChanged();
                MetricsLogger.logSearchResults(state.fragment, "SHOWN_SEARCH_RESULTS",
                        current, (state.searchBox != null ? state.searchBox.searchView.queryText.getText() : "").toString());
                // Set after the adapter gets the new list; then the dialog opened in prepare is
                // dismissed and the time since searchTimer.start is logged.
                helpFragment.setDisplayMode(1);
                helpFragment.progressDialog.dismiss();
                MetricsLogger.logEvent(helpFragment, "SEARCH_RESULTS_SHOWN",
                        helpFragment.searchTimer.elapsedMillis());
            } else {
                // An empty list is shown only when notifyOnly is set; otherwise showResults is not
                // called and the home view keeps its current list.
                boolean showResults = (suggestionsOnly || !current.isEmpty());
                if (showResults) {
                    helpFragment.homeView.showResults(current);
                    if (oldSuggestions != null) {
                        helpFragment.homeView.showPreviousResults(oldSuggestions);
                    }
                }
                // When a previous session is restored, showPreviousSession handles the dialog, and
                // the dismiss and launch event below are skipped.
                if (helpFragment.helpConfig.restorePreviousSession) {
                    GetLeafAnswerTask.showPreviousSession(helpFragment);
                } else {
                    if (suggestionsOnly) {
                        helpFragment.progressDialog.dismiss();
                        MetricsLogger.logEvent(helpFragment,
                                helpFragment.helpConfig.launchedByClick ? "CLICK_TO_SUGGESTIONS_SHOWN"
                                        : "INTENT_RECEIVED_TO_SUGGESTIONS_SHOWN",
                                helpFragment.helpConfig.launchTimeMillis);
                    }
                }
            }

            if (!current.isEmpty()) {
                // Update database
                CryptoUtil.execute(new SaveResultsTask(
                        helpFragment.responseDatabase, current), new Void[0]);
                // Prefetch leaf answers
                CryptoUtil.execute(new PrefetchLeafAnswersTask(
                        helpFragment, current), new Void[0]);
            }

            helpFragment.getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Example: a list of three answers, two of them leaves, sends those two keys with the
        // filters to getCachedAnswers and merges what the database returns.
        ResultList results = SuggestionFetcher.fetch(context, config, query);
        if (!results.isEmpty()) {
            // Collect the leaf answers, which may already be cached
            List existings = new ArrayList<>();

            for (Map.Entry item :
                    (Set<Map.Entry>) results.answers.entrySet()) {
                if (((Answer) item.getValue()).isLeafAnswer()) {
                    existings.add(item.getKey());
                }
            }
            // Update results with cache
            results.mergeCached(database.getCachedAnswers(
                    existings, filters));
        }
        return results;
    }

    private SearchResultsTask(HelpFragment fragment, String query, Map filters,
            ResultList oldSuggestions, boolean notifyOnly) {
        super(fragment);
        this.context = fragment.context;
        this.fragment = fragment;
        this.config = this.fragment.helpConfig;
        this.database = this.fragment.responseDatabase;
        this.query = query;
        this.filters = filters;
        this.results = oldSuggestions;
        this.notifyOnly = notifyOnly;
    }

    /**
     * Uses an empty query, so the task is never in search mode and its results go to the home
     * view.
     */
    public static void startFilteredSearch(HelpFragment fragment, Map filters,
            ResultList suggestions, boolean suggestionsOnly) {
        SearchResultsTask task = new SearchResultsTask(fragment, "", filters,
                suggestions, suggestionsOnly);
        CryptoUtil.execute(task, new Void[0]);
    }

    /**
     * Passes no filters or previous suggestions; a non-empty query makes this a search-mode task
     * whose results go to the adapter.
     */
    public static void startSearch(HelpFragment fragment, String query) {
        SearchResultsTask task = new SearchResultsTask(fragment, query, null,
                null, true);
        CryptoUtil.execute(task, new Void[0]);
    }

    @Override
    protected final void prepare() {
        HelpFragment helpFragment = fragment;
        // The timer started and the dialog shown here are read and dismissed in deliverResult's
        // search-mode branch.
        if (isSearchMode()) {
            helpFragment.searchTimer.start();
            helpFragment.progressDialog.showFor(this);
        }
    }

    @Override
    public final boolean isSearchMode() {
        return !TextUtils.isEmpty(query);
    }
}
