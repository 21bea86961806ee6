/*
 * Forwards a click on its view to the classifier activity's retry method, keeping a reference to
 * that activity.
 */
package com.android.cts.gms.googlehelp.helpactivities;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	final RealtimeSupportClassifierActivity activity;

	RetryClickListener(RealtimeSupportClassifierActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.retry();
    }
}
