/*
 * Runs gesture detection while at least one gesture is requested. On entry it takes the
 * GESTURE_DETECTOR wake lock and registers for accelerometer data, and on exit it undoes both.
 * Each reading goes into a sample window, and when the window accepts it, two checks run. A drop
 * check looks at the window's mean z, and a step-by-step pass resamples the last two samples,
 * filters them, maps them to cluster states and scores each requested gesture's state sequence. A
 * requested winner is fed to a per-state GestureEventTracker whose events are reported through the
 * platform, while a request with no gestures hands control back to GestureOffState.
 */
package com.google.android.location.activity.gesture;

import com.google.android.location.activity.classifier3.ActivityClassifier;
import com.google.android.location.activity.classifier3.ActivityModelTables;
import com.google.android.location.activity.classifier3.Matrix2;
import com.google.android.location.activity.classifier3.Scratch;
import com.google.android.location.activity.gesture.classifier.Hysteresis;
import com.google.android.location.activity.gesture.classifier.LowPassFilter;
import com.google.android.location.collectionlib.RealCollectorConfig;
import com.google.android.location.collectionlib.SensorType;
import com.google.android.location.config.LogConfig;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.SensorDataListener;
import com.google.android.location.signal.Sample;
import com.google.android.location.signal.SampleWindow;
import com.google.android.location.signal.State;
import com.google.android.location.signal.StatePath;
import com.google.android.location.signal.StateSequence;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.platform.Clock;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.WakeLockHolder;
import com.google.android.location.util.log.Log2;

import java.util.List;
import java.util.Set;

/**
 * Core gesture recognition state, used while at least one gesture is requested.
 *
 * If the set of requested gestures becomes empty, the state transitions to
 * {@link GestureOffState}.
 *
 * While in {@link GestureWakefulDetectingState}, the state listens to sensor changes, runs the
 * gesture classification and reports {@link GestureEvent2} events for detected gestures.
 */
public final class GestureWakefulDetectingState extends GestureState implements SensorDataListener {

  /**
   * Holds the models plus the mutable filter arrays, face-down flag and per-gesture sequences used
   * below. Because it is created per state instance, all of that starts fresh each time detection
   * is turned on.
   */
  private final ActivityClassifier recognizer = new ActivityClassifier(
      ActivityModelTables.getGaussianModels(),
      ActivityModelTables.getTransitionModels(),
      ActivityModelTables.getSensorModels());

  /**
   * This tracker is also per instance, so session counts restart whenever a new detecting state is
   * created.
   */
  private final GestureEventTracker tracker = new GestureEventTracker();
  private final SampleWindow window;
  /**
   * Replaced by later non-empty requests and read on every accepted reading, both to pick which
   * gestures to score and to filter what gets reported.
   */
  private Set<Integer> gestureSet;
  private WakeLockHolder workSource;

  protected GestureWakefulDetectingState(Set<Integer> requestedGestures,
      WakeLockHolder workSource, GestureStateListener listener,
      DeviceInfo platform) {
    super(listener, platform);
    this.gestureSet = requestedGestures;
    this.workSource = workSource;
    // The window is built with the configured accelerometer rate, the same table onSensorData
    // looks up for each reading.
    this.window = new SampleWindow(
        RealCollectorConfig.sensorRates.get(SensorType.ACCELEROMETER),
        15,
        60,
        10);
  }

  @Override
  void onExit() {
    // Reverse of onEnter: the sensor listener is removed, then the GESTURE_DETECTOR wake lock is
    // released.
    super.onExit();
    // Stop listening to sensors
    platform.getSensorManager().unregister(this);
    platform.getAlarmScheduler().releaseWakeLock(AlarmClient.GESTURE_DETECTOR);
  }

  @Override
  void onEnter() {
    super.onEnter();
    // The wake lock is taken before sensor registration and is attributed to the request's work
    // source.
    platform.getAlarmScheduler().acquireWakeLock(AlarmClient.GESTURE_DETECTOR, workSource);
    // Start listening for sensors
    platform.getSensorManager().register(this, SensorType.ACCELEROMETER);
  }

  @Override
  protected void handleRequest(Set<Integer> requestedGestures, WakeLockHolder workSource) {
    // A null or empty set ends detection, and the new off state ignores further empty requests.
    boolean transition =
        requestedGestures == null || requestedGestures.size() <= 0;
    // replace the current state with more appropriate one
    if (transition) {
      listener.onStateChange(new GestureOffState(listener, platform));
    } else {
      // A new request's gestures replace the current ones; a changed, non-null work source is
      // registered again.
      this.gestureSet = requestedGestures;
      // A null work source leaves the held wake lock unchanged.
      if (workSource != null && !workSource.equals(this.workSource)) {
        // Remove and re-add with new WS.
        platform.getAlarmScheduler().releaseWakeLock(AlarmClient.GESTURE_DETECTOR);
        platform.getAlarmScheduler().acquireWakeLock(AlarmClient.GESTURE_DETECTOR, workSource);
      }
    }

  }

