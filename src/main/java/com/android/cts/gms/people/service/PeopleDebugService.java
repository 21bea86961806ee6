package com.android.cts.gms.people.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.android.cts.gms.people.internal.PeopleLog;

/**
 * Service process for handling debugging-related operations.
 */
public class PeopleDebugService extends IntentService {
  /**
   * Creates an IntentService.
   */
  public PeopleDebugService() {
    // The simple class name becomes the worker thread's name.
    super(PeopleDebugService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // Not available on user builds; lets a data change be triggered manually for debugging.
    if (!Build.TYPE.equals("user") && "dc".equals(intent.getAction())) {
      // Extras are read as strings; "s" must hold a decimal integer or parseInt throws
      // NumberFormatException.
      String account = intent.getStringExtra("a");
      String pageGaiaId = intent.getStringExtra("p");
      // A missing "s" extra reaches parseInt as null and throws.
      int scope = Integer.parseInt(intent.getStringExtra("s"));
      PeopleLog.info(
          "PeopleDebugService", "DataChanged! " + account + "/" + pageGaiaId + "  scopes=" + scope);

      // Emulates a data change notification from People service.
      ContactChangeNotifier cn = ContactChangeNotifier.getInstance(this);
      cn.addChange(account, pageGaiaId, scope);
      // Flushing at once dispatches this change immediately instead of waiting for another caller
      // to flush.
      cn.flush();
    }
  }
}
