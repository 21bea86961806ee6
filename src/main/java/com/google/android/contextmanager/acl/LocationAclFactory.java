/*
 * Location access checks. An account passes only when its cached consent has both location history
 * and location reporting enabled. A package passes only when it holds the fine-location
 * permission. Both checks return 1 on success and 2 on refusal, and the account check returns 5
 * when no consent state can be obtained.
 */
package com.google.android.contextmanager.acl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.consent.model.ConsentState;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;

public final class LocationAclFactory
  implements AclFactory
{
  /**
   * Read once when the instance is built, so the module context must already exist at construction
   * time.
   */
  Context context = Modules.getContext();

  // The byte argument only selects this constructor; its value is ignored.
  LocationAclFactory(byte paramByte)
  {
    this();
  }

  private LocationAclFactory()
  {
  }

  public final int checkKeyAcl(AccountId paramAccountId) {
    // If this account's state is not cached yet, this call may block up to the configured listener
    // timeout, and it throws IllegalStateException when made on the main thread or the consent
    // handler thread.
    ConsentState localConsentState = Modules.getUserConsentManager().getConsentState(paramAccountId);
    if (localConsentState != null) {
      if ((localConsentState.locationHistoryEnabled) && (localConsentState.locationReportingEnabled)) {
        return 1;
      }
      // Only the two flags are logged here; the result is 2 whichever flag is false, for example
      // history true with reporting false.
      if (Log.isLoggable("ctxmgr", Log.WARN)) {
        ContextLogger.warn("ContextSpecificAclFactory", "LocationConsent failed location history is: " + localConsentState.locationHistoryEnabled + " and location reporting is: " + localConsentState.locationReportingEnabled);
      }

      return 2;
    }
    return 5;
  }

  public final int checkPackageAcl(String paramString)
  {
    // Any result other than PackageManager.PERMISSION_GRANTED maps to 2.
    if (this.context.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", paramString) == PackageManager.PERMISSION_GRANTED) {
      return 1;
    }

    return 2;
  }
}
