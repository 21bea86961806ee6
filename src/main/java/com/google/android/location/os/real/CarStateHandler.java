/*
 * Runs the location platform's commands on one looper thread: each Message's what picks a case
 * that logs the event to the owner's event log and forwards it to a CallbacksDispatcher. Message
 * 28 must come first, because it builds that dispatcher and registers the broadcast, phone and GPS
 * listeners; message 1 tears them down and quits the looper. arg2 on every message says whether to
 * release the owner's wake lock once the case finishes. Some callers block on a CountDownLatch
 * passed in the message until their command has run. The handler keeps the last cell state and
 * signal strength between messages.
 */
package com.google.android.location.os.real;

import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.CallbacksDispatcher;
import com.google.android.location.LocationCallbacks;
import com.google.android.location.LocationEngine;
import com.google.android.location.NetworkLocator;
import com.google.android.location.activity.SensorState;
import com.google.android.location.activity.gesture.GestureProvider;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.config.LogConfig;
import com.google.android.location.data.AlarmWindow;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.CdmaCellState;
import com.google.android.location.data.Config;
import com.google.android.location.data.DoublePair;
import com.google.android.location.data.GsmCellState;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiRttResult;
import com.google.android.location.os.AlarmRingEvent;
import com.google.android.location.os.CellSignalStrengthEvent;
import com.google.android.location.os.FullCollectionModeEvent;
import com.google.android.location.os.OsSink;
import com.google.android.location.os.PlatformEvent;
import com.google.android.location.os.PlatformEvent2;
import com.google.android.location.os.SetPeriodEvent;
import com.google.android.location.os.WifiScanResultsEvent;
import com.google.android.location.util2.WakeLockHolder;
import com.google.android.location.util.log.Log2;
import com.google.protos.location.gls.messages.ProtoMessage;

