package com.google.android.location.activity;

import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.DetectedActivity;
import com.google.android.location.activity.classifier.ActivityConfidence;
import com.google.android.location.collectionlib.SensorType;
import com.google.android.location.data.SensorSample;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.SensorDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The scheduler's first state: sampling at the clients' period (the batch controller stays off,
 * see ActivityScheduler.setLowPowerMode2). A new client starts a window at once: the accelerometer
 * is read until the default strategy's window is covered, the window is classified, and its most
 * likely activity is the result the scheduler hands its listeners; the next window starts after
 * the clients' shortest period. Used by its caller and the scheduler's strategies.
 */
final class NormalSamplingState extends SamplingState implements SensorDataListener {
  private final DeviceInfo platform;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<SensorSample> samples = new ArrayList<>();
  private final Runnable nextWindow = this::startWindow;
  private boolean sampling;

  NormalSamplingState(ActivityScheduler scheduler, DeviceInfo platform) {
    super(scheduler);
    this.platform = platform;
  }

  @Override
  void onNewClientAdded(boolean forceDetectionNow) {
    handler.removeCallbacks(nextWindow);
    startWindow();
  }

  @Override
  void onAlarm() {
    startWindow();
  }

  @Override
  synchronized void disable() {
    handler.removeCallbacks(nextWindow);
    if (sampling) {
      sampling = false;
      platform.getSensorManager().unregister(this);
    }
  }

  private synchronized void startWindow() {
    if (sampling || scheduler.hasNoClients()) {
      return;
    }
    sampling = true;
    samples.clear();
    platform.getSensorManager().register(this, SensorType.ACCELEROMETER);
  }

  @Override
  public void onSensorData(SensorType sensorType, long timeNanos, float[] values) {
    List<SensorSample> window;
    synchronized (this) {
      if (!sampling) {
        return;
      }
      samples.add(new SensorSample(timeNanos, values.clone()));
      if (timeNanos - samples.get(0).timestampNanos < scheduler.defaultStrategy.getWindowNanos()) {
        return;
      }
      disable();
      window = new ArrayList<>(samples);
    }
    List results = scheduler.defaultStrategy.extractFeatures(window.get(0).timestampNanos, timeNanos, window);
    if (!results.isEmpty()) {
      // The strategies answer the most likely activity first.
      ActivityConfidence best = (ActivityConfidence) results.get(0);
      ActivityRecognitionResult result = new ActivityRecognitionResult(
          new DetectedActivity(best.activity.ordinal(), best.confidence),
          platform.getClock().currentTimeMillis(), platform.getClock().elapsedRealtime());
      scheduler.notifyListeners(result);
      scheduler.handleActivityResult(result);
    }
    if (scheduler.minPeriod != Long.MAX_VALUE) {
      handler.postDelayed(nextWindow, scheduler.minPeriod);
    }
  }
}
