package com.android.cts.gms.wallet.common.ui;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/** Picks the queued address data requests of a form's activity, to cancel them on detach. */
final class AutocompleteRequestFilter implements RequestQueue.RequestFilter {
    private final Object activity;

    AutocompleteRequestFilter(AddressEntryFragment fragment) {
        // The activity is taken when the filter is made; if the fragment has no activity then, the
        // filter matches nothing.
        this.activity = fragment.getActivity();
    }

    @Override
    public boolean apply(Request<?> request) {
        // Tags are compared by identity.
        return activity != null && request.getTag() == activity;
    }
}
