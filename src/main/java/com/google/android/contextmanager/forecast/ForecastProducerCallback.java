package com.google.android.contextmanager.forecast;

import android.util.Log;

import com.android.cts.gms.common.api.bc;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.p;
import com.android.cts.gms.contextmanager.u;
import com.android.cts.gms.contextmanager.proto.sensor.a_2;
import com.android.cts.gms.contextmanager.proto.sensor.b_2;
import com.android.cts.gms.contextmanager.proto.sensor.c_2;
import com.google.android.contextmanager.network.FetchCallback;
import com.google.android.contextmanager.network.FetchStatus;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.proto.ChunkedPayload;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the fetch result for the location and time that triggered it, not for the latest
 * location seen.
 */
final class ForecastProducerCallback implements FetchCallback {
  private final LocationKey location;
  private final long startTime;
  final UserLocationForecastProducer producer;

  @Override
  public final void onSuccess(Object _result) {
    ChunkedPayload chunkedData = (ChunkedPayload) _result;
    if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
      ContextLogger.debug("UserLocationForecastProducer",
          "Successfully produced the location forecast context for account "
          + com.google.android.contextmanager.util.AccountNames.format(producer.account.name));
    }
    byte[][] chunks = chunkedData.chunks;
    u batch = p.a();
    // Each chunk replaces producer.forecast, so only the last chunk that parses stays in memory,
    // although every chunk is written.
    for (byte[] payload: chunks) {
      ContextData protocolBufferData = new ContextData(payload);
      try {
        c_2 deserializedProducedForecast = c_2.a(protocolBufferData.i());
        List<ForecastEntry> forecastList =
            new ArrayList<ForecastEntry>(deserializedProducedForecast.b.length);

        /*
         * Each received forecast is collapsed into a single sample with the
         * minimum start time, maximum end time and maximum probability.
         */

        for (int i = 0; i < deserializedProducedForecast.b.length; i++) {
          a_2 entry = deserializedProducedForecast.b[i];
          a_2 modifiedEntry;

          b_2[] samples = entry.c;
          long modifiedEntryStartTime = Long.MAX_VALUE;
          // If an entry has no samples, the collapsed sample keeps these defaults: start
          // Long.MAX_VALUE, end 0, probability 0.
          long modifiedEntryEndTime = 0;
          float modifiedEntryProbability = 0;

          for (b_2 s: samples) {
            modifiedEntryStartTime = Math.min(modifiedEntryStartTime, s.a);
            modifiedEntryEndTime = Math.max(modifiedEntryEndTime, s.b);
            modifiedEntryProbability = Math.max(modifiedEntryProbability, s.c);
          }
          b_2 newSample = new b_2();
          newSample.a = modifiedEntryStartTime;
          newSample.b = modifiedEntryEndTime;
          newSample.c = modifiedEntryProbability;
          samples = new b_2[] { newSample };
          // The entry is changed in place to hold a single sample, which the refinement and
          // convergence code depend on.
          entry.c = samples;
          modifiedEntry = entry;
          if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
            ContextLogger
                .verbose("UserLocationForecastProducer", "Forecasted location =  "
                    + modifiedEntry);
          }

          LocationKey entryLocation = new LocationKey(modifiedEntry.a, modifiedEntry.b);
          // startTime is when the triggering location was received, so velocity is measured from
          // that moment.
          double velocity = UserLocationForecastProducer.computeVelocity(startTime, location,
              entryLocation,
              modifiedEntry);

          /*
           * Based on velocity, the variance is calculated.
           * If probability = exp((- velocity^2) / (2 * variance^2)),
           * then variance is calculated as sqrt(-velocity^2 / (2 ln(probability))).
           */
          double numerator = - velocity * velocity;
          // A probability of 1 gives ln = 0 and an infinite or NaN variance. A probability of 0
          // gives a variance of 0.
          double denominator = 2 * Math.log(modifiedEntry.c[0].c);
          double variance = Math.sqrt(numerator / denominator);

          if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
            ContextLogger.verbose("UserLocationForecastProducer",
                " Velocity calculated is =  " + velocity);
            ContextLogger.verbose("UserLocationForecastProducer",
                " Variance calculated is =  " + variance);
          }

          forecastList.add(new ForecastEntry(producer, modifiedEntry, entryLocation, velocity,
              variance));
        }

        // This overwrites any earlier forecast, including one that was being refined.
        producer.forecast = new ForecastState(producer, location, forecastList);

        batch.a(UserLocationForecastProducer.buildForecastContext(forecastList));

      } catch (InvalidProtocolBufferNanoException e) {
        if (Log.isLoggable("ctxmgr", Log.ERROR)) {
          ContextLogger.error(
              "UserLocationForecastProducer", "Could not deserialize UserLocationForecast proto.",
              e);
        }
      }
    }
    bc resultCallback = new ForecastFailureWriteListener(this);
    // Every parsed chunk is written in a single batch, even when some chunks failed to parse.
    batch.a(producer.client).a(resultCallback);
  }

  ForecastProducerCallback(UserLocationForecastProducer _producer,
      LocationKey _location,
      long _startTime) {
    producer = _producer;
    location = _location;
    startTime = _startTime;
  }

  @Override
  public final void onFailure(int statusCode) {
    if (Log.isLoggable("ctxmgr", Log.ERROR)) {
      ContextLogger.error(
          "UserLocationForecastProducer",
          "Failed producing context data for account "
          + com.google.android.contextmanager.util.AccountNames.format(producer.account.name)
          + " (statusCode=" + FetchStatus.describe(statusCode)
          + ")");
    }
  }
}
