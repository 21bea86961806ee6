package com.google.android.contextmanager.producer.sources;

import android.content.Context;

import com.android.cts.gms.common.api.v;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.producer.BlockTransform;
import com.google.android.contextmanager.producer.CipherState;
import com.google.android.contextmanager.producer.client.MerchantStore;

/**
 * The clock module. No context name of ContextNames is a time of day and no file says what it
 * writes, so it produces no context type and is never started.
 */
public final class ClockProducer extends MerchantStore {
  /**
   * The type list is empty, so CipherState.produces is always false and ProducerManager never
   * calls this factory.
   */
  public static final CipherState MODULE = new CipherState(new BlockTransform() {
    @Override
    public MerchantStore create(Context context, AccountId accountId) {
      return new ClockProducer(context, accountId);
    }
  }, "com.google.android.contextmanager.module.ClockModule", new int[0]);

  ClockProducer(Context context, AccountId accountId) {
    super(context, accountId, MODULE);
  }

  /**
   * Nothing to set up or release.
   */
  @Override
  protected final void onStart() {}

  @Override
  protected final void onStop() {}

  @Override
  protected final v buildClient(Context context, AccountId account, String clientPackage) {
    // No client, so start and stop only call the empty hooks.
    return null;
  }
}
