package com.android.cts.gms.googlehelp.fragments;

import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;

/** The search part of a help screen: its search box and the adapter of the results shown. */
public final class SearchState {
    public final HelpFragment fragment;
    public final SearchResultsAdapter adapter;
    public final SearchBox searchBox;

    /**
     * All three fields are final, so the fragment, adapter and box stay the same for the whole
     * search state.
     */
    public SearchState(HelpFragment fragment, SearchResultsAdapter adapter, SearchBox searchBox) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.searchBox = searchBox;
    }
}