import java.io.PrintWriter;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class CarStateHandler extends Handler {
    /**
     * Shared state holder: supplies the context, platform, event log, listeners, wake lock and GPS
     * flag used by every case.
     */
    final StateNames owner;
    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    private final PowerManager powerManager;
    /**
     * -9999 means no signal reading is known; case 4 resets to it when arg1 is 1, and case 5
     * replaces it with a real reading.
     */
    private int signalStrength = -9999;
    /**
     * Last cell state passed to the dispatcher; case 5 attaches a new signal strength to it and
     * reports it again, and stays silent while it is null.
     */
    private ApIdCodec lastCell = null;
    /**
     * Created by message 28 and set to null by message 1, so the cases other than 24 assume
     * message 28 has already been handled.
     */
    private CallbacksDispatcher callbacks;
    
    public CarStateHandler(final StateNames stateNames, final Looper looper, final byte b) {
        this(stateNames, looper);
    }
    
    private CarStateHandler(final StateNames owner, final Looper looper) {
        super(looper);
        this.owner = owner;
        // The system services come from the owner's context, so they are looked up once the owner is set.
        this.telephonyManager = (TelephonyManager) owner.context.getSystemService("phone");
        this.connectivityManager = (ConnectivityManager) owner.context.getSystemService("connectivity");
        this.wifiManager = (WifiManager) owner.context.getSystemService("wifi");
        this.powerManager = (PowerManager) owner.context.getSystemService("power");
    }
    
    @Override
    public final void handleMessage(final Message message) {
        boolean enabled = true;
        int releaseWakeLock = 0;
        // arg2 4321 means the sender took the wake lock and this handler must release it after the
        // switch; 8534 means no release; any other value is rejected before the command runs.
        if (message.arg2 == 4321) {
            releaseWakeLock = 1;
        }
        else if (message.arg2 != 8534) {
            throw new RuntimeException("No wakelock mode specified for command " + message.what);
        }
        switch (message.what) {
            // Initialization: builds the dispatcher, subscribes to system broadcasts and phone and
            // GPS events, sends the initial state, and then frees the waiting caller.
            case 28: {
                this.callbacks = new CallbacksDispatcher(new LocationCallbacks(this.owner.platform), new GestureProvider(this.owner.platform));
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
                intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                intentFilter.addAction(this.owner.customAction0);
                intentFilter.addAction(this.owner.customAction1);
                intentFilter.addAction(this.owner.customAction2);
                intentFilter.addAction(this.owner.customAction3);
                intentFilter.addAction(this.owner.customAction4);
                intentFilter.addAction(this.owner.customAction5);
                intentFilter.addAction(this.owner.customAction6);
                intentFilter.addAction(this.owner.customAction7);
                intentFilter.addAction(this.owner.customAction8);
                intentFilter.addAction(this.owner.customAction9);
                intentFilter.addAction(this.owner.customAction10);
                intentFilter.addAction(this.owner.customAction11);
                intentFilter.addAction(this.owner.customAction12);
                intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
                intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                intentFilter.addAction("android.intent.action.USER_FOREGROUND");
                intentFilter.addAction("android.intent.action.USER_BACKGROUND");
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                // The receiver is created and registered under receiverLock only if the owner is
                // not already quitting, so shutdown cannot run concurrently with registration.
                synchronized (this.owner.receiverLock) {
                    if (!this.owner.quitting) {
                        this.owner.receiver = new PlatformBroadcastReceiver(this.owner, (byte) 0);
                        this.owner.context.registerReceiver(this.owner.receiver, intentFilter);
                    }
                }
                ((TelephonyManager)this.owner.context.getSystemService("phone")).listen(this.owner.phoneStateListener, 1104);
                final LocationManager locationManager = (LocationManager)this.owner.context.getSystemService("location");
                locationManager.addGpsStatusListener(this.owner.gpsStatusListener);
                // The passive provider can be missing, so passive updates are requested only when
                // it exists; they are delivered on the main looper.
                if (locationManager.getProvider("passive") != null) {
                    SdkSpecificBase.getInstance().requestLocationUpdates(this.owner.context, "passive", this.owner.passiveLocationListener, Looper.getMainLooper());
                }
                this.owner.eventLog.logEvent(PlatformEvent.INITIALIZE);
                this.callbacks.initialize();
                StateNames.sendInitialState(this.owner, this.callbacks, false);
                ((CountDownLatch)message.obj).countDown();
                if (LogConfig.debugEnabled) {
                    Log2.debug("NetworkLocationCallbackRunner", "CallbackRunner, CallbacksDispatcher and ActivityProvider initialized.");
                }
                break;
            }
            // Starts the network provider unless it is already running; the latch is counted down
            // in both cases so the caller never waits forever.
            case 29: {
                this.owner.eventLog.logEvent(PlatformEvent.INIT_NETWORK_PROVIDER);
                if (!this.callbacks.isNetworkProviderRunning()) {
                    // arg1 bit 0x1 goes to startNetworkProvider and bit 0x2 sets the engine
                    // active; for example arg1 = 2 gives false and true, and arg1 = 3 gives true
                    // and true.
                    final boolean firstFlag = (message.arg1 & 0x1) != 0x0;
                    enabled = (message.arg1 & 0x2) != 0x0;
                    final LocationEngine engine = this.callbacks.startNetworkProvider(this.owner.platform, this.owner.platform.settings, firstFlag);
                    // The engine may be null, and then it gets no initial state and no active
                    // flag.
                    if (engine != null) {
                        StateNames.sendInitialState(this.owner, engine, true);
                        engine.setActive(enabled);
                    }
                }
                ((CountDownLatch)message.obj).countDown();
                if (LogConfig.debugEnabled) {
                    Log2.debug("NetworkLocationCallbackRunner", "NetworkProvider initialized.");
                }
                break;
            }
            // Stops the network provider only if it is running, passing arg1 != 0 on; GPS left on
            // is an error in strict mode and only a warning otherwise.
            case 30: {
                if (this.callbacks.isNetworkProviderRunning()) {
                    this.owner.eventLog.logEvent(PlatformEvent.QUIT_NETWORK_PROVIDER);
                    this.callbacks.quitNetworkProvider(enabled = (message.arg1 != 0));
                    if (LogConfig.strictMode) {
                        if (this.owner.gpsEnabled) {
                            throw new IllegalStateException("Stopping NetworkProvider when GPS is left on.");
                        }
                    }
                    else if (this.owner.gpsEnabled && LogConfig.warnEnabled) {
                        Log2.warn("NetworkLocationCallbackRunner", "Stopping NetworkProvider when GPS is left on.");
                    }
                    if (LogConfig.debugEnabled) {
                        Log2.debug("NetworkLocationCallbackRunner", "NetworkProvider quit.");
                    }
                }
                ((CountDownLatch)message.obj).countDown();
                break;
            }
            // Shutdown: quits the dispatcher, removes the phone and location listeners, and quits
            // this thread's looper; messages still queued after this one are not processed.
            case 1:
                this.owner.eventLog.logEvent(PlatformEvent.QUIT);
                this.callbacks.quit((message.arg1 != 0) ? enabled : false);
                this.telephonyManager.listen(this.owner.phoneStateListener, 0);
                final LocationManager locationManager2 = (LocationManager)this.owner.context.getSystemService("location");
                // Removes the GPS listener while GPS is enabled and the passive listener
                // otherwise.
                locationManager2.removeUpdates(this.owner.gpsEnabled ? this.owner.gpsLocationListener : this.owner.passiveLocationListener);
                locationManager2.removeGpsStatusListener(this.owner.gpsStatusListener);
                Looper.myLooper().quit();
                if (this.owner.wakeLock.isHeld()) {
                    if (LogConfig.warnEnabled) {
                        Log2.warn("NetworkLocationCallbackRunner", "Wake lock is held after the callback runner quit.");
                    }
                    if (LogConfig.strictMode) {
                        throw new IllegalStateException("Wake lock is still held. Check for program errors.");
                    }
                    // Releases until isHeld is false, so a lock acquired several times is fully
                    // freed; in strict mode the exception above stops the handler before it gets
                    // here.
                    while (this.owner.wakeLock.isHeld()) {
                        this.owner.wakeLock.release();
                    }
                }
                this.callbacks = null;
                break;
            case 3: {
                final PeriodRequest periodRequest2 = (PeriodRequest)message.obj;
                final OsSink eventLog = this.owner.eventLog;
                final int interval = periodRequest2.interval;
                final int minDistance = periodRequest2.minDistance;
                final int priority = periodRequest2.priority;
                final boolean flag = periodRequest2.flag;
                // The event log stores the flag as "1" or "0".
                eventLog.record(new SetPeriodEvent(eventLog, PlatformEvent.SET_PERIOD, eventLog.clock.now(), interval, minDistance, priority, flag), interval, minDistance, priority, flag ? "1" : "0");
                this.callbacks.setPeriod(periodRequest2.interval, periodRequest2.minDistance, periodRequest2.priority, periodRequest2.flag, periodRequest2.listener);
                break;
            }
            // Queries all current cells; arg1 == 1 first clears the stored signal strength so an
            // old reading is not attached to the new cells.
            case 4: {
                if (message.arg1 == 1) {
                    this.signalStrength = -9999;
                }
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final ApIdCodec[] cellStates = SdkSpecificBase.getInstance().getCellInfo(this.telephonyManager, this.signalStrength, elapsedRealtime);
                // No cells: null is reported and lastCell cleared, so signal updates are ignored
                // until a cell is seen again.
                if (cellStates == null || cellStates.length == 0) {
                    this.owner.eventLog.logCellState((ApIdCodec)null);
                    this.callbacks.cellStateChanged((ApIdCodec)null);
                    this.lastCell = null;
                    break;
                }
                // Each cell is reported in array order, so lastCell ends as the final entry; for
                // example with three cells the dispatcher gets three calls and lastCell is the
                // third cell.
                for (int i = 0; i < cellStates.length; ++i) {
                    this.lastCell = cellStates[i];
                    this.owner.eventLog.logCellState(this.lastCell);
                    this.callbacks.cellStateChanged(this.lastCell);
                }
                break;
            }
            case 5: {
                final SignalStrength signalStrength = (SignalStrength)message.obj;
                // Signal strength is applied only when the last cell is a GSM or CDMA cell; for
                // other cell types or no cell the update is dropped.
                if (this.lastCell != null && (this.lastCell instanceof GsmCellState || this.lastCell instanceof CdmaCellState)) {
                    if (signalStrength.isGsm()) {
                        // GSM gives getGsmSignalStrength and otherwise the CDMA dBm value is used,
                        // so the stored number's unit depends on the network type.
                        this.signalStrength = signalStrength.getGsmSignalStrength();
                    }
                    else {
                        this.signalStrength = signalStrength.getCdmaDbm();
                    }
                    final OsSink eventLog = this.owner.eventLog;
                    final int signalStrength2 = this.signalStrength;
                    eventLog.record(new CellSignalStrengthEvent(eventLog, PlatformEvent.CELL_SIGNAL_STRENGTH, eventLog.clock.now(), signalStrength2));
                    // The updated cell is timestamped with elapsedRealtime and becomes the new
                    // lastCell before it is reported.
                    this.lastCell = this.lastCell.withSignalStrength(SystemClock.elapsedRealtime(), this.signalStrength);
                    this.callbacks.cellStateChanged(this.lastCell);
                    break;
                }
                break;
            }
            case 6: {
                final int arg1 = message.arg1;
                // arg1 is the AlarmClient ordinal; the alarm store is told it fired before the
                // dispatcher gets the ring.
                final AlarmClient alarmClient = AlarmClient.fromOrdinal(arg1);
                final OsSink eventLog = this.owner.eventLog;
                eventLog.record(new AlarmRingEvent(eventLog, PlatformEvent.ALARM_RING, eventLog.clock.now(), arg1), arg1);
                this.owner.platform.alarms.alarmFired(alarmClient.ordinal());
                this.callbacks.alarmRing(alarmClient);
                break;
            }
            case 7:
                // Passive locations (what 7) are used only while GPS is off, and active GPS fixes
                // (what 11) only while it is on, so a fix from the other path is dropped.
                if (!this.owner.gpsEnabled) {
                    final DoublePair doublePair = (DoublePair)message.obj;
                    // The pair holds the Location and the time from GpsLocationListener; the
                    // current GPS status is read at handling time.
                    final GpsLocation gpsLocation = new GpsLocation((Location)doublePair.first, (Long)doublePair.second, this.owner.gpsStatusListener.currentStatus());
                    this.owner.eventLog.logGpsLocation(gpsLocation);
                    this.callbacks.gpsLocationChanged(gpsLocation);
                    break;
                }
                break;
            case 8: {
                final WifiScanBatch wifiScanBatch = (WifiScanBatch)message.obj;
                final ScanList[] results = wifiScanBatch.results;
                // Only the first scan list's entry count is logged, but the dispatcher receives
                // the whole array, which may be null or empty.
                if (results != null && results.length > 0) {
                    final OsSink eventLog = this.owner.eventLog;
                    final ScanList scanList = results[0];
                    eventLog.record(new WifiScanResultsEvent(eventLog, PlatformEvent.WIFI_SCAN_RESULTS, eventLog.clock.now(), scanList), scanList.entries.size());
                }
                this.callbacks.wifiScanResults(results, wifiScanBatch.complete);
                break;
            }
            case 9: {
                // arg1 bit 0x1 is the logged wifi state and bit 0x2 a second flag passed to the
                // dispatcher; arg1 = 1 gives true and false.
                final boolean firstFlag = (message.arg1 & 0x1) != 0x0;
                final boolean secondFlag = (message.arg1 & 0x2) != 0x0;
                this.owner.eventLog.logWifiState(firstFlag);
                this.callbacks.wifiStateChanged(firstFlag, secondFlag);
                break;
            }
            case 10:
                this.owner.handleBatteryChanged((Bundle) message.obj, this.callbacks);
                break;
            case 11:
                if (this.owner.gpsEnabled) {
                    final DoublePair doublePair2 = (DoublePair)message.obj;
                    final GpsLocation gpsLocation2 = new GpsLocation((Location)doublePair2.first, (Long)doublePair2.second, this.owner.gpsStatusListener.currentStatus());
                    this.owner.eventLog.logGpsLocation(gpsLocation2);
                    this.callbacks.gpsLocationChanged(gpsLocation2);
                    break;
                }
                break;
            case 12: {
                final OsSink eventLog = this.owner.eventLog;
                // enabled stays true unless arg1 is 0, so the logged value matches arg1 != 0.
                if (message.arg1 == 0) {
                    enabled = false;
                }
                eventLog.logScreenState(enabled);
                this.callbacks.screenStateChanged(message.arg1 != 0);
                break;
            }
            case 13:
                this.owner.eventLog.logEvent(PlatformEvent.GLS_UPLOAD_RESPONSE);
                this.callbacks.glsUploadResponse((ProtoMessage)message.obj);
                break;
            case 14: {
                final OsSink eventLog = this.owner.eventLog;
                if (message.arg1 == 0) {
                    enabled = false;
                }
                eventLog.logAirplaneMode(enabled);
                this.callbacks.airplaneModeChanged(message.arg1 != 0);
                break;
            }
            case 15: {
                // The event log stores the mode as 1 or 0.
                final boolean fullCollection = message.arg1 != 0;
                final OsSink eventLog = this.owner.eventLog;
                eventLog.record(new FullCollectionModeEvent(eventLog, PlatformEvent.FULL_COLLECTION_MODE_CHANGED, eventLog.clock.now(), fullCollection), fullCollection ? 1 : 0);
                this.callbacks.fullCollectionModeChanged(fullCollection);
                break;
            }
            case 16:
                this.owner.handleConnectivityChanged(this.connectivityManager, this.wifiManager, this.callbacks);
                break;
            case 17:
                this.owner.eventLog.logEvent(PlatformEvent.GLS_DEVICE_LOCATION_RESPONSE);
                this.callbacks.glsDeviceLocationResponse((ProtoMessage)message.obj);
                break;
            case 18:
                this.owner.eventLog.logEvent(PlatformEvent.NLP_PARAMS_CHANGED);
                this.callbacks.nlpParamsChanged((Config)message.obj);
                break;
            case 19:
                this.callbacks.activityRecognitionResult((ActivityRecognitionResult)message.obj);
                break;
            case 20: {
                final ActivityUpdateRequest request = (ActivityUpdateRequest)message.obj;
                this.callbacks.activityUpdateRequest(request.intervalMillis, request.force, request.tag, request.intent, request.workSource, request.wakeLockHolder);
                break;
            }
            case 21:
                this.callbacks.sensorStateChanged((SensorState)message.obj);
                break;
            case 22: {
                final DoublePair doublePair3 = (DoublePair)message.obj;
                this.callbacks.providerEnabledChanged((boolean)doublePair3.first, (String)doublePair3.second);
                break;
            }
            case 23: {
                final DoublePair doublePair4 = (DoublePair)message.obj;
                this.callbacks.platformEvent((PlatformEvent2)doublePair4.first, doublePair4.second);
                break;
            }
            // Runs arbitrary work on this looper thread, ordered with the other messages; it does
            // not use the dispatcher.
            case 24:
                ((Runnable)message.obj).run();
                break;
            case 25:
                this.callbacks.userForeground();
                break;
            case 26:
                this.callbacks.userBackground();
                break;
            case 27: {
                final DoublePair doublePair5 = (DoublePair)message.obj;
                this.callbacks.setAlarm((AlarmClient)doublePair5.first, (AlarmWindow)doublePair5.second);
                break;
            }
            case 35: {
                final DoublePair pair = (DoublePair)message.obj;
                this.callbacks.updateClients((Set)pair.first, (WakeLockHolder)pair.second);
                break;
            }
            // Dump: flushes the dispatcher, prints network locator, logger and wifi timestamp
            // state to the writer, then frees the caller waiting on the latch in pair.second.
            case 31: {
                final DoublePair pair = (DoublePair)message.obj;
                final PrintWriter printWriter = (PrintWriter)pair.first;
                final CallbacksDispatcher callbacks = this.callbacks;
                callbacks.flush();
                if (callbacks.networkProvider != null) {
                    final NetworkLocator locator = callbacks.networkProvider.locator;
                    printWriter.println("NL: wifiEnabled: " + locator.wifiEnabled);
                    // locatorParams is printed only when set.
                    if (locator.locatorParams != null) {
                        printWriter.println("NL: locatorParams: " + locator.locatorParams);
                    }
                }
                callbacks.logger.dump(printWriter);
                final StringBuilder value = new StringBuilder("Wifi timestamps are currently ");
                String s;
                if (this.owner.wifiTimestamps.isTrusted()) {
                    s = "trusted";
                }
                else {
                    s = "untrusted";
                }
                printWriter.println(value.append(s).toString());
                ((CountDownLatch)pair.second).countDown();
                break;
            }
            case 32:
                this.callbacks.wifiRttResult((WifiRttResult)message.obj);
                break;
            case 33:
                this.callbacks.refresh();
                break;
            // Reads the power save mode from PowerManager when the message is handled, and logs
            // and forwards that value.
            case 34: {
                final boolean powerSaveMode = SdkSpecificBase.getInstance().isPowerSaveMode(this.powerManager);
                this.owner.eventLog.logPowerSaveMode(powerSaveMode);
                this.callbacks.powerSaveModeChanged(powerSaveMode);
                break;
            }
            default:
                // Unknown commands throw, and the wake lock release after the switch is then
                // skipped.
                throw new RuntimeException("unexpected message " + message.what);
        }
        if (releaseWakeLock != 0) {
            this.owner.wakeLock.release();
        }
    }
}
