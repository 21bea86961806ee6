/*
 * Declares the one call that starts a help request through a client for an activity and intent and
 * returns a PendingResult; HelpApi.intentFactory supplies the implementation.
 */
package com.android.cts.gms.googlehelp;

import android.app.Activity;
import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public abstract interface HelpIntentFactory
{
  public abstract PendingResult startHelpRequest(ApiClient2 paramApiClient, Activity paramActivity, Intent paramIntent);
}
