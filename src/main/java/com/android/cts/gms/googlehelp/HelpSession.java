package com.android.cts.gms.googlehelp;

import android.app.Activity;
import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;

/**
 * An app's way into help: a client of the help service for the activity that shows help.
 */
public final class HelpSession
{
  final Activity activity;
  final ApiClient2 apiClient;

  public HelpSession(Activity activity)
  {
    this.activity = activity;
    // Built here but not connected; launch() connects it off the main thread.
    this.apiClient = new ApiClientBuilder(activity).addApi(HelpApi.helpApi).build();
  }

  /** Connects off the main thread, then starts help with the intent of a GoogleHelp. */
  public final void launch(Intent helpIntent)
  {
    new ConnectAndSendTask(this, helpIntent).execute();
  }
}
