/*
 * Logs the status returned when the producer subscribes for location data in onStart; it takes no
 * further action, and nothing is retried on failure.
 */
package com.google.android.contextmanager.forecast;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.bb;
import com.android.cts.gms.common.api.bc;
import com.google.android.contextmanager.logging.ContextLogger;

final class ForecastRequestListener implements bc {
  final UserLocationForecastProducer producer;

  ForecastRequestListener(UserLocationForecastProducer _producer) {
    producer = _producer;
  }

  @Override
  public final void a(bb _result) {
    Status status = (Status) _result;
    // This logs at every level check, unlike the other listeners, which test Log.isLoggable first.
    ContextLogger.debug("UserLocationForecastProducer",
        "User location forecast producer listener status= " + status.F_());
  }
}
