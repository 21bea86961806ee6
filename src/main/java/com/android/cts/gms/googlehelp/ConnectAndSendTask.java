/*
 * Connects the session's API client off the main thread, then sends the help intent through
 * HelpApi.intentFactory. ShowHelpCallback disconnects once a result arrives, and a failed connect
 * disconnects at once.
 */
package com.android.cts.gms.googlehelp;

import android.content.Intent;
import android.os.AsyncTask;

final class ConnectAndSendTask extends AsyncTask
{
  final HelpSession session;
  final Intent helpIntent;

  ConnectAndSendTask(HelpSession paramHelpSession, Intent paramIntent)
  {
    this.session = paramHelpSession;
    this.helpIntent = paramIntent;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject) {
    // blockingConnect waits for the connection here on the AsyncTask worker thread rather than on
    // the main thread.
    if (this.session.apiClient.blockingConnect().isSuccess()) {
      HelpApi.intentFactory.startHelpRequest(this.session.apiClient, this.session.activity, this.helpIntent).setResultCallback(new ShowHelpCallback(this));
    }
    else
      this.session.apiClient.disconnect();

    // The task produces no result value.
    return null;
  }
}
