/*
 * Per-subscription state for an active place subscription. It holds the delivery count, delivery
 * time and last estimate that EstimateCallback and EstimateDeliveryCallback use to suppress
 * repeats, plus the expiry alarm. The constructor schedules the alarm; when the alarm fires on
 * time it posts the subscription to the handler, whose message unregisters it. The static
 * isInterested tests an estimate against the subscription's filter.
 */
package com.google.android.location.places;

import android.os.Handler;

import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.location.internal.ClientIdentity;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.google.android.location.fused.FlpLog;
import com.google.android.location.util.AlarmListener;
import com.google.android.location.util.AlarmScheduler;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class SubscriptionAlarm implements AlarmListener {
  /**
   * Shared across instances so each alarm tag is distinct and cancelling a tag affects one
   * subscription.
   */
  private static final AtomicInteger idCounter = new AtomicInteger(0);
  final PlaceSubscription subscription;
  final ClientIdentity identity;
  final Clock clock;
  final AlarmScheduler alarmScheduler;
  final String alarmTag;
  int deliveryCount;
  long lastDeliveryTime;
  List pendingEstimate;
  private final Handler handler;

  SubscriptionAlarm(PlaceSubscription subscription,
                    ClientIdentity identity, Clock clock,
                    AlarmScheduler alarmScheduler, Handler handler) {
    this.subscription = subscription;
    this.identity = identity;
    this.clock = clock;
    this.alarmScheduler = alarmScheduler;
    this.handler = handler;
    this.alarmTag = "com.google.android.location.places."
        + "PLACE_SUBSCRIPTION_EXPIRATION_ALARM_"
        + idCounter.incrementAndGet();
    // A count of 0 turns off repeat suppression until the first delivery.
    this.deliveryCount = 0;
    this.lastDeliveryTime = 0;
    scheduleAlarm();
  }

  @Override
  public void onAlarm() {
    long timeNow = clock.elapsedRealtime();
    long expirationTime = subscription.request.expirationTime;
    // A fire that lands more than 100 ms before expiry is rescheduled. With expiry 50000 and now
    // 49800, 49900 < 50000, so it reschedules; at 49950, 50050 is not less, so the expiry message
    // is posted.
    if (timeNow + 100 < expirationTime) {
      FlpLog.log("Alarm manager fired alarm early by %s[ms]",
          expirationTime - timeNow);
      scheduleAlarm();
      return;
    }

    handler.obtainMessage(1, subscription).sendToTarget();
  }

  private void scheduleAlarm() {
    long expirationTime = subscription.request.expirationTime;
    // Long.MAX_VALUE means no expiry, so no alarm is set; otherwise the trigger is 100 ms after
    // expiry, beyond the slack onAlarm allows.
    if (expirationTime < Long.MAX_VALUE) {
      long triggerMillis = expirationTime + 100;
      Arrays.asList(new ClientIdentity[]{identity});
      alarmScheduler.scheduleExact(
          3, triggerMillis,
          alarmTag,
          this,
          handler);
    }
  }

  static boolean isInterested(PlaceSubscription subscription, List estimate) {
    final PlaceFilter filter = subscription.request.filter;
    // Returns true on the first entry the filter matches; an empty estimate gives false.
    for (PlaceLikelihoodEntity likelihood : (List<PlaceLikelihoodEntity>) estimate) {
      if (filter.matches(likelihood.place)) {
        return true;
      }
    }
    return false;
  }
}
