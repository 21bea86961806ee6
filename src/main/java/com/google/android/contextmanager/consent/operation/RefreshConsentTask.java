/*
 * Fetches one account's location reporting settings and feeds them into the consent manager. run
 * builds the API client, resolves the account name to an AccountId, and requests the settings with
 * this object as the result callback. a converts the result into a ConsentState and passes it to
 * updateConsent. run must assign apiClient and key before a can use them.
 */
package com.google.android.contextmanager.consent.operation;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.bb;
import com.android.cts.gms.common.api.bc;
import com.android.cts.gms.common.api.v;
import com.android.cts.gms.common.api.w;
import com.android.cts.gms.location.reporting.ReportingSettings;
import com.android.cts.gms.location.reporting.ReportingSettingsFactory;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.consent.model.ConsentState;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;

public final class RefreshConsentTask
  implements bc, Runnable
{
  private final String accountName;
  private v apiClient;
  private AccountId key;
  private final Context context;

  public RefreshConsentTask(Context paramContext, String paramString)
  {
    this.context = paramContext;
    this.accountName = paramString;
  }

  public final void a(bb paramApiResult) {
    ReportingSettings localReportingSettings = (ReportingSettings)paramApiResult;
    try {
      // On a failed status nothing is posted, so the account's cached state keeps its earlier
      // value or stays absent.
      if (!localReportingSettings.F_().c()) {
        if (Log.isLoggable("ctxmgr", Log.ERROR))
          ContextLogger.error("RefreshLocationConsentData", "failure on reporting state result");
        return;
      }
      // A flag counts as enabled only for a value above zero: 1 gives true, while 0 or any
      // negative value gives false.
      boolean bool1 = localReportingSettings.getHistoryEnabled() > 0;
      ConsentState localConsentState = new ConsentState(bool1, localReportingSettings.getReportingEnabled() > 0);
      Modules.getUserConsentManager().updateConsent(this.key, localConsentState);
    }
    finally
    {
      // Because this call sits in finally, it runs both on the failure return and after a
      // successful update.
      this.apiClient.d();
    }
  }

  public final void run() {
    this.apiClient = new w(this.context).a(ReportingSettingsFactory.API).b();
    // When this check fails, the task logs and ends without requesting settings, so no update is
    // posted for this account.
    if (!this.apiClient.c().b()) {
      if (Log.isLoggable("ctxmgr", Log.ERROR))
        ContextLogger.error("RefreshLocationConsentData", "Cannot connect client.");
      return;
    }
    // The return value is discarded; the account id comes from the static factory below.
    Modules.getAccountManager();
    this.key = AccountManager2.newAccountId(this.accountName);
    // The result arrives later through a, which is why key and apiClient are kept in fields rather
    // than locals.
    ReportingSettingsFactory.api.getReportingSettings((ApiClient2) this.apiClient, this.key.toAccount()).a(this);
  }
}
