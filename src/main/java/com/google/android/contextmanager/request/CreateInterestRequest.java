package com.google.android.contextmanager.request;

import com.google.android.contextmanager.consumer.ContextConsumer;
import com.google.android.contextmanager.interest.InterestKey;

/** Asks for an interest in one context type, its starting state read from the store. */
public final class CreateInterestRequest {
  public final InterestKey key;
  /**
   * May be null: addInterest passes no consumer, and the record then only keeps the producers
   * running.
   */
  public final ContextConsumer consumer;

  public CreateInterestRequest(InterestKey key, ContextConsumer consumer) {
    this.key = key;
    this.consumer = consumer;
  }
}
