package com.google.android.contextmanager.producer;

import android.content.Context;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.producer.client.MerchantStore;

/** Makes a module's producer for one account. */
public interface BlockTransform {
  /**
   * ProducerManager calls this when the first interest for the module and account arrives. The
   * producer it returns is not yet started.
   */
  MerchantStore create(Context context, AccountId accountId);
}
