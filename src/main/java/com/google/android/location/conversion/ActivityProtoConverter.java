package com.google.android.location.conversion;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.DetectedActivity;
import com.google.android.location.batch.BatchReading;
import com.google.android.location.batch.LocationBatch;

/**
 * Turns an activity recognition result into the batch message that location reporting stores
 * (DetectedActivityStore) and back: one reading with the most probable activity (its type as the
 * reading's version field, its confidence as the count), the wall clock time as the batch's start
 * and the elapsed-realtime time as its end.
 */
public final class ActivityProtoConverter {
  private ActivityProtoConverter() {
  }

  public static LocationBatch toProto(ActivityRecognitionResult result) {
    // Only the most probable activity is kept. The others are lost on the round trip.
    DetectedActivity activity = result.getMostProbableActivity();
    LocationBatch batch = new LocationBatch();
    batch.addSample(new BatchReading().setVersion(activity.getType()).setCount(activity.getConfidence()));
    return batch.setStartTime(result.timeMillis).setEndTime(result.d);
  }

  /** The result the batch holds; null when it holds no reading. */
  public static ActivityRecognitionResult fromProto(LocationBatch batch) {
    if (batch.samples.isEmpty()) {
      return null;
    }
    // Readings after the first are ignored.
    BatchReading reading = (BatchReading) batch.samples.get(0);
    // The version field carries the type and the count carries the confidence, mirroring toProto.
    return new ActivityRecognitionResult(new DetectedActivity(reading.version, reading.count),
        batch.startTime, batch.endTime);
  }
}
