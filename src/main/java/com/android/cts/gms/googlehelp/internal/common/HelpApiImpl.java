/*
 * Turns a help request into a StartHelpCall queued on the given client and returns the client's
 * pending result for it.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.app.Activity;
import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.googlehelp.HelpIntentFactory;

/**
 * Implementation of {@link HelpIntentFactory}.
 */
public final class HelpApiImpl implements HelpIntentFactory {
    /**
     * The status StartHelpCall fails with when starting the service throws.
     */
    static final Status INTERNAL_ERROR_STATUS = new Status(13);

    @Override
    public final PendingResult startHelpRequest(ApiClient2 client, Activity activity,
            Intent intent) {
        return client.enqueue(new StartHelpCall(this, client, intent, activity));
    }
}
