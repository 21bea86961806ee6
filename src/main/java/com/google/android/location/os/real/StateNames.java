package com.google.android.location.os.real;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.rtt.RangingRequest;
import android.net.wifi.rtt.RangingResult;
import android.net.wifi.rtt.RangingResultCallback;
import android.net.wifi.rtt.WifiRttManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.GestureEvent;
import com.google.android.gsf.Gservices;
import com.google.android.location.AdSettings;
import com.google.android.location.activity.ActivityRecognizer;
import com.google.android.location.activity.PowerSource;
import com.google.android.location.activity.SensorPowerSource;
import com.google.android.location.activity.gesture.GestureEvent2;
import com.google.android.location.collectionlib.RealCollectorConfig;
import com.google.android.location.collectionlib.SensorType;
import com.google.android.location.config.LogConfig;
import com.google.android.location.core.MetricsRecorder;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiRttResult;
import com.google.android.location.os.CollectionUploader;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.OsSink;
import com.google.android.location.os.RttScanner;
import com.google.android.location.os.SensorDataListener;
import com.google.android.location.os.SensorRegistry;
import com.google.android.location.os.SensorSupport;
import com.google.android.location.os.WifiScanStarter;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.CollectorListener;
import com.google.android.location.platform.Storage;
import com.google.android.location.protocol.MessageTypes;
import com.google.android.location.util.log.Log2;
import com.google.android.location.util2.WakeLockHolder;
import com.google.s.a.b.b.a_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The location engine's platform on this device.
 */
public final class StateNames implements DeviceInfo, ScanCallback2 {
  final Context context;
  /** Guards quitting; the platform handler's receiver is registered under it too. */
  final Object receiverLock = new Object();
  /** Set once the platform stops: no command is sent after it. */
  boolean quitting;
  /** The platform thread's handler (CarStateHandler); commands wait until it is made. */
  Handler handler;
  /** Held from a command's sending until the handler has run it, when the sender asks. */
  PowerManager.WakeLock wakeLock;

  /** The engine clients that want GPS fixes; GPS runs while there is one. */
  private final Set<AlarmClient> gpsClients = EnumSet.noneOf(AlarmClient.class);
  /** GPS was requested (fixes come as command 11, not as passive ones, command 7). */
  boolean gpsEnabled;
  private GpsLocationListener gpsListener;
  private final MetricsRecorder metrics = new MetricsRecorder();
  /** Uploads and ranging callbacks run here, off the platform thread. */
  private final Executor background = Executors.newSingleThreadExecutor();

  public StateNames(Context context) {
    this.context = context;
  }

  /** Wi-Fi scan results go to the platform thread as command 8. */
  @Override
  public void onScanResults(ScanList[] results, boolean complete) {
    // The flag travels in the batch so that the handler can tell a finished single scan from a
    // background scan that goes on. No wake lock is taken.
    sendMessageWithObject(8, new WifiScanBatch(results, complete), false);
  }

  /** Sends command what with arg1 to the platform thread. */
  void sendMessageWithArg(int what, int arg1, boolean holdWakeLock) {
    send(what, arg1, null, holdWakeLock);
  }

  /** Sends command what with obj to the platform thread. */
  void sendMessageWithObject(int what, Object obj, boolean holdWakeLock) {
    send(what, 0, obj, holdWakeLock);
  }

  /**
   * arg2 tells the handler the wake lock mode: 4321 when the wake lock was taken for this command
   * (the handler releases it), 8534 when it was not.
   */
  private void send(int what, int arg1, Object obj, boolean holdWakeLock) {
    // The check and the send happen under one lock, so no command slips in after quitting is set.
    synchronized (receiverLock) {
      // Before the handler exists, or once quitting, the command is dropped, not queued, and no
      // wake lock is taken.
      if (quitting || handler == null) {
        return;
      }
      // Taken before posting so that the device cannot sleep between the send and the handler's
      // run.
      if (holdWakeLock) {
        wakeLock.acquire();
      }
      handler.sendMessage(Message.obtain(handler, what, arg1, holdWakeLock ? 4321 : 8534, obj));
    }
  }

