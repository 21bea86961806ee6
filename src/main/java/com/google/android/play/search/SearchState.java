package com.google.android.play.search;

import java.util.ArrayList;

/**
 * A {@link SearchState} stores the current state of a {@link PlaySearch}.
 *
 * <p/>The initial state is 0 with an empty query string.
 */
public final class SearchState {
    private final ArrayList listeners = new ArrayList();
    int state;
    String query = "";

    public final void addListener(final SearchStateListener searchStateListener) {
        this.listeners.add(searchStateListener);
    }

    public final void removeListener(final SearchStateListener searchStateListener) {
        this.listeners.remove(searchStateListener);
    }

    /**
     * Updates the {@link PlaySearch} state.
     *
     * @param state the new state
     */
    public final void setState(final int state) {
        // Listeners are told only when the value changes. Each listener is looked up by index on
        // every pass, so a listener added during the loop is also called.
        if (this.state != state) {
            this.state = state;

            for (int i = 0; i < this.listeners.size(); i++)
                ((SearchStateListener) this.listeners.get(i)).onStateChanged(state);
        }
    }

    public final void setQuery(final String query) {
        // Throws NullPointerException if query is null; equal strings notify no one.
        if (!this.query.equals(query)) {
            this.query = query;

            for (int i = 0; i < this.listeners.size(); i++)
                ((SearchStateListener) this.listeners.get(i)).onQueryChanged(query);
        }
    }
}
