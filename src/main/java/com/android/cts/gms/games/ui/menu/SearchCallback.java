package com.android.cts.gms.games.ui.menu;

/**
 * Callback for notifying the owner of the SearchView that a search should be
 * performed.
 */
public interface SearchCallback {
    /**
     * Executes a search against the given query text.
     *
     * @param q Text to search for.
     */
    void onQuery(String q);
}
