/*
 * Gathers car and device statistics and sends them through Clearcut logging. The constructor
 * connects one API client, and every logEvent call reuses it. collectStats fills a b_2 message
 * from the binder's latest sensor events, the sticky battery broadcast and the current mode field.
 * Its result can then be passed to logEvent with an event code.
 */
package com.android.cts.gms.car;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import com.android.cts.gms.clearcut.ClearcutApi;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.google.l.d.b_2;
import com.google.protobuf.nano.MessageNano;

/**
 * Logs different statistics for Car SDK.
 */
public final class CarStatsLogger {
  final Context context;

  final CarServiceImpl binder;

  /**
   * Both package names are read once, when the class is initialized, so the
   * CarActivityManagerService contexts must already be set by then.
   */
  static final String carPackageName = CarActivityManagerService.carContext
      .getPackageName();

  static final String servicePackageName = CarActivityManagerService.serviceContext
      .getPackageName();

  private final ApiClient2 apiClient;

  /**
   * Copied into field i on each collectStats call.
   */
  int mode;

  CarFacet carFacet;

  /**
   * Constructs a new logger instance.
   * @param context Context that owns this logger class.
   * @param binder The Car Service backend.
   */
  public CarStatsLogger(Context context, CarServiceImpl binder) {
    // Only the binder is checked for null, because collectStats reads its sensor service.
    if (binder == null) {
      throw new IllegalArgumentException("binder must not be null");
    }
    this.context = context;
    this.binder = binder;
    this.apiClient =
        new ApiClientBuilder(context).addApi(ClearcutApi.API).build();
    this.apiClient.connect();
  }

  /** Returns empty string if the input is null. */
  static String nullToEmpty(String value) {
    return (value == null) ? "" : value;
  }

  /**
   * Each call builds a new Clearcut logger for source "CAR" and returns this, so calls can be
   * chained.
   */
  final CarStatsLogger logEvent(b_2 proto, int eventCode) {
    new ClearcutApi(context, "CAR")
        .setPayload(MessageNano.toByteArray(proto))
        .setEventCode(eventCode)
        .log(this.apiClient);
    return this;
  }

  final b_2 collectStats() {
    b_2 container = new b_2();
    CarSensorService carInfo = binder.sensorService;
    if (carInfo != null) {
      // If any getLatestEvent throws IllegalStateException, the fields set before it keep their
      // values and the rest stay at their defaults.
      try {
        CarSensorEvent event = carInfo.getLatestEvent(2);
        // The float is scaled by 1000 and truncated, so 12.3456 becomes 12345; a missing event
        // gives 0.
        container.e = (event == null) ? 0 : (int) (event.floatValues[0] * 1000.0F);
        CarSensorEvent ignitionEvent = carInfo.getLatestEvent(9);
        container.f = (ignitionEvent == null)
            ? false
            : (ignitionEvent.byteValues[0] != 0);
        CarSensorEvent navigationEvent = carInfo.getLatestEvent(11);
        container.g = (navigationEvent == null) ? 0 :
            (int) navigationEvent.byteValues[0];
        CarSensorEvent gearEvent = carInfo.getLatestEvent(7);
        // map the sensor value onto the logged code, unknown values become -1.
        int kind;
        if (gearEvent != null) {
          // Values 0 to 6 pass through unchanged, while 100, 101 and 102 become 10, 11 and 12, so
          // a byte of 101 is logged as 11.
          switch (gearEvent.byteValues[0]) {
            case 0:
              kind = 0;
              break;
            case 1:
              kind = 1;
              break;
            case 2:
              kind = 2;
              break;
            case 3:
              kind = 3;
              break;
            case 4:
              kind = 4;
              break;
            case 5:
              kind = 5;
              break;
            case 6:
              kind = 6;
              break;
            case 100:
              kind = 10;
              break;
            case 101:
              kind = 11;
              break;
            case 102:
              kind = 12;
              break;
            default:
              kind = -1;
              break;
          }
        } else {
          kind = -1;
        }
        container.h = kind;
      } catch (IllegalStateException ignored) {
      }
    }

    IntentFilter batteryStatus = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // With a null receiver, this call only returns the current sticky battery intent and registers
    // nothing.
    Intent intent = context.registerReceiver(null, batteryStatus);
    int batteryPercent = -1;
    if (intent != null) {
      int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      // battery percentage computed with integer arithmetic.
      if (level >= 0 && scale >= 0) {
        // For level 57 and scale 100 this gives 100000 / 100 = 1000, then 1000 * 57 = 57000, then
        // 57000 / 1000 = 57.
        batteryPercent = 100000 / scale * level / 1000;
      }
    }
    // Stays -1 when there is no battery intent or when either extra is missing.
    container.j = batteryPercent;

    container.i = mode;
    return container;
  }

  /**
   * Returns null when the package is not installed.
   */
  static String getVersionName(PackageManager pm, String packageName) {
    try {
      return pm.getPackageInfo(packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
