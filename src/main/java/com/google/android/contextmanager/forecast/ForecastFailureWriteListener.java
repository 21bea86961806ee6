/*
 * Logs an error naming the producer's account when the commit of a fetched forecast reports a
 * failed status. It is attached by ForecastProducerCallback after its write batch is committed.
 */
package com.google.android.contextmanager.forecast;

import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.bb;
import com.android.cts.gms.common.api.bc;
import com.google.android.contextmanager.logging.ContextLogger;

final class ForecastFailureWriteListener implements bc {
  final ForecastProducerCallback producer;

  ForecastFailureWriteListener(ForecastProducerCallback _producer) {
    producer = _producer;
  }

  @Override
  public final void a(bb _result) {
    Status status = (Status) _result;
    // Only the status's c() result is checked; a true result is ignored and nothing is retried.
    if (!status.c()) {
      if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("UserLocationForecastProducer", "Could not write user location for account="
            + producer.producer.accountName);
      }
    }
  }
}
