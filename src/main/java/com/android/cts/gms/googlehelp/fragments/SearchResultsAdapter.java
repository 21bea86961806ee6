package com.android.cts.gms.googlehelp.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.ResultList;

/** The titles of a search's answers, in the server's order. */
public final class SearchResultsAdapter extends BaseAdapter {
    private final Context context;
    public ResultList results;

    public SearchResultsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null results mean nothing has been searched yet, so the list shows no rows.
        return results == null ? 0 : results.size();
    }

    @Override
    public Answer getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id means the same answer only while the results stay
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; every row comes from simple_list_item_1, a single
        // TextView, so the cast holds.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1,
                        parent, false));
        view.setText(getItem(position).title);
        return view;
    }
}
