/*
 * Deletes the stored help data of one app package on a background worker: start sends an explicit
 * intent carrying the package name, and onHandleIntent removes that package's pending reports,
 * response history and search index.
 */
package com.android.cts.gms.googlehelp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.cts.gms.googlehelp.search.SearchIndex;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;
import com.android.cts.gms.googlehelp.storage.PendingReportStore;

/**
 * A background service that cleans up help data associated with a given app.
 */
public class ClearHelpHistoryIntentService extends IntentService {

  public ClearHelpHistoryIntentService() {
    super("ClearHelpHistoryIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String packageName = intent.getStringExtra("app_package_name");
    // A missing or empty package name makes the intent a no-op, so none of the stores is opened.
    if (!TextUtils.isEmpty(packageName)) {
      new PendingReportStore(this).deleteForPackage(packageName);
      new HelpResponseDatabase(this, packageName).clearHistory();
      new SearchIndex(this, packageName).clearIndex();
    }
  }
  
  public static void start(Context context, String packageName) {
      Intent intent = new Intent(context, ClearHelpHistoryIntentService.class);
      intent.putExtra("app_package_name", packageName);
      context.startService(intent);
    }
}
