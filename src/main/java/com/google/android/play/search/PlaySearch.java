/*
 * Root search layout that creates one SearchState when inflation finishes and hands it to the
 * navigation button, text container, action button and suggestions list. Each of them is
 * registered as a listener, so all of them react to the same state and query. The layout registers
 * itself first and passes every change on to an optional outer listener.
 */
package com.google.android.play.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.play.PlayIdRes;

public class PlaySearch extends LinearLayout implements SearchStateListener {
    /**
     * Outer listener that receives forwarded changes; while it is null, changes stop here.
     */
    private SearchStateListener listener;

    private SearchState state;

    private PlaySearchPlate plate;
    private PlaySearchSuggestionsList suggestionsList;

    public PlaySearch(Context context) {
        this(context, null);
    }

    public PlaySearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaySearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        this.plate = (PlaySearchPlate) findViewById(PlayIdRes.searchPlate);
        this.suggestionsList = (PlaySearchSuggestionsList) findViewById(PlayIdRes.searchSuggestionsList);

        this.state = new SearchState();
        // SearchState calls listeners in the order they were added, so this view hears each change
        // before the children registered below.
        this.state.addListener(this);

        final PlaySearchPlate plate = this.plate;
        final SearchState searchState = this.state;
        final PlaySearchNavigationButton navigationButton =
          (PlaySearchNavigationButton) plate.findViewById(PlayIdRes.searchNavigationButton);
        final PlaySearchPlateTextContainer textContainer =
          (PlaySearchPlateTextContainer) plate.findViewById(PlayIdRes.searchTextContainer);
        final PlaySearchActionButton actionButton =
          (PlaySearchActionButton) plate.findViewById(PlayIdRes.searchActionButton);

        // Unregistering from any earlier state first keeps a child from listening to two states at
        // once if this runs again.
        if (navigationButton.state != null)
            navigationButton.state.removeListener(navigationButton);
        navigationButton.state = searchState;
        navigationButton.state.addListener(navigationButton);

        if (textContainer.state != null)
            textContainer.state.removeListener(textContainer);
        textContainer.state = searchState;
        textContainer.state.addListener(textContainer);
        // Created after the state is assigned, so the voice helper is tied to the same shared
        // state.
        textContainer.voiceSearchHelper = new Payload(textContainer.state);

        if (actionButton.state != null)
            actionButton.state.removeListener(actionButton);
        actionButton.state = searchState;
        actionButton.state.addListener(actionButton);

        // The same detach-then-attach steps as above, applied to the suggestions list.
        final PlaySearchSuggestionsList suggestions = this.suggestionsList;
        final SearchState state = this.state;
        if (suggestions.state != null)
            suggestions.state.removeListener(suggestions);
        suggestions.state = state;
        suggestions.state.addListener(suggestions);
    }

    @Override
    public final void onQueryChanged(final String newQuery) {
        if (this.listener != null)
            this.listener.onQueryChanged(newQuery);
    }

    @Override
    public final void onStateChanged(final int newState) {
        if (this.listener != null)
            this.listener.onStateChanged(newState);
    }
}
