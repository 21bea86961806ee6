/*
 * Drives periodic BLE scans from an elapsed-realtime wake-up alarm. startScanning registers the
 * alarm receiver for two actions, one on the context and one through the local broadcast manager,
 * and arms the first alarm; each alarm then re-arms itself and queues a timed background scan.
 * stopScanning stops any scan, cancels the pending alarm and unregisters the receiver if it is
 * registered. scannerActive records whether the dispatcher accepted the last startScan, and
 * lastScanTime, written by the background task, spaces scans apart.
 */
package com.google.android.location.reporting.ble;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.ab;

import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanConfigBuilder;
import com.android.cts.gms.blescanner.ScanDispatcher;
import com.android.cts.gms.common.util.Clock;
import com.google.android.location.geofencer.service.GeofencingHelper;
import com.google.android.location.internal.PendingIntentCallbackService;
import com.google.android.location.reporting.service.ReportingFlags;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BleScanReporter extends AbstractBleScanner {

  /**
   * Settings with scan mode 2, shared by every instance and passed to the base class for each
   * scan.
   */
  private static final ScanConfig scanSettings2 = new ScanConfigBuilder().setMode(2).build();

  private final AlarmManager alarmManager;
  private final PendingIntent alarmIntent;
  private final ab alarmReceiver;
  private final LocalBroadcastManager localBroadcastManager;
  private boolean receiverRegistered;
  boolean scannerActive;
  final PowerManager powerManager;
  final Executor executor;
  /**
   * Clock time of the last scan that started; it starts at 0 and is read and written by
   * BackgroundScanTask.
   */
  long lastScanTime;

  static final String scanAlarmAction = PendingIntentCallbackService.toLocalAction("com.google.android.location.internal.action.ULR_BLE_SCAN_ALARM");

  public BleScanReporter(
      Context context,
      Clock clock) {
    this(context, clock, createScanner(context), (AlarmManager) context.getSystemService(Context.ALARM_SERVICE),
        new GeofencingHelper(), LocalBroadcastManager.getInstance(context));
  }

  private BleScanReporter(
      Context context,
      Clock clock,
      ScanDispatcher scanner,
      AlarmManager alarmManager,
      GeofencingHelper geofencingHelper,
      LocalBroadcastManager localBroadcastManager) {
    super(context, clock, scanner, scanSettings2);
    this.alarmReceiver = new AlarmReceiver(this);
    this.scannerActive = false;
    this.alarmManager = alarmManager;
    this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    this.localBroadcastManager = localBroadcastManager;
    // A single worker thread, so background scan tasks queued by alarms run one after another.
    this.executor = Executors.newSingleThreadExecutor();

    Intent intent = new Intent(context, PendingIntentCallbackService.class);
    intent.setPackage(context.getPackageName());
    intent.setAction("com.google.android.location.internal.action.ULR_BLE_SCAN_ALARM");
    // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so each
    // alarm set replaces the previous one and cancel removes it.
    this.alarmIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  protected final synchronized void startScanning() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.android.cts.gms.nlp.ALARM_WAKEUP_LOCATOR");
    context.registerReceiver(alarmReceiver, intentFilter);
    IntentFilter intentFilter2 = new IntentFilter();
    intentFilter2.addAction(scanAlarmAction);
    localBroadcastManager.registerReceiver(alarmReceiver, intentFilter2);
    scheduleAlarm(getScanInterval());
    // Recorded so that stopScanning unregisters only when a registration happened.
    receiverRegistered = true;
  }

  @Override
  protected final synchronized void stopScanning() {
    stopScan();
    alarmManager.cancel(alarmIntent);

    if (receiverRegistered) {
      context.unregisterReceiver(alarmReceiver);
      localBroadcastManager.unregisterReceiver(alarmReceiver);
      receiverRegistered = false;
    }
  }

  @Override
  protected final boolean startScan() {
    // Stores whether the dispatcher accepted the scan; the value is also false when there is no
    // dispatcher.
    scannerActive = super.startScan();
    return scannerActive;
  }

  @Override
  protected final void stopScan() {
    super.stopScan();
    // Cleared after the base stop, which has already flushed any pending results.
    scannerActive = false;
  }

  void scheduleAlarm(long nextScanDuration) {
    // The trigger time is the current clock time plus the delay: a clock reading of 5000 ms and a
    // delay of 60000 ms set the alarm for 65000 ms.
    long triggerAtMillis = clock.now() + nextScanDuration;
    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis, alarmIntent);
  }

  /**
   * The first alarm and every re-armed alarm both use this flag-supplied delay.
   */
  static long getScanInterval() {
    return ReportingFlags.bleScanAlarmDelayMillis.get();
  }
}
