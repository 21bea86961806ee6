/*
 * One help request: execute takes the GoogleHelp config from the intent's EXTRA_GOOGLE_HELP extra
 * and asks the service to start it, passing a StartHelpCallback that later launches the intent.
 * The call holds the intent and activity until that callback runs.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.app.Activity;
import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.googlehelp.GoogleHelp;

final class StartHelpCall extends HelpApiResultCall {
    final Intent intent;

    final Activity activity;

    final HelpApiImpl owner;

    StartHelpCall(HelpApiImpl owner, ApiClient2 client, Intent intent, Activity activity) {
        super(client);
        this.owner = owner;
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    protected final void execute(HelpService service) {
        try {
            GoogleHelp helpConfig = (GoogleHelp) intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
            service.start(helpConfig, new StartHelpCallback(this));
        } catch (Exception e) {
            fail(HelpApiImpl.INTERNAL_ERROR_STATUS);
        }
    }
}
