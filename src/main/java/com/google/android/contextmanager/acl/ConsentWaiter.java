/*
 * One-shot listener that stores the first consent value delivered to it and then releases a single
 * waiting thread through a latch with a count of one.
 */
package com.google.android.contextmanager.acl;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.consent.model.ConsentState;

import java.util.concurrent.CountDownLatch;

final class ConsentWaiter
  implements ConsentListener
{
  CountDownLatch latch = new CountDownLatch(1);
  ConsentState state;

  public final void onConsentChanged(AccountId paramAccountId, Object paramObject) {
    this.state = (ConsentState)paramObject;
    this.latch.countDown();
  }

  public ConsentWaiter()
  {
  }
}
