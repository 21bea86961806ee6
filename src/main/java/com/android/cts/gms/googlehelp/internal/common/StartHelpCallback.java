/*
 * Completes a StartHelpCall when the service replies: the returned GoogleHelp replaces the
 * intent's config, a nanosecond start tick is added, the activity starts with request code 123 and
 * the call succeeds.
 */
package com.android.cts.gms.googlehelp.internal.common;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.googlehelp.GoogleHelp;

final class StartHelpCallback extends DefaultHelpCallback {
	final StartHelpCall call;

	StartHelpCallback(StartHelpCall call) {
		this.call = call;
	}

	@Override
	public final void onResult(GoogleHelp googleHelp) {
		call.intent.putExtra("EXTRA_GOOGLE_HELP", googleHelp);
		call.intent.putExtra("EXTRA_START_TICK", System.nanoTime());
		call.activity.startActivityForResult(call.intent, 123);
		call.setResult(Status.SUCCESS);
    }
}