  /** The device's clocks. */
  private static final Clock CLOCK = new Clock() {
    @Override
    public long now() {
      return System.currentTimeMillis();
    }

    // Time since boot, including deep sleep and unaffected by wall-clock changes; alarms are set
    // on this clock.
    @Override
    public long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
    }
  };

  @Override
  public Clock getClock() {
    return CLOCK;
  }

  @Override
  public SensorSupport getSensorSupport() {
    return new SensorSupport((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
  }

  /** The home country: the SIM's. */
  @Override
  public String getPrimaryCountryCode() {
    TelephonyManager telephony =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // Null on a device without a telephony service.
    return telephony == null ? null : telephony.getSimCountryIso();
  }

  /** The country of the network the device is registered on. */
  @Override
  public String getSecondaryCountryCode() {
    TelephonyManager telephony =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return telephony == null ? null : telephony.getNetworkCountryIso();
  }

  /** Made at random once, then kept in the engine's preferences. */
  @Override
  public long getRandomSeed() {
    SharedPreferences prefs = context.getSharedPreferences("location_engine", Context.MODE_PRIVATE);
    // Class lock, so two callers cannot both find no seed and store different ones.
    synchronized (StateNames.class) {
      if (!prefs.contains("random_seed")) {
        // commit() writes synchronously, so the seed is stored before anything is derived from it.
        prefs.edit().putLong("random_seed", new SecureRandom().nextLong()).commit();
      }
      // The key exists by now, so the default is not what comes back.
      return prefs.getLong("random_seed", 0L);
    }
  }

  @Override
  public boolean isGpsEnabled() {
    LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return locations != null && locations.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  /** GPS updates (every second) start with the first client that wants them and stop with the last. */
  @Override
  public synchronized void setGpsRequested(AlarmClient client, boolean requested) {
    // add and remove return false when nothing changed, so a repeated request, or a release by a
    // client not in the set, returns without touching GPS.
    if (requested ? !gpsClients.add(client) : !gpsClients.remove(client)) {
      return;
    }
    LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Only the first client starts the updates, and only the last one to leave stops them.
    if (!gpsClients.isEmpty() && gpsListener == null) {
      gpsListener = new GpsLocationListener(this, 11);
      // Fixes arrive on the platform thread when it exists, else on the main thread.
      Looper looper = handler != null ? handler.getLooper() : Looper.getMainLooper();
      try {
        // A fix every 1000 ms, with no minimum distance between fixes.
        locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0F, gpsListener, looper);
        gpsEnabled = true;
      } catch (SecurityException | IllegalArgumentException e) {
        gpsListener = null;
        if (LogConfig.WARN) {
          Log2.warn("StateNames", "GPS refused: " + e);
        }
      }
    } else if (gpsClients.isEmpty() && gpsListener != null) {
      locations.removeUpdates(gpsListener);
      gpsListener = null;
      gpsEnabled = false;
    }
  }

  /** Scans through the Wi-Fi service; the results come as its scan results broadcast. */
  @Override
  public WifiScanStarter wifiScanner() {
    return (client, wakeLock) -> {
      WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      // A missing Wi-Fi service and a refused scan are only logged; the caller gets no signal.
      if (wifi == null || !wifi.startScan()) {
        if (LogConfig.DEBUG) {
          Log2.debug("StateNames", "Wi-Fi scan for " + client + " not started");
        }
      }
    };
  }

  /**
   * Ranging through the platform's Wi-Fi RTT service; each result goes to the platform thread as
   * command 32.
   */
  @Override
  public RttScanner rttScanner() {
    return new RttScanner() {
      @Override
      public boolean isAvailable() {
        // The feature is checked first, since a device without it may have no RTT service.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_RTT)) {
          return false;
        }
        WifiRttManager rtt = (WifiRttManager) context.getSystemService(Context.WIFI_RTT_RANGING_SERVICE);
        return rtt != null && rtt.isAvailable();
      }

      @Override
      public void startRanging(String mac, int frequencyMhz) {
        WifiRttManager rtt = (WifiRttManager) context.getSystemService(Context.WIFI_RTT_RANGING_SERVICE);
        // The request builder takes access points as scan results, so one is built with only the
        // MAC and the frequency.
        ScanResult accessPoint = new ScanResult();
        accessPoint.BSSID = mac;
        accessPoint.frequency = frequencyMhz;
        try {
          // Callbacks run on the background executor; results reach the engine only through
          // command 32.
          rtt.startRanging(new RangingRequest.Builder().addAccessPoint(accessPoint).build(),
              background, new RangingResultCallback() {
                @Override
                public void onRangingFailure(int code) {
                  if (LogConfig.DEBUG) {
                    Log2.debug("StateNames", "Ranging failed: " + code);
                  }
                }

                @Override
                public void onRangingResults(List<RangingResult> results) {
                  // One command per result, failed ones included, in the form toRttResult gives
                  // them.
                  for (RangingResult result : results) {
                    sendMessageWithObject(32, toRttResult(result), false);
                  }
                }
              });
        } catch (SecurityException | IllegalArgumentException e) {
          if (LogConfig.WARN) {
            Log2.warn("StateNames", "Ranging refused: " + e);
          }
        }
      }
    };
  }

  /** A platform ranging result as the engine's: the round trip from the distance at light speed. */
  static WifiRttResult toRttResult(RangingResult result) {
    // A failed ranging gives -1 in every measured field and keeps only the status.
    if (result.getStatus() != RangingResult.STATUS_SUCCESS) {
      return new WifiRttResult(-1, -1, -1, -1, -1, -1L, -1L, -1L, result.getStatus(), -1);
    }
    // Distances go from mm to cm with truncation, e.g. 1234 mm gives 123 cm. The round trip is in
    // ns, because light covers 299.792458 mm per ns: 3000 mm gives 6000 / 299.79 ≈ 20.01, rounded
    // to 20.
    int distanceMm = result.getDistanceMm();
    return new WifiRttResult(distanceMm / 10, result.getDistanceStdDevMm() / 10, -1,
        result.getRssi(), -1, Math.round(distanceMm * 2 / 299.792458), -1L, -1L,
        result.getStatus(), -1);
  }

  /** The Gservices setting that holds the network location server's URL. */
  static final String SERVER_URL_SETTING = "location:nlp_server_url";

  /**
   * Posts each upload's bytes to the network location server ("collect" under the URL that
   * location:nlp_server_url holds); without one the upload is dropped.
   */
  @Override
  public CollectionUploader uploader() {
    return (request, timeouts) -> {
      final byte[] body;
      try {
        // Serialized on the caller's thread, so the bytes posted are the request as it was at the
        // call.
        body = request.toByteArray();
      } catch (IOException e) {
        // A serialization failure reaches the caller unchecked; nothing is queued.
        throw new IllegalStateException(e);
      }
      // The executor has a single thread, so uploads go out one at a time, in call order, behind
      // any ranging callbacks.
      background.execute(() -> {
        try {
          byte[] answer = post("collect", body);
          if (LogConfig.DEBUG) {
            Log2.debug("StateNames", "Collection upload answered: " + (answer != null));
          }
        } catch (IOException e) {
          if (LogConfig.WARN) {
            Log2.warn("StateNames", "Collection upload failed: " + e);
          }
        }
      });
    };
  }

  /**
   * The network locator's requests go to the network location server ("lookup"); its reply, or
   * null when the request failed, comes back on the platform thread (the main thread before one).
   */
  public AdSettings.RequestSender locationServer() {
    return (request, listener) -> {
      final byte[] body = request.d();
      background.execute(() -> {
        a_2 reply = null;
        try {
          byte[] answer = post("lookup", body);
          // A null answer (no URL set, or a status other than 200) leaves reply null.
          if (answer != null) {
            reply = new a_2(MessageTypes.GLS_REPLY).a(answer);
          }
        } catch (IOException | IllegalArgumentException e) {
          if (LogConfig.WARN) {
            Log2.warn("StateNames", "Location request failed: " + e);
          }
        }
        final a_2 result = reply;
        // Before the platform thread exists, the listener runs on the main thread.
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        // The listener runs exactly once per request, with null on any failure.
        target.post(() -> listener.onResult(CLOCK, result));
      });
    };
  }

  /** Posts the body to the path under the server's URL: the answer, or null when refused or unset. */
  private byte[] post(String path, byte[] body) throws IOException {
    // Read on every post, so a changed setting applies to the next request without a restart.
    String url = Gservices.getString(context.getContentResolver(), SERVER_URL_SETTING, null);
    // With no URL set, nothing is sent, and the caller sees null, as it would for a refusal.
    if (url == null) {
      return null;
    }
    // The path is appended after a slash, so the setting holds the base URL with no slash at the
    // end.
    HttpURLConnection connection = (HttpURLConnection) new URL(url + "/" + path).openConnection();
    try {
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body);
      }
      // Any status other than 200, other 2xx codes included, counts as refused.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        return null;
      }
      try (InputStream in = connection.getInputStream()) {
        return in.readAllBytes();
      }
    } finally {
      // Disconnected in finally, so that failed posts release the connection too.
      connection.disconnect();
    }
  }

  @Override
  public MetricsRecorder metrics() {
    return metrics;
  }

  private final OsSink osSink = new OsSink(CLOCK);

  @Override
  public OsSink getOsSink() {
    return osSink;
  }

  /** A watch: the activity classifier's watch form (chosen: no caller names the test). */
  @Override
  public boolean hasLowPowerSensors() {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
  }

  @Override
  public void sendBroadcast(String action) {
    // setPackage limits delivery to receivers in this program.
    context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
  }

  /** The result as ActivityRecognitionResult.extractResult reads it, to this program. */
  @Override
  public void deliverActivityResult(ActivityRecognitionResult result) {
    context.sendBroadcast(new Intent("com.google.android.location.activity.ACTIVITY_RESULT")
        .setPackage(context.getPackageName())
        .putExtra("com.android.cts.gms.location.EXTRA_ACTIVITY_RESULT", result));
  }

  @Override
  public Storage getStorage() {
    return new Storage() {
      @Override
      public Context getContext() {
        return context;
      }

      @Override
      public File getStateDir() {
        return context.getFilesDir();
      }

      @Override
      public Executor backgroundExecutor() {
        return background;
      }

      @Override
      public File cacheDirectory() {
        return context.getCacheDir();
      }

      @Override
      public void restrictPermissions(File file) {
        // Order matters: the first call clears read access for everyone, then the second gives it
        // back to the owner only. Reversed, the owner would lose it too.
        file.setReadable(false, false);
        file.setReadable(true, true);
      }
    };
  }

  /** Made from the device's random seed. */
  @Override
  public byte[] getStorageCipher() {
    // Derived from the seed, so the seed must stay fixed or earlier state files can no longer be
    // decrypted; seed 42 gives the UTF-8 bytes of "state:42".
    return ("state:" + getRandomSeed()).getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public Executor getIoExecutor() {
    return background;
  }

  @Override
  public PowerSource getPowerSource() {
    return new SensorPowerSource((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
  }

  @Override
  public ActivityRecognizer getActivityRecognizer() {
    return SdkSpecificBase.getInstance().createActivityRecognizer(
        (SensorManager) context.getSystemService(Context.SENSOR_SERVICE), this);
  }

  /**
   * Each map is guarded by its own monitor and holds at most one entry per client.
   */
  private final Map<AlarmClient, AlarmManager.OnAlarmListener> alarms =
      new EnumMap<>(AlarmClient.class);
  private final Map<AlarmClient, PowerManager.WakeLock> wakeLocks =
      new EnumMap<>(AlarmClient.class);

  /** An alarm rings as command 6 (the client's ordinal), with the wake lock held. */
  private final CollectorListener alarmScheduler = new CollectorListener() {
    @Override
    public void setAlarm(final AlarmClient client, long time, WakeLockHolder wakeLock) {
      // Any earlier alarm of the client is cancelled first, so each client has at most one
      // pending.
      cancelAlarm(client);
      AlarmManager.OnAlarmListener listener = new AlarmManager.OnAlarmListener() {
        @Override
        public void onAlarm() {
          synchronized (alarms) {
            // Removes the entry only if it is still this listener, so an alarm set again in the
            // meantime stays recorded.
            if (alarms.get(client) == this) {
              alarms.remove(client);
            }
          }
          // The wake lock is taken in send, so the device stays awake until the handler runs the
          // alarm; once quitting, none is taken.
          sendMessageWithArg(6, client.ordinal(), true);
        }
      };
      // Recorded before the platform alarm is set, so a cancel that comes right after finds it.
      // time is ms since boot, and the alarm wakes the device.
      synchronized (alarms) {
        alarms.put(client, listener);
      }
      ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
          AlarmManager.ELAPSED_REALTIME_WAKEUP, time, client.name(), listener, null);
    }

    @Override
    public void cancelAlarm(AlarmClient client) {
      AlarmManager.OnAlarmListener listener;
      synchronized (alarms) {
        listener = alarms.remove(client);
      }
      // The platform cancel runs outside the lock; no entry (already rung or never set) means
      // there is nothing to cancel.
      if (listener != null) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(listener);
      }
    }

    @Override
    public void acquireWakeLock(AlarmClient client, WakeLockHolder wakeLock) {
      synchronized (wakeLocks) {
        PowerManager.WakeLock lock = wakeLocks.get(client);
        if (lock == null) {
          lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
              .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NLP:" + client.name());
          // Not reference counted: any number of acquires is undone by a single release, so
          // repeated acquires cannot pile up.
          lock.setReferenceCounted(false);
          wakeLocks.put(client, lock);
        }
        lock.acquire();
      }
    }

    @Override
    public void releaseWakeLock(AlarmClient client) {
      synchronized (wakeLocks) {
        PowerManager.WakeLock lock = wakeLocks.get(client);
        // A client that never acquired has no lock yet, so there is nothing to release.
        if (lock != null) {
          lock.release();
        }
      }
    }
  };

  @Override
  public CollectorListener getAlarmScheduler() {
    return alarmScheduler;
  }

  /** Waits for the latch to open; an interrupt does not end the wait but is kept for the caller. */
  static void awaitLatch(CountDownLatch latch) {
    boolean interrupted = false;
    while (true) {
      try {
        latch.await();
        break;
      } catch (InterruptedException e) {
        // Only remembered, so the wait goes on until the latch opens.
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  /** Each listener's platform listeners, one per sensor it registered for. */
  private final Map<SensorDataListener, List<SensorEventListener>> sensorListeners = new HashMap<>();

  /** Readings come on the main thread, time-stamped as the platform stamps them (ns). */
  private final SensorRegistry sensorRegistry = new SensorRegistry() {
    @Override
    public void register(final SensorDataListener listener, final SensorType sensorType) {
      // One platform listener per registration, so one listener can take several sensors, and
      // unregister stops them all.
      SensorEventListener platformListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
          listener.onSensorData(sensorType, event.timestamp, event.values);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
      };
      // The listener is recorded before the platform registration, so an unregister that races
      // with it still finds it.
      synchronized (sensorListeners) {
        List<SensorEventListener> listeners = sensorListeners.get(listener);
        if (listeners == null) {
          listeners = new ArrayList<>();
          sensorListeners.put(listener, listeners);
        }
        listeners.add(platformListener);
      }
      SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      sensorManager.registerListener(platformListener,
          sensorManager.getDefaultSensor(sensorType.androidType),
          RealCollectorConfig.sensorRates.get(sensorType));
    }

    @Override
    public void unregister(SensorDataListener listener) {
      List<SensorEventListener> listeners;
      synchronized (sensorListeners) {
        // Removed under the lock and unregistered outside it; a listener that never registered is
        // ignored.
        listeners = sensorListeners.remove(listener);
      }
      if (listeners != null) {
        SensorManager sensorManager =
            (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (SensorEventListener platformListener : listeners) {
          sensorManager.unregisterListener(platformListener);
        }
      }
    }
  };

  @Override
  public SensorRegistry getSensorManager() {
    return sensorRegistry;
  }

  /** Where detected gestures go (the client's pending intent), or null. */
  private PendingIntent gestureIntent;

  private Runnable gestureIntentCanceled;

  /** Where gesture events go; canceled runs when that pending intent turns out cancelled. */
  public synchronized void setGestureIntent(PendingIntent intent, Runnable canceled) {
    gestureIntent = intent;
    gestureIntentCanceled = canceled;
  }

  /** The events, as GestureEvent.fromIntent reads them, to the client's pending intent. */
  @Override
  public void reportGestureEvents(List<GestureEvent2> events) {
    PendingIntent intent;
    Runnable canceled;
    // Read together under the lock, so the intent and its callback come from the same
    // setGestureIntent call.
    synchronized (this) {
      intent = gestureIntent;
      canceled = gestureIntentCanceled;
    }
    // With no client set, the events are dropped.
    if (intent == null) {
      return;
    }
    ArrayList<GestureEvent> gestureEvents = new ArrayList<>();
    for (GestureEvent2 event : events) {
      // Only the type and start time are carried over into the client's form.
      gestureEvents.add(new GestureEvent(event.type, event.startTimeMillis));
    }
    try {
      intent.send(context, 0, new Intent().putParcelableArrayListExtra(
          GestureEvent.EXTRA_GESTURE_EVENTS, gestureEvents));
    } catch (PendingIntent.CanceledException e) {
      // Runs outside the lock, so the callback may call setGestureIntent to clear the intent.
      canceled.run();
    }
  }
}
