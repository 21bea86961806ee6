/*
 * Handles the commit result of a refined forecast written by onContextData. It logs the status at
 * debug level and logs an error naming the producer's account when c() is false.
 */
package com.google.android.contextmanager.forecast;

import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.bb;
import com.android.cts.gms.common.api.bc;
import com.google.android.contextmanager.logging.ContextLogger;

final class ForecastWriteListener implements bc {
  final UserLocationForecastProducer producer;

  ForecastWriteListener(UserLocationForecastProducer _producer) {
    producer = _producer;
  }

  @Override
  public final void a(bb _result) {
    Status status = (Status) _result;
    if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
      ContextLogger.debug("UserLocationForecastProducer",
          "Write result is:" + status);
    }
    // Failures are only logged; the in-memory forecast already holds the refined probabilities
    // whether or not the write succeeded.
    if (!status.c()) {
      if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("UserLocationForecastProducer",
            "Could not write user location for account=" + producer.accountName);
      }
    }
  }
}
