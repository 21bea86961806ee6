package com.google.android.contextmanager.listener;

import com.android.cts.gms.contextmanager.Feature2;
import com.google.android.contextmanager.account.AccountId;

/** Told of each feature written to the feature store; the account is null for device features. */
public interface AccountListener {
  /**
   * accountId is null for device features, so check it before use.
   */
  void onFeatureUpdated(AccountId accountId, Feature2 feature);
}
