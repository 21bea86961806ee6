/*
 * Runnable that hands one DeliveryTask's account and data to a single consumer, then checks
 * whether that consumer is still alive.
 */
package com.google.android.contextmanager.dispatch;

import android.util.Log;

import com.google.android.contextmanager.consumer.ContextConsumer;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;

/**
 * Delivers a data point to one consumer, and removes the interest records of the consumer once it
 * is found to be dead.
 */
final class ConsumerDeliveryTask implements Runnable {
  final ContextConsumer consumer;
  final DeliveryTask task;

  ConsumerDeliveryTask(DeliveryTask task, ContextConsumer consumer) {
    this.task = task;
    this.consumer = consumer;
  }

  @Override
  public final void run() {
    consumer.deliver(task.account, task.data);
    // Liveness is checked after delivery, so a dead consumer still receives this call; its
    // interest records for this task's account are then removed through the interest manager.
    if (!consumer.isAlive()) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Dispatcher", "Removing interest records for dead consumer: " + consumer);
      }
      Modules.getInterestManager().removeInterestRecords(task.account, consumer);
    }
  }
}
