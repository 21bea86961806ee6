/*
 * Click listener that forwards every click on the view it is attached to into the activity's
 * onNextClicked handler.
 */
package com.android.cts.gms.auth.login;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    final UsernamePasswordActivity activity;

    ActivityClickListener(UsernamePasswordActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onNextClicked();
    }
}
