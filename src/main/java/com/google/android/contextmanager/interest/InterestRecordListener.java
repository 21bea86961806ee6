package com.google.android.contextmanager.interest;

import com.google.android.contextmanager.account.AccountId;

/** Told of each interest record that the InterestManager adds or removes for an account. */
public interface InterestRecordListener {
  /**
   * Called once for each record actually added or removed; a duplicate add brings no call.
   */
  void onAddedInterestRecord(AccountId account, InterestRecord interestRecord);

  void onRemovedInterestRecord(AccountId account, InterestRecord interestRecord);
}
