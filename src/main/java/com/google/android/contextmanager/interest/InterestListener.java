package com.google.android.contextmanager.interest;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.acl.ConsentListener;
import com.google.android.contextmanager.logging.ContextLogger;

/** Hears the user's consent for each account; the interests stay as they are, the ACL reads it. */
public final class InterestListener implements ConsentListener {
  @Override
  public final void onConsentChanged(AccountId account, Object consentState) {
    // Only logs. No record is added or removed, so InterestRecordListeners hear nothing of a
    // consent change.
    ContextLogger.debug("InterestManager", "Consent changed for " + account + ": " + consentState);
  }
}
