package com.google.android.contextmanager.request;

import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.consumer.ContextConsumer;

/** Asks for the contexts a filter matches to be delivered to a consumer (a subscription). */
public final class UpdateInterestRequest {
  public final ContextDataFilterImpl key;
  public final ContextConsumer consumer;

  public UpdateInterestRequest(ContextDataFilterImpl key, ContextConsumer consumer) {
    this.key = key;
    this.consumer = consumer;
  }

  /**
   * The owner is the consumer's account, so consumer must be non-null when this is called.
   */
  public final AccountId getOwner() {
    return consumer.getAccount();
  }
}
