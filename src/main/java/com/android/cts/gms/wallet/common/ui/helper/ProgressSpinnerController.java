/*
 * Drives a spinner view from a count of outstanding loading requests, so overlapping loads keep it
 * visible until every one has ended. The count is saved to and restored from a Bundle under a
 * fixed key.
 */
package com.android.cts.gms.wallet.common.ui.helper;

import android.os.Bundle;
import android.view.View;

public final class ProgressSpinnerController implements LoadingIndicator {
    View spinnerView;
    /**
     * Number of setLoading(true) calls not yet matched by setLoading(false).
     */
    int requestCount = 0;

    public ProgressSpinnerController(View spinnerView) {
        this.spinnerView = spinnerView;
    }

    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            requestCount++;
        } else {
            // Floored at zero, so an extra false cannot leave the count negative. For example,
            // true, true, false leaves 1 and the spinner visible; a second false hides it.
            requestCount = Math.max(requestCount - 1, 0);
        }
        updateVisibility();
    }

    private void updateVisibility() {
        this.spinnerView.setVisibility(this.requestCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean isShowing() {
        // Reads the view itself rather than the counter.
        return this.spinnerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void saveState(Bundle out) {
        out.putInt("progressSpinnerShowRequests", this.requestCount);
    }

    @Override
    public final void restoreState(Bundle in) {
        this.requestCount = in.getInt("progressSpinnerShowRequests");
        // Reapplies visibility, since a restored count of 0 must hide a view that may currently be
        // shown.
        updateVisibility();
    }
}
