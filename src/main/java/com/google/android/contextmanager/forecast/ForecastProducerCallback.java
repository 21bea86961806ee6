/*
 * Receives the result of the network fetch started by UserLocationForecastProducer and turns it
 * into the producer's new forecast. Each chunk is parsed as a SensorBundle, and each of its groups
 * is collapsed to one sample and given a velocity and variance measured from the requesting
 * location and time. The chunk's entries replace producer.forecast and are added to one write
 * batch. That batch is committed after all chunks, with ForecastFailureWriteListener logging
 * failures.
 */
package com.google.android.contextmanager.forecast;

import android.util.Log;

import com.android.cts.gms.common.api.bc;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextManagerApi;
import com.android.cts.gms.contextmanager.ContextWriteBatch;
import com.android.cts.gms.contextmanager.proto.sensor.SensorGroup;
import com.android.cts.gms.contextmanager.proto.sensor.SensorSample;
import com.android.cts.gms.contextmanager.proto.sensor.SensorBundle;
import com.google.android.contextmanager.network.FetchCallback;
import com.google.android.contextmanager.network.FetchStatus;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.proto.ChunkedPayload;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import com.android.cts.gms.common.api.ApiClient2;

import java.util.ArrayList;
import java.util.List;

final class ForecastProducerCallback implements FetchCallback {
  /**
   * Location and time of the request, captured by produceForecast; every entry's velocity is
   * measured from them, not from the time the result arrives.
   */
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
    ContextWriteBatch batch = ContextManagerApi.createWriteBatch();
    // A chunk that fails to parse is logged and skipped; the remaining chunks still go into the
    // batch.
    for (byte[] payload: chunks) {
      ContextData protocolBufferData = new ContextData(payload);
      try {
        SensorBundle deserializedProducedForecast = SensorBundle.parseFrom(protocolBufferData.getDataBytes());
        List<ForecastEntry> forecastList =
            new ArrayList<ForecastEntry>(deserializedProducedForecast.entries.length);

        /*
         * Each received forecast is collapsed into a single sample with the
         * minimum start time, maximum end time and maximum probability.
         */

        for (int i = 0; i < deserializedProducedForecast.entries.length; i++) {
          SensorGroup entry = deserializedProducedForecast.entries[i];
          SensorGroup modifiedEntry;

          SensorSample[] samples = entry.samples;
          // Starting at the extremes lets any sample win. With no samples the result is start
          // Long.MAX_VALUE, end 0 and probability 0. Example: samples (sampleTime 100, duration
          // 200, value 0.3) and (150, 400, 0.6) collapse to (100, 400, 0.6).
          long modifiedEntryStartTime = Long.MAX_VALUE;
          long modifiedEntryEndTime = 0;
          float modifiedEntryProbability = 0;

          for (SensorSample s: samples) {
            modifiedEntryStartTime = Math.min(modifiedEntryStartTime, s.sampleTime);
            // The largest duration becomes the collapsed end, which computeVelocity later reads as
            // the end of the forecast interval.
            modifiedEntryEndTime = Math.max(modifiedEntryEndTime, s.duration);
            modifiedEntryProbability = Math.max(modifiedEntryProbability, s.value);
          }
          SensorSample newSample = new SensorSample();
          newSample.sampleTime = modifiedEntryStartTime;
          newSample.duration = modifiedEntryEndTime;
          newSample.value = modifiedEntryProbability;
          samples = new SensorSample[] { newSample };
          // The group is modified in place and reused, so it now carries only the collapsed sample
          // that refinement and isConverged read at index 0.
          entry.samples = samples;
          modifiedEntry = entry;
          if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
            ContextLogger
                .verbose("UserLocationForecastProducer", "Forecasted location =  "
                    + modifiedEntry);
          }

          // The group's code and flag fields serve as this entry's latitude and longitude.
          LocationKey entryLocation = new LocationKey(modifiedEntry.code, modifiedEntry.flag);
          double velocity = UserLocationForecastProducer.computeVelocity(startTime, location,
              entryLocation,
              modifiedEntry);

          /*
           * Based on velocity, the variance is calculated.
           * If probability = exp((- velocity^2) / (2 * variance^2)),
           * then variance is calculated as sqrt(-velocity^2 / (2 ln(probability))).
           */
          double numerator = - velocity * velocity;
          // A probability of 1 gives ln = 0, so the variance is infinite and the refined
          // probability stays 1. A probability of 0 gives a variance of 0.
          double denominator = 2 * Math.log(modifiedEntry.samples[0].value);
          // Example: velocity 1e-8 with probability 0.5 gives ln 0.5 ≈ -0.693, so variance =
          // sqrt(1e-16 / 1.386) ≈ 8.49e-9.
          double variance = denominator == 0 ? Double.POSITIVE_INFINITY : Math.sqrt(numerator / denominator);

          if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
            ContextLogger.verbose("UserLocationForecastProducer",
                " Velocity calculated is =  " + velocity);
            ContextLogger.verbose("UserLocationForecastProducer",
                " Variance calculated is =  " + variance);
          }

          forecastList.add(new ForecastEntry(producer, modifiedEntry, entryLocation, velocity,
              variance));
        }

        // Each parsed chunk replaces the whole forecast, so with several chunks only the last
        // one's entries are kept for refinement, though every chunk is written.
        producer.forecast = new ForecastState(producer, location, forecastList);

        batch.add(UserLocationForecastProducer.buildForecastContext(forecastList));

      } catch (InvalidProtocolBufferNanoException e) {
        if (Log.isLoggable("ctxmgr", Log.ERROR)) {
          ContextLogger.error(
              "UserLocationForecastProducer", "Could not deserialize UserLocationForecast proto.",
              e);
        }
      }
    }
    // One commit covers all chunks, and it runs even when every chunk failed to parse and the
    // batch is empty.
    bc resultCallback = new ForecastFailureWriteListener(this);
    batch.commit((ApiClient2) producer.client).a(resultCallback);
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
