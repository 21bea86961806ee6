package com.google.android.contextmanager.store;

import com.android.cts.gms.contextmanager.ContextData;
import com.google.android.contextmanager.account.AccountId;

/** Told of each context written to the ContextManagerStore and of the accounts it holds data for. */
public interface ContextDataListener {
  /**
   * Called after the context's row has been stored. A null account means the device's data.
   */
  void onInsert(ContextData contextData, AccountId account);

  void onAccountAdded(AccountId account, int authorizationState);

  void onAccountRemoved(AccountId account, int reason);
}
