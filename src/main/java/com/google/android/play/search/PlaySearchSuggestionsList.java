/*
 * Suggestion list below the search plate. On inflation it sets up a RecyclerView with a
 * SuggestionsAdapter, and it shows itself only when the adapter's a() returns more than zero and
 * the state is not 1. It reacts to state changes only; query changes are ignored here.
 */
package com.google.android.play.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.by;
import android.support.v7.widget.cf;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.play.PlayIdRes;

public class PlaySearchSuggestionsList
        extends LinearLayout implements SearchStateListener {
    private RecyclerView recyclerView;
    private cf layoutManager;
    private SuggestionsAdapter adapter;
    /**
     * Assigned by PlaySearch; while it is null, updateVisibility leaves the visibility unchanged.
     */
    SearchState state;
    private by adapterListener;

    public PlaySearchSuggestionsList(Context context) {
        this(context, null);
    }

    public PlaySearchSuggestionsList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaySearchSuggestionsList(Context context, AttributeSet attrs, int id) {
        super(context, attrs, id);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        RecyclerView list = (RecyclerView) findViewById(PlayIdRes.suggestionsRecyclerView);
        this.recyclerView = list;

        this.layoutManager = new Detail(getContext());
        this.recyclerView.a(this.layoutManager);

        this.adapter = new SuggestionsAdapter();
        this.recyclerView.a(this.adapter);

        this.adapterListener = new Extra(this);
        this.adapter.a(this.adapterListener);

        // Has no effect if the state has not been assigned yet.
        updateVisibility();
    }

    final void updateVisibility() {
      if (this.state != null) {
        final int state = this.state.state;
        // Example: a() returning 3 in state 2 shows the list, while a() returning 0, or any value
        // in state 1, hides it.
        if (this.adapter.a() > 0
            && state != 1) {
          setVisibility(View.VISIBLE);
        } else  {
          setVisibility(View.GONE);
        }
      }
    }

    @Override
    public final void onStateChanged(final int newState) {
        updateVisibility();
    }

    @Override
    public final void onQueryChanged(final String newQuery) {
    }
}
