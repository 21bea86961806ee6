/*
 * Deletes an account's location history in the background and reports the outcome to a Messenger
 * supplied by the caller. Callers use start, which packs the account and messenger into intent
 * extras. onHandleIntent later reads them back, asks the history store to delete, and always tries
 * to send exactly one reply, whether deletion succeeds or fails.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.location.reporting.b.HistoryStore;
import com.google.android.location.reporting.c.ContextChecks;
import com.google.android.location.reporting.c.ReportingIntentService;

import java.io.IOException;

public class DeleteHistoryService extends ReportingIntentService {
  /**
   * Set in onCreate, so it is ready before any intent reaches onHandleIntent.
   */
  private HistoryStore historyStore;

  @Override
  public void onCreate() {
    super.onCreate();
    historyStore = HistoryStore.getInstance(this);
  }

  public static void start(Context context, Account account, Messenger messenger) {
    Intent intent = new Intent(context, DeleteHistoryService.class);
    // A null account is rejected here by checkNotNull with the message "null account", in the
    // caller's code rather than later inside the service.
    intent.putExtra("account", (Parcelable) Preconditions.checkNotNull(account, "null account"));
    intent.putExtra("messenger", messenger);
    ContextChecks.startService(context, intent);
  }

  public DeleteHistoryService() {
    super("GCoreUlr-DeleteHistoryService");
  }

  @Override
  protected final void onHandleIntent(Intent intent) {
    Account account = (Account) intent.getParcelableExtra("account");
    Messenger messenger = (Messenger) intent.getParcelableExtra("messenger");
    Message message = Message.obtain();
    // Reply codes: 1 success, 2 auth error, 3 I/O error
    message.what = 0;
    // If deleteHistory throws an unchecked exception, neither catch runs, so the reply still
    // carries 0; the finally block sends it before the exception propagates.
    try {
      this.historyStore.deleteHistory(account);
      message.what = 1;
      if (Log.isLoggable("GCoreUlr", Log.VERBOSE))
        Log.v("GCoreUlr", "Location history deletion succeeded");
    } catch (AuthException authException) {
      message.what = 2;
      if (Log.isLoggable("GCoreUlr", Log.DEBUG))
        Log.d("GCoreUlr", "", authException);
    } catch (IOException ioException) {
      message.what = 3;
      if (Log.isLoggable("GCoreUlr", Log.DEBUG))
        Log.d("GCoreUlr", "", ioException);
    } finally {
      // A RemoteException, for example from a caller that has gone away, is only logged, so
      // failing to deliver the reply does not fail the service.
      try {
        messenger.send(message);
      } catch (RemoteException remoteException) {
        if (Log.isLoggable("GCoreUlr", Log.DEBUG))
          Log.d("GCoreUlr", "", remoteException);
      }
    }
  }
}
