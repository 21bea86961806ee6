package com.google.android.contextmanager.dispatch;

import com.android.cts.gms.contextmanager.ContextData;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.consumer.ContextConsumer;
import com.google.android.contextmanager.util.InterestMatcher;
import com.google.android.contextmanager.util.SetMultiMap;

import java.util.Collection;
import java.util.Set;

/**
 * Routes an incoming data point to the consumers of the same account whose interest records match
 * it, posting a {@link ConsumerDeliveryTask} for each of them.
 */
final class DeliveryTask implements Runnable {
  final ContextDispatcher dispatcher;
  final ContextData data;
  final AccountId account;

  /** Interest records keyed by consumer. */
  private final SetMultiMap consumerRecords;

  public DeliveryTask(
      ContextDispatcher dispatcher,
      ContextData data,
      AccountId account,
      SetMultiMap consumerRecords) {
    this.dispatcher = dispatcher;
    this.data = data;
    this.account = account;
    this.consumerRecords = consumerRecords;
  }

  /**
   * Each consumer of the data point's account whose records match gets its own
   * ConsumerDeliveryTask, posted separately to the scheduler.
   */
  @Override
  public final void run() {
    for (ContextConsumer consumer : (Set<ContextConsumer>) consumerRecords.keySet()) {
      // Consumers whose account differs from the data point's account are skipped even if their
      // records match.
      if (consumer.getAccount().equals(account)
          && InterestMatcher.matches(data, (Collection) consumerRecords.get(consumer))) {
        dispatcher.scheduler.post(new ConsumerDeliveryTask(this, consumer),
            TaskNames.forTask("DispatcherDeliver"));
      }
    }
  }
}
