package com.google.android.play.search;

import android.support.v7.widget.bw;
import android.support.v7.widget.ct;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.play.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions shown under the plate, one PlaySearchOneSuggestion each.
 */
final class SuggestionsAdapter extends bw {
    final List<String> suggestions = new ArrayList<String>();

    @Override
    public final ct a(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies the layout params but the view is not added
        // to it here.
        return new ct(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.play_search_one_suggestion, parent, false)) {
        };
    }

    /**
     * The cast throws ClassCastException unless holder.a is a PlaySearchOneSuggestion. The
     * position must lie within suggestions.
     */
    @Override
    public final void a(ct holder, int position) {
        ((PlaySearchOneSuggestion) holder.a).text.setText(suggestions.get(position));
    }

    @Override
    public final int a() {
        return suggestions.size();
    }
}
