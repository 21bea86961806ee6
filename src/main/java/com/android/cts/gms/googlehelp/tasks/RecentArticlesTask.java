/*
 * Reads the stored suggestions for a query and the recent articles list in the background, and
 * passes both to a TaskCallback. prepare tells the callback the task has started before the
 * background work begins. Recent articles are returned only while the device locale matches the
 * one saved in help preferences.
 */
package com.android.cts.gms.googlehelp.tasks;

import android.content.Context;

import com.android.compat.PreferencesUtil;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.HelpPrefs;
import com.android.cts.gms.googlehelp.common.HelpPrefsReader;
import com.android.cts.gms.googlehelp.common.ResultList;
import com.android.cts.gms.googlehelp.flags.GoogleHelpFlags;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.requests.SuggestionFetcher;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Loads clicked suggestions and recent articles from the database.
 */
public final class RecentArticlesTask extends CancellableTask {

    private final Context context;
    private final String query;
    private final TaskCallback listener;
    private final HelpConfig config;
    private final HelpResponseDatabase database;

    @Override
    public final void deliverResult(Object result) {
        List entries = (List) result;
        listener.onSuggestionsLoaded(entries);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Clicked suggestions are read with a maximum age argument of 0, while recent articles use
        // the flag-defined validity duration.
        ResultList savedSuggestions = database.getResults(context,
                SuggestionFetcher.buildCacheKey(query, null),
                "SUGGESTION_CLICKED", 0L);

        ResultList recentArticles = null;
        String previousLocale = HelpPrefsReader.readString(context, config,
                "locale", "");
        String currentLocale = Locale.getDefault().toString();
        // Example: saved locale en_US and current locale fr_FR do not match, so stored recent
        // articles are deleted, fr_FR is saved, and the recent list is returned as null.
        if (currentLocale.equals(previousLocale)) {
            recentArticles = database.getResults(context,
                    "recent_articles:", "RECENT_ARTICLE_CLICKED",
                    GoogleHelpFlags.recentArticlesValidDurationMillis.get()
                            .longValue());
        } else {
            // Remove recent articles if device locale changes
            database.removeResults("recent_articles:");
            PreferencesUtil.apply(new HelpPrefs(context, config)
                    .edit()
                    .putString("locale", currentLocale).editor);
        }

        // A two-element list ordered as suggestions, then recent articles; the second is null
        // after a locale change.
        return Arrays.asList(new ResultList[]{savedSuggestions, recentArticles});
    }

    public RecentArticlesTask(HelpFragment fragment, String query, TaskCallback listener) {
        super(fragment);
        this.context = fragment.context;
        this.query = query;
        this.listener = listener;
        this.config = fragment.helpConfig;
        this.database = fragment.responseDatabase;
    }

    @Override
    protected final void prepare() {
        listener.onTaskStarted(this);
    }
}
