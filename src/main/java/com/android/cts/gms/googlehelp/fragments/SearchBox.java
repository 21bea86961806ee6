package com.android.cts.gms.googlehelp.fragments;

import android.widget.EditText;

/** The help screen's search box: its query view and the text typed in it. */
public final class SearchBox {
    public final QueryView searchView;

    /**
     * The search box keeps the given EditText itself in a new QueryView; the field is shared, not
     * copied.
     */
    public SearchBox(EditText queryText) {
        this.searchView = new QueryView(queryText);
    }

    /** The view the query is typed in. */
    public static final class QueryView {
        public final EditText queryText;

        QueryView(EditText queryText) {
            this.queryText = queryText;
        }
    }
}
