/*
 * Forwards a click to the TimeShareView's callbacks with that view's TimeShare, and does nothing
 * when no callbacks are set.
 */
package com.android.cts.gms.social.location;

import android.view.View;

final class TimeShareViewClickListener implements View.OnClickListener {
    final TimeShareView view;

    TimeShareViewClickListener(TimeShareView timeShareView) {
        this.view = timeShareView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.view.callbacks != null) {
            this.view.callbacks.onTimeShare(this.view.timeShare);
        }
    }
}