  @Override
  public void onSensorData(SensorType sensorType, long timeNanos, float[] sensorVals) {

    // The sample period is looked up per reading by sensor type; only the accelerometer is
    // registered.
    int samplePeriod = RealCollectorConfig.sensorRates.get(sensorType);
    // Nothing is analysed unless the window accepts the sample.
    if (window.add(samplePeriod, timeNanos, sensorVals)) {

      // Drop detection on the mean z value of a full window.
      int dropResult;
      // Drop, which the debug log names for 10, is checked only when requested and only on a
      // window holding exactly 15 samples.
      if (gestureSet.contains(10)) {
        if (window.size == 15) {
          double sumZ = 0.0;
          for (int i = 0; i < window.size; i++) {
            sumZ += (double) window.get(i).z;
          }
          double meanZ = sumZ / window.size;
          // recognizer.faceDown latches, so a mean z between -16 and -8 reports 10 once. No
          // further drop is reported until a full window averages between 8 and 16. For example,
          // means of -9.8 and then -9.7 give 10 and then 0, and a later 9.8 re-arms the check.
          if (meanZ < -8.0 && meanZ > -16.0 && !recognizer.faceDown) {
            recognizer.faceDown = true;
            dropResult = 10;
          } else {
            if (meanZ > 8.0 && meanZ < 16.0 && recognizer.faceDown) {
              recognizer.faceDown = false;
            }
            dropResult = 0;
          }
        } else {
          dropResult = 0;
        }
      } else {
        dropResult = 0;
      }

      int result;
      // The gesture pass needs a previous and a latest sample; with fewer, only the drop result
      // can come out.
      if (window.size >= 2) {
        Sample previous = window.get(window.size - 2);
        Sample latest = window.get(window.size - 1);
        // With exactly two samples, every requested gesture's sequence is reset before scoring
        // continues.
        if (window.size == 2) {
          for (Integer gesture : gestureSet) {
            int gestureType = gesture;
            StateSequence sequence = (StateSequence) recognizer.sampleMap.get(gestureType);
            if (sequence != null) {
              sequence.reset();
            }
          }
        }
        // Resample between the last two samples at 60 per second (timestamps in nanoseconds).
        long intervalNanos = latest.timeNanos - previous.timeNanos;
        // There are 60 steps per second of gap. A 50,000,000 ns gap gives 3 steps at offsets 0,
        // 16,666,666 and 33,333,333 ns. A gap under about 16,666,667 ns gives 0 steps, so no
        // gesture is scored for that reading.
        int steps = (int) (intervalNanos * 6.000000000000001e-08);
        // result keeps the first non-zero gesture any step produces.
        result = 0;
        float[] interpolated = new float[3];
        int step = 0;
        while (step < steps) {
          long offsetNanos = (long) (step / 6.000000000000001e-08);
          long remainingNanos = intervalNanos - offsetNanos;
          // Linear interpolation: offset 0 gives the previous sample exactly. For example,
          // previous x 0 and latest x 3 at a third of the gap give x 1.
          interpolated[0] = (previous.x * remainingNanos + latest.x * offsetNanos) / intervalNanos;
          interpolated[1] = (previous.y * remainingNanos + latest.y * offsetNanos) / intervalNanos;
          float weightedZ = remainingNanos * previous.z;
          interpolated[2] = (offsetNanos * latest.z + weightedZ) / intervalNanos;
          // Below-threshold scores become the lowest double. A gesture therefore wins only with a
          // score above its own threshold and strictly above every earlier gesture's score, so
          // ties keep the earlier gesture and bestGesture stays 0 if none qualifies.
          int bestGesture = 0;
          // -Double.MAX_VALUE
          double bestScore = -1.7976931348623157E308;
          // -1 marks that the shared exercise class has not been computed for this step yet.
          int exerciseClass = -1;
          for (Integer gesture : gestureSet) {
            int stateIndex;
            // Gesture 1, logged as SWIPE, has its own chain: a low-pass into swipeSmoothed, then a
            // hysteresis hold into swipeHeld, both seeded from the first interpolated sample.
            if (gesture.intValue() == 1) {
              double[] values = new double[3];
              Scratch filter = recognizer.scratch;
              if (filter.swipeSmoothed == null || filter.swipeHeld == null) {
                filter.swipeSmoothed = new double[3];
                for (int i = 0; i < filter.swipeSmoothed.length; i++) {
                  filter.swipeSmoothed[i] = interpolated[i];
                }
                filter.swipeHeld = new double[3];
                for (int i = 0; i < filter.swipeHeld.length; i++) {
                  filter.swipeHeld[i] = interpolated[i];
                }
              }
              for (int i = 0; i < 3; i++) {
                values[i] = interpolated[i];
              }
              LowPassFilter.apply(values, filter.swipeSmoothed, 0.65);
              Hysteresis hysteresis = filter.swipeHysteresis;
              double[] smoothed = filter.swipeSmoothed;
              double[] held = filter.swipeHeld;
              LocationUtils.checkState(smoothed.length == held.length);
              // Follow the smoothed values only once they leave the hysteresis band.
              for (int i = 0; i < smoothed.length; i++) {
                // One axis leaving the band copies all three axes, so the held vector moves as a
                // whole. For example, with margin 1 and held y 2, a smoothed y of 3.5 updates x, y
                // and z together.
                if (smoothed[i] < held[i] - hysteresis.margin
                    || smoothed[i] > held[i] + hysteresis.margin) {
                  for (int j = 0; j < held.length; j++) {
                    held[j] = smoothed[j];
                  }
                }
              }
              for (int i = 0; i < 3; i++) {
                values[i] = filter.swipeHeld[i];
              }
              // The features are x, the y-z magnitude and the full magnitude of the held vector,
              // matched against the cluster model stored under gesture 1.
              double[] features = new double[3];
              double magnitudeYz = Math.sqrt(values[1] * values[1] + values[2] * values[2]);
              double sumSquares = 0.0;
              for (int i = 0; i < 3; i++) {
                double value = values[i];
                sumSquares += value * value;
              }
              double magnitude = Math.sqrt(sumSquares);
              features[0] = values[0];
              features[1] = magnitudeYz;
              features[2] = magnitude;
              stateIndex = ActivityClassifier.nearestCluster(features,
                  (Matrix2) recognizer.activityMap.get(Integer.valueOf(1)));
              // Swipe scoring continues only if the y-z magnitude exceeds 2, y and z are not both
              // negative, and neither is below -8. Otherwise its sequence is reset and swipe gets
              // no score this step.
              if (!(features[1] > 2.0 && (!(values[1] < 0.0) || !(values[2] < 0.0))
                  && !(values[1] < -8.0) && !(values[2] < -8.0))) {
                ((StateSequence) recognizer.sampleMap.get(gesture)).reset();
                continue;
              }
            } else {
              // Besides 1, only gestures 2, 3, 4, 6 and 8 are scored here; 10 is left to the drop
              // check and every other value is skipped.
              if (gesture.intValue() == 10 || gesture.intValue() != 4 && gesture.intValue() != 3
                  && gesture.intValue() != 8 && gesture.intValue() != 6
                  && gesture.intValue() != 2) {
                continue;
              }
              // The exercise classification is computed once per step.
              if (exerciseClass == -1) {
                double[] values = new double[3];
                Scratch filter = recognizer.scratch;
                if (filter.exerciseSmoothed == null || filter.exerciseBaseline == null) {
                  filter.exerciseSmoothed = new double[3];
                  for (int i = 0; i < filter.exerciseSmoothed.length; i++) {
                    filter.exerciseSmoothed[i] = interpolated[i];
                  }
                  filter.exerciseBaseline = new double[3];
                  for (int i = 0; i < filter.exerciseBaseline.length; i++) {
                    filter.exerciseBaseline[i] = interpolated[i];
                  }
                }
                for (int i = 0; i < 3; i++) {
                  values[i] = interpolated[i];
                }
                // Exercise data is low-passed much more heavily than swipe data, then a slow
                // baseline is subtracted.
                LowPassFilter.apply(values, filter.exerciseSmoothed, 0.16);
                double[] smoothed = filter.exerciseSmoothed;
                double[] baseline = filter.exerciseBaseline;
                LocationUtils.checkState(smoothed.length == baseline.length);
                LocationUtils.checkState(smoothed.length == 3);
                for (int i = 0; i < smoothed.length; i++) {
                  // The baseline moves 5% toward the smoothed value each step, and values keeps
                  // the difference. For example, smoothed 10 over baseline 9 gives baseline 9.05
                  // and value 0.95.
                  baseline[i] = smoothed[i] * 0.05 + baseline[i] * 0.95;
                  values[i] = smoothed[i] - baseline[i];
                }
                // The class comes from the model of whichever exercise gesture is reached first
                // this step and is reused for the others.
                exerciseClass = ActivityClassifier.nearestCluster(values,
                    (Matrix2) recognizer.activityMap.get(gesture));
              }
              stateIndex = exerciseClass;
            }
            int gestureType = gesture;
            StateSequence sequence = (StateSequence) recognizer.sampleMap.get(gestureType);
            State[] states = (State[]) recognizer.stateMap.get(gestureType);
            State initialState = ((State[]) recognizer.stateMap.get(gestureType))[0];
            // A sequence with no states is seeded with capacity copies of the gesture's first
            // state, forming a full ring with head 0.
            if (sequence.size == 0 && sequence.buffer.isEmpty()) {
              for (int i = 0; i < sequence.capacity; i++) {
                sequence.buffer.add(initialState);
              }
              sequence.head = 0;
              sequence.size = sequence.capacity;
              sequence.lastState = initialState;
            }
            // A full sequence is restarted and its buffer re-added in ring order beginning after
            // head. With capacity 4 and head 1, the order is indices 2, 3, 0, 1.
            if (sequence.size == sequence.capacity) {
              sequence.restart();
              int start = sequence.head + 1;
              for (int i = 0; i < sequence.capacity; i++) {
                if (i + start < sequence.capacity) {
                  sequence.add(sequence.buffer.get(i + start));
                } else {
                  sequence.add(sequence.buffer.get(i + start - sequence.capacity));
                }
              }
            }
            // The cluster index must lie within the gesture's state array; the new state is
            // appended before the score is read.
            sequence.add(states[stateIndex]);
            double score;
            if (sequence.getScore() > sequence.threshold) {
              score = sequence.getScore();
            } else {
              score = -1.7976931348623157E308;
            }
            // After this branch bestScore holds the larger of its old value and this gesture's
            // score.
            if (score > bestScore) {
              bestGesture = gesture;
            } else {
              score = bestScore;
            }
            bestScore = score;
          }
          // The winner is kept only if hasStateAt with 4 holds at position 0 and at pathLength -
          // 1. For gesture 1, it must also pass hasMinDuration with (3, 26), (2, 30) and (1, 26)
          // and hasStateAt with (1, 3).
          if (bestGesture != 0) {
            StateSequence sequence = (StateSequence) recognizer.sampleMap.get(bestGesture);
            int lastIndex = sequence.pathLength - 1;
            StatePath path = sequence.getPath();
            boolean accepted = ActivityClassifier.hasStateAt(path, 0, 4)
                && ActivityClassifier.hasStateAt(path, lastIndex, 4)
                && !(bestGesture == 1 && (!ActivityClassifier.hasMinDuration(path, 3, 26)
                    || !ActivityClassifier.hasMinDuration(path, 2, 30)
                    || !ActivityClassifier.hasStateAt(path, 1, 3)
                    || !ActivityClassifier.hasMinDuration(path, 1, 26)));
            if (!accepted) {
              bestGesture = 0;
            }
          } else {
            bestGesture = 0;
          }
          // Once a step has produced a gesture, it overrides every later step's outcome.
          if (result != 0) {
            bestGesture = result;
          }
          step++;
          result = bestGesture;
        }
        // A drop result takes precedence over the gesture pass, and when neither fires, result is
        // 0.
        if (dropResult != 0 || result == 0) {
          result = dropResult;
        }
      } else {
        result = dropResult;
      }

      if (result != 0) {
        // A result outside the current request only gets a verbose log and is not tracked.
        if (!gestureSet.contains(result)) {
          if (LogConfig.verbose) {
            Log2.verbose("GestureWakefulDetectingState", result + " not requested. Ignoring.");
          }
        } else {
          if (LogConfig.debug) {
            StringBuilder sb = new StringBuilder("Detected: ");
            // These labels exist only for the debug log; tracking and reporting use the number.
            switch (result) {
              case 1:
                sb.append("SWIPE");
                break;
              case 2:
                sb.append("SIT-UPS");
                break;
              case 3:
                sb.append("PUSH-UPS");
                break;
              case 4:
                sb.append("SQUATS");
                break;
              case 5:
                sb.append("CHIN-UPS");
                break;
              case 6:
                sb.append("JUMPING JACKS");
                break;
              case 7:
                sb.append("STANDING CALF RAISE");
                break;
              case 8:
                sb.append("BICEP CURL");
                break;
              case 9:
                sb.append("LUNGE");
                break;
              case 10:
                sb.append("DROP");
                break;
              default:
                sb.append("UNKNOWN");
            }
            Log2.debug("GestureWakefulDetectingState", sb.toString());
          }
          // Update tracker with new gesture.
          Clock clock = platform.getClock();
          // Time since boot drives session grouping and wall clock time becomes the event's start;
          // the tracker returns one event carrying the session's running count.
          List<GestureEvent2> events = tracker.recordGesture(result,
              clock.elapsedRealtime(), clock.wallClockMillis());

          // Report out the event(s).
          if (LogConfig.debug) {
            Log2.debug("GestureWakefulDetectingState", "Identified GestureEvent: " + events);
          }
          // Events leave through the platform rather than through the state listener.
          platform.reportGestureEvents(events);
        }

      }
    }
  }

  @Override
  String getStateName() {
    return "GestureWakefulDetectingState";
  }

}
