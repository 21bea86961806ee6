/*
 * Runs one car connection at a time and serves it to local clients over binder calls. connectToCar
 * builds the per-connection objects, sets connected and starts the framer's reader and writer
 * threads. After service discovery, checkCarSetup admits, rejects or defers the car, and
 * startAllServices registers one endpoint channel per supported service, completing startup when
 * pendingServiceCount comes out at zero. notifyCarConnected sets connectedToClient and calls every
 * registered listener; client getters check connected or connectedToClient, and some also check
 * the caller's signature. onCarDisconnected unwinds all of this and may stop the hosting service;
 * connectLock guards connection state, the listeners map guards itself and serviceLock guards
 * reads and clears of activityManager.
 */
package com.android.cts.gms.car;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.hardware.usb.UsbManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telecom.Call;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.android.cts.gms.car.bluetooth.BluetoothHandler;
import com.android.cts.gms.car.bluetooth.BluetoothProfileManager;
import com.android.cts.gms.car.diagnostics.FeedbackSenderService;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves both as the binder-facing CarServiceInterface and as the CarConnectionCallbacks target
 * that the connection layer calls on I/O, protocol and reader events; many per-connection fields
 * below are null outside a connection and are rebuilt by connectToCar.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public final class CarServiceImpl extends CarProjectionListenerStub
        implements CarConnectionCallbacks,
                CarServiceInterface {

    /**
     * Process-wide flag that is set only through markStarted; nothing in this class reads it.
     */
    static volatile boolean sStarted;

    ComponentName carComponent;

    /** The control channel of the current connection, null while none. */
    volatile com.android.cts.gms.car.senderprotocol.ControlEndPoint controlEndpoint;

    /** The id of the last error reported. */
    volatile int lastCriticalError;

    /**
     * Diagnostics handler created fresh in connectToCar, handed to the ConnectionHandler, and set
     * back to null on disconnect.
     */
    private com.android.cts.gms.car.diagnostics.PingRequestHandler diagnosticsLog;

    /**
     * Replaces the default uncaught-exception handler for the length of a connection; it wraps the
     * handler installed before, and onCarDisconnected restores that previous handler from it.
     */
    private UncaughtExceptionHandler uncaughtHandler;

    /**
     * Transport handle passed to connectToCar; onCarDisconnected closes it after the streams and
     * then nulls it.
     */
    private Closeable connection;

    /**
     * Registered only for connections of type 1, to receive USB accessory detach broadcasts;
     * onCarDisconnected unregisters it under the same type check.
     */
    private UsbAccessoryReceiver usbReceiver;

    /**
     * The type of connection to the car.
     */
    volatile int connectionType;

    /**
     * Created for each connection in connectToCar, passed to the ConnectionHandler, and set to
     * null on disconnect.
     */
    volatile ScreenStateMonitor screenState;

    /**
     * Built in connectToCar; releaseServices does not release it, and dump writes it out while
     * connected.
     */
    private CarMessageService messageService;

    /**
     * Built for each connection; getCallService returns it to connected, signed callers without a
     * null check.
     */
    private CarCallService callService;

    /**
     * The manager used for sending and receiving frames to and from the car.
     */
    ConnectionHandler connectionHandler;

    /**
     * Read through getActivityManager under serviceLock; onCarDisconnected clears it under that
     * lock only after releasing connectLock, so a reader sees either the manager or null.
     */
    CarActivityManagerService activityManager;

    /**
     * Car's information.
     */
    CarInfoInternal carInfo;

    /**
     * Car admission state; connectToCar resets it to null, and checkCarSetup dereferences it on
     * every path, so it must be set before checkCarSetup runs.
     */
    volatile SetupUtil setupUtil;

    /**
     * Stopped on disconnect only when the setup activity was launched during this connection.
     */
    SetupMonitor setupMonitor;

    /**
     * Guarded by connectLock; the video callbacks copy it under the lock and invoke it outside the
     * lock, so the callback never runs while connectLock is held.
     */
    private UiCallback uiCallback;

    /**
     * Base for the connection duration logged in onCarDisconnected, compared against
     * SystemClock.elapsedRealtime() in milliseconds.
     */
    long connectTime;

    /**
     * Per-connection session; it is stopped and then released both on disconnect and in
     * resetSystemStateOnCrash.
     */
    ConnectionSession connectionSession;

    /**
     * Read by getAudioService, completeStartup and startAllServices; releaseServices sets it to
     * null, after which getAudioService throws CarNotSupported.
     */
    volatile CarAudioService audioService;

    /**
     * getSensorService also requires this service's own connected flag, in addition to the field
     * being set.
     */
    CarSensorService sensorService;

    /**
     * onVideoConfigured stops this service when CarGate disallows video and the screen is off.
     */
    DisplaySourceService displayService;

    BluetoothService bluetoothService;

    NavigationStatusService navigationService;

    TrustService trustService;

    VendorListener vendorListener;

    CarListenerService carListenerService;

    InputService inputService;

    AuxiliaryService auxService;

    /**
     * Owns the per-connection Looper; connectToCar starts it, and on disconnect its looper is quit
     * and the field is nulled.
     */
    LooperThread looperThread;

    /**
     * Car's UI info.
     */
    CarUiInfo uiInfo;

    /**
     * Number of services still outstanding; startAllServices adds the count it registered and
     * calls completeStartup only when the sum is zero. connectToCar recreates it at zero for each
     * connection.
     */
    public AtomicInteger pendingServiceCount;

    /**
     * Created for each connection; onCarDisconnected stops it and nulls it, which is why
     * rejectConnection checks for null.
     */
    HostHandler hostHandler;

    /**
     * True whenever video is started.
     */
    volatile boolean videoStarted;

    /**
     * All car connection listeners, keyed by their binder.
     */
    final Map<IBinder, ListenerHolder> listeners = new HashMap<>();

    /**
     * Guards the connect and disconnect transitions and uiCallback; connectToCar, startAllServices
     * and onCarDisconnected all hold it, so discovery work cannot interleave with teardown.
     */
    final Object connectLock = new Object();

    /**
     * True if we are connected to the car, false otherwise.
     */
    volatile boolean connected = false;

    /**
     * True once the car connection listeners have been notified of the connection.
     */
    volatile boolean connectedToClient = false;

    /**
     * Set by setSessionFlag and cleared on disconnect.
     */
    boolean sessionFlag = false;

    /**
     * The clients for each vendor extension service.
     */
    final HashMap vendorExtensions = new HashMap<>();

    /**
     * The permitted packages and keys for each vendor extension service.
     */
    final HashMap vendorWhitelist = new HashMap<>();

    /**
     * Guards reads of activityManager and its final clear on disconnect.
     */
    final Object serviceLock = new Object();

    /**
     * Set to true if the remote endpoint supports the sensor protocol.
     */
    public volatile boolean sensorSupported = false;

    /**
     * Reset to 0 on every connect.
     */
    volatile int connectState = 0;

    /**
     * A flag indicating that the reader thread is unresponsive.
     */
    private volatile boolean readerStuck = false;

    /**
     * A flag indicating that the audio capture thread is unresponsive.
     */
    volatile boolean audioCaptureStuck = false;

    /**
     * The current driving state of the device.
     */
    volatile int drivingStatus = -1;

    /**
     * Set by setCableRemoved and cleared at the start of each connection.
     */
    volatile boolean cableRemoved = false;

    /**
     * Usage logger bound to this instance at construction.
     */
    final CarUsageLogger usageLog = new CarUsageLogger(this);

    final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);

    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener = new PrefChangeListener(this);

    final CarService carService;

    final CarServiceSettings settings;

    /**
     * Application context used for the package lookups and standalone checks below.
     */
    final Context appContext;

    /**
     * Power state for the projection; onVideoConfigured starts it, and onVideoStopped and
     * releaseServices reset it.
     */
    public final PowerMonitor powerMonitor;

    private final PackageResolver packageResolver;

    /**
     * Logs connection statistics and facet changes; its carFacet field holds the last facet
     * reported.
     */
    final CarStatsLogger analytics;

    /**
     * Registers the endpoint channels once discovery is done, and only while still connected; if
     * the car disconnected in between, this method only logs. For each supported service it
     * creates an endpoint, registers it on that service's channel id and increments
     * handler.serviceCount. The last argument to registerChannel is fixed per service: display and
     * input use 1, audio 2, microphone 4, and the others 0. An IOException is reported as error 3.
     */
    static void startAllServices(CarServiceImpl service) {
        synchronized (service.connectLock) {
            if (!service.connected) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "car disconnected while service discovery");
                }
            } else {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ConnectionHandler handler = service.connectionHandler;
                    int[] streamTypes = {3, 1, 2};
                    // Precondition: discovery must be complete, because channel ids come from it;
                    // calling this earlier throws instead of registering anything.
                    if (!handler.config.discoveryDone) {
                        throw new IllegalStateException("startAllServices before service discovery");
                    }
                    if (handler.config.displayServiceInfo.supported) {
                        handler.displayEndpoint = new com.android.cts.gms.car.senderprotocol.DisplaySourceEndpoint(
                                handler.service.displayService, handler.service);
                        handler.config.registerChannel(
                                handler.config.displayServiceInfo.channelId, handler.displayEndpoint, 1);
                        handler.serviceCount++;
                    }
                    if (handler.config.inputServiceInfo.supported) {
                        handler.inputEndpoint = new com.android.cts.gms.car.senderprotocol.InputEndpoint(
                                handler.service.inputService, handler.service);
                        handler.config.registerChannel(
                                handler.config.inputServiceInfo.channelId, handler.inputEndpoint, 1);
                        handler.serviceCount++;
                    }
                    if (handler.config.bluetoothServiceInfo.supported) {
                        handler.bluetoothEndpoint = new com.android.cts.gms.car.senderprotocol.BluetoothEndpoint(
                                handler.service.bluetoothService, handler.service);
                        handler.config.registerChannel(
                                handler.config.bluetoothServiceInfo.channelId, handler.bluetoothEndpoint, 0);
                        handler.serviceCount++;
                    }
                    // Audio streams are visited in the order 3, 1, 2. Each maps to an endpoint
                    // slot of streamType - 1 and, through the switch, to a bottom half: stream 1
                    // uses records[1], stream 2 records[2], and stream 3 records[0]. Example:
                    // stream 3 lands in audioEndpoints[2], built from records[0].
                    for (int index = 0; index < 3; index++) {
                        int streamType = streamTypes[index];
                        int slot = streamType - 1;
                        if (handler.config.getAudioServiceInfo(streamType).supported) {
                            AudioSourceServiceBottomHalf[] halves = handler.service.audioService.records;
                            int halfIndex;
                            switch (streamType) {
                                case 1:
                                    halfIndex = 1;
                                    break;
                                case 2:
                                    halfIndex = 2;
                                    break;
                                case 3:
                                    halfIndex = 0;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Unsupported stream type " + streamType);
                            }
                            AudioSourceServiceBottomHalf half = halves[halfIndex];
                            // A supported stream whose bottom half is null gets no endpoint and no
                            // channel registration.
                            if (half != null) {
                                handler.audioEndpoints[slot] = new com.android.cts.gms.car.senderprotocol.AudioSourceEndpoint(
                                        half.controller, half, half, handler.service);
                                handler.config.registerChannel(
                                        handler.config.getAudioServiceInfo(streamType).channelId,
                                        handler.audioEndpoints[slot], 2);
                            }
                            handler.serviceCount++;
                        }
                    }
                    if (handler.config.microphoneServiceInfo.supported) {
                        handler.microphoneEndpoint = new com.android.cts.gms.car.senderprotocol.MicrophoneEndpoint(
                                handler.service.audioService.record, handler.service);
                        handler.config.registerChannel(
                                handler.config.microphoneServiceInfo.channelId, handler.microphoneEndpoint, 4);
                        handler.serviceCount++;
                    }
                    if (handler.config.navigationServiceInfo.supported) {
                        handler.navigationEndpoint = new com.android.cts.gms.car.senderprotocol.NavigationStatusEndpoint(
                                handler.service.navigationService, handler.service);
                        handler.config.registerChannel(
                                handler.config.navigationServiceInfo.channelId, handler.navigationEndpoint, 0);
                        handler.serviceCount++;
                    }
                    if (handler.config.trustServiceInfo.supported) {
                        handler.trustEndpoint = new com.android.cts.gms.car.senderprotocol.TrustEndpoint(
                                handler.service.trustService, handler.service);
                        handler.config.registerChannel(
                                handler.config.trustServiceInfo.channelId, handler.trustEndpoint, 0);
                        handler.serviceCount++;
                    }
                    if (handler.config.vendorListenerServiceInfo.supported) {
                        handler.vendorListenerEndpoint = new com.android.cts.gms.car.senderprotocol.VendorListenerEndpoint(
                                handler.service.vendorListener, handler.service);
                        handler.config.registerChannel(
                                handler.config.vendorListenerServiceInfo.channelId, handler.vendorListenerEndpoint, 0);
                        handler.serviceCount++;
                    }
                    if (handler.config.carListenerServiceInfo.supported) {
                        handler.carListenerEndpoint = new com.android.cts.gms.car.senderprotocol.CarListenerEndpoint(
                                handler.service.carListenerService, handler.service);
                        handler.config.registerChannel(
                                handler.config.carListenerServiceInfo.channelId, handler.carListenerEndpoint, 0);
                        handler.serviceCount++;
                    }
                    if (handler.config.auxServiceInfo.supported) {
                        handler.auxEndpoint = new com.android.cts.gms.car.senderprotocol.AuxiliaryEndpoint(
                                handler.service.auxService, handler.service);
                        handler.config.registerChannel(
                                handler.config.auxServiceInfo.channelId, handler.auxEndpoint, 0);
                        handler.serviceCount++;
                    }
                    if (CarLog.isLoggable("CAR.GAL", Log.DEBUG)) {
                        Log.d("CAR.GAL", handler.serviceCount + " Car services started.");
                    }
                    // Adds this connection's count to pendingServiceCount; completeStartup runs
                    // from here only when the result is exactly zero, for example when no service
                    // was supported and nothing was pending (0 + 0). If any service was counted,
                    // this method does not complete startup.
                    int count = handler.serviceCount;
                    if (service.pendingServiceCount.addAndGet(count) == 0) {
                        service.completeStartup();
                    }
                } catch (IOException e) {
                    service.reportError(3, e.getMessage());
                }
            }
        }
    }

    /**
     * Decides after discovery whether this car may proceed. In standalone mode (isStandalone
     * returns true) all checks are skipped. Otherwise, a car stored as rejected is refused through
     * rejectConnection, and the emulator type is always admitted. A real car proceeds only if it
     * is allowed, may skip setup, and setup is complete; any other car gets SetupActivity started
     * and this method returns without continuing startup. Sensors are initialised on every path
     * that does not reject.
     */
    static void checkCarSetup(CarServiceImpl service) {
        boolean standalone = service.isStandalone();
        if (standalone && CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
            Log.i("CAR.SERVICE", "In plt mode. Bypassing all prompts.");
        }
        if (standalone) {
            if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                Log.d("CAR.SERVICE", "skip car setup for standalone CarService");
            }
            service.initSensors();
            service.setupUtil.setAllowed(true);
        } else {
            SetupUtil setup = service.setupUtil;
            boolean notRejected;
            // For a car that is not rejected, records whether it is already allowed;
            // pendingApproval is the inverse, and skipSetup is copied from the car info for the
            // check further down.
            if (CarDbUtil.isCarRejected(setup.context, setup.carInfo)) {
                notRejected = false;
            } else {
                setup.carAllowed = CarDbUtil.isCarAllowed(setup.context, setup.carInfo);
                setup.pendingApproval = !setup.carAllowed;
                setup.skipSetup = setup.carInfo.canSkipSetup;
                notRejected = true;
            }
            if (!notRejected) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "car already rejected");
                }
                service.rejectConnection();
                return;
            }
            // car_connection_count counts attempts that never reached completeStartup, which
            // resets it to 0. When the count is above 30, the car database is wiped: a stored 31
            // becomes 0, then 1 after the increment below, and that value is saved.
            int connectionCount = service.settings.prefs.getInt("car_connection_count", 0);
            if (connectionCount > 30L) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "Too many incomplete connection attempts. Resetting db.");
                }
                CarDbUtil.clearDatabase(service.carService);
                connectionCount = 0;
            }
            connectionCount++;
            service.settings.setConnectionCount(connectionCount);
            if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                Log.d("CAR.SERVICE", "Connection count = " + connectionCount);
            }
            service.initSensors();
            // Connection type 0 (the emulator, per the log) is always admitted with the car's
            // default allowed state.
            if (service.connectionType == 0) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "car always allowed in emulator");
                }
                service.carInfo.allowedState = service.carInfo.defaultAllowedState;
                service.setupUtil.setAllowed(true);
            } else {
                SetupUtil currentSetup = service.setupUtil;
                // The setup screen is skipped only when all three hold: the car is allowed, the
                // car may skip setup, and setup has been completed on this device. Example: an
                // allowed car with canSkipSetup false still gets the setup screen.
                if (!currentSetup.carAllowed || !currentSetup.skipSetup
                        || !SetupPreferences.isSetupComplete(currentSetup.context)) {
                    SetupUtil pendingSetup = service.setupUtil;
                    // The keyguard check only logs; the activity starts whether or not the screen
                    // is locked.
                    if (((KeyguardManager) pendingSetup.context.getSystemService("keyguard")).isKeyguardLocked()
                            && CarLog.isLoggable("CAR.SETUP", Log.DEBUG)) {
                        Log.d("CAR.SETUP", "first run and screen locked");
                    }
                    // setupActivityStarted lets onCarDisconnected stop setupMonitor if the car
                    // leaves during setup.
                    pendingSetup.setupActivityStarted = true;
                    Intent intent = new Intent(pendingSetup.context, SetupActivity.class);
                    // Intent.FLAG_ACTIVITY_NEW_TASK is needed to start an
                    // activity from a non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    pendingSetup.context.startActivity(intent);
                    return;
                }
            }
        }
        service.connectionHandler.continueStartup();
    }

    /**
     * Tears down projection state after a crash. It marks the activity manager inactive, moves
     * each activity and the focused one to state 2, releases the activities, and stops composition
     * if it is running. It then backgrounds the service, ends the session and resets the USB
     * function. A null manager skips only the UI part; reflective failures from resetUsbFunction
     * propagate to the caller.
     */
    static void resetSystemStateOnCrash(CarServiceImpl service)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
            Log.v("CAR.SERVICE", "resetting system state on crash");
        }
        CarActivityManagerService manager = service.activityManager;
        if (manager != null) {
            if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
                Log.v("CAR.CAM", "tearDownOnCrash()");
            }
            manager.active = false;
            Map activities = manager.activities;
            if (activities != null) {
                for (CarActivity activity : (Collection<CarActivity>) activities.values()) {
                    activity.setState(2);
                    activity.release();
                }
                activities.clear();
            }
            if (manager.focusedActivity != null) {
                manager.focusedActivity.setState(2);
            }
            manager.resetState();
            CarConnection carConnection = manager.carConnection;
            if (carConnection != null) {
                if (CarLog.isLoggable("CAR.WM", Log.DEBUG)) {
                    Log.d("CAR.WM", "stopCompositionNow");
                }
                // Composition teardown order: unregister the receiver, mark composition stopped,
                // stop the renderer loop, call stopRendering, then quitSafely, which still handles
                // messages already due on the looper.
                if (carConnection.compositionRunning) {
                    if (carConnection.receiver != null) {
                        carConnection.context.unregisterReceiver(carConnection.receiver);
                        carConnection.receiver = null;
                    }
                    carConnection.compositionRunning = false;
                    FrameRenderer renderer = carConnection.renderer;
                    if (renderer != null) {
                        renderer.running = false;
                    }
                    Looper looper = carConnection.looper;
                    if (looper != null) {
                        carConnection.stopRendering();
                        looper.quitSafely();
                    }
                }
            }
        }
        service.carService.makeBackground();
        service.connectionSession.stopSession();
        service.connectionSession.releaseSession();
        service.resetUsbFunction();
    }

    static void removeListener(CarServiceImpl service, IBinder binder) {
        service.removeConnectionListener(binder);
    }

    /**
     * Sets connectedToClient before calling any listener, so checkConnected already passes for a
     * listener that calls back in. A listener whose binder throws RemoteException is removed from
     * the map through the iterator. The CONNECTED broadcast is sent after the listeners lock is
     * released.
     */
    static void notifyCarConnected(CarServiceImpl service, int type) {
        synchronized (service.listeners) {
            if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                Log.d("CAR.SERVICE", "notifying car connection with type of " + type
                        + " clients:" + service.listeners.size());
            }
            service.connectedToClient = true;
            Iterator<IBinder> it = service.listeners.keySet().iterator();
            while (it.hasNext()) {
                IBinder token = it.next();
                try {
                    service.listeners.get(token).listener.onConnectionStateChanged(type);
                } catch (RemoteException e) {
                    it.remove();
                }
            }
        }
        // Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so apps that have not been launched yet also
        // receive the broadcast.
        service.carService.sendBroadcast(new Intent("com.android.cts.gms.car.CONNECTED").setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES));
    }

    /**
     * Sets the flag and always returns true.
     */
    static boolean setCableRemoved(CarServiceImpl service) {
        service.cableRemoved = true;
        return true;
    }

    static boolean setSessionFlag(CarServiceImpl service) {
        service.sessionFlag = true;
        return true;
    }

    /**
     * Returns the real size of the default display with the longer side as x. Example: a 1080x1920
     * portrait display gives (1920, 1080), while a 1920x1080 display or a square one is returned
     * unchanged.
     */
    static Point getLandscapeDisplaySize(CarServiceImpl service) {
        Display defaultDisplay =
                ((WindowManager) service.carService.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return point.x < point.y ? new Point(point.y, point.x) : point;
    }

    static boolean markStarted() {
        sStarted = true;
        return true;
    }

    /**
     * Registers the preference listener and copies the logging switch into CarLog.enabled before
     * building the helpers, so logging follows the settings from construction on.
     */
    public CarServiceImpl(CarService carService, CarServiceSettings settings) {
        this.carService = carService;
        this.settings = settings;
        this.settings.registerListener(prefListener);
        CarLog.enabled = this.settings.isLoggingEnabled();
        this.appContext = carService.getApplicationContext();
        this.powerMonitor = new PowerMonitor(appContext);
        this.packageResolver = new PackageResolver(carService);
        this.analytics = new CarStatsLogger(carService, this);
    }

    /**
     * Report errors from the service layer.
     */
    public final void reportError(int id, String details) {
        // Posts to the main looper, so any thread, including the framer threads, can call it;
        // ErrorReportTask does the handling. Ids used in this class: 3 for I/O failures and 11 for
        // errors the car reports, while protocol errors pass their own code.
        BroadcastHelper.post(Looper.getMainLooper(),
                new ErrorReportTask(this, id, details));
    }

    @Override
    public final CarInfo getCarInfo() {
        // Callers signed like this service may read car info as soon as the transport is up
        // (connected); other callers must wait until the listeners have been told
        // (connectedToClient). connectToCar sets carInfo to null, and it stays null until
        // something sets it again.
        if (BroadcastHelper.isSignedWith(carService, getCallingUid())) {
            ensureConnected();
        } else {
            checkConnected();
        }
        return carInfo;
    }

    @Override
    public final CarUiInfo getCarUiInfo() {
        checkConnected();
        return uiInfo;
    }

    @Override
    public final boolean isClientConnected() {
        return connectedToClient;
    }

    @Override
    public final int getConnectionType() {
        // Needs only the transport to be up, not the listener notification.
        ensureConnected();
        return connectionType;
    }

    @Override
    public final void registerConnectionListener(final CarConnectionListener listener) {
        // The death link is made before the listener is stored, so an already dead binder throws
        // RemoteException and is never added. A listener that registers while clients are
        // connected gets an immediate callback with the connection type, made while holding the
        // listeners lock.
        synchronized (listeners) {
            try {
                ListenerHolder holder =
                        new ListenerHolder(this, listener, new ConnectionDeathRecipient(this, listener));
                listener.asBinder().linkToDeath(holder.deathRecipient, 0);
                if (isClientConnected()) {
                    listener.onConnectionStateChanged(connectionType);
                }
                listeners.put(listener.asBinder(), holder);
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "Registering carconnectionlistener "
                            + listener.asBinder() + " clients:" + listeners.size());
                }
            } catch (RemoteException e) {
                Log.e("CAR.SERVICE", "ICarConnectionListener died before we could add it", e);
            }
        }
    }

    @Override
    public final void unregisterConnectionListener(final CarConnectionListener listener) {
        // Removal is by binder, so a listener that was never registered only causes a log line;
        // the size in the log is read outside the lock.
        removeConnectionListener(listener.asBinder());
        if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
            Log.d("CAR.SERVICE", "Unregistering car connection listener "
                    + listener.asBinder()
                    + " clients:"
                    + listeners.size());
        }
    }

    @Override
    public final CarAudio getAudioService() {
        // Uses checkConnected rather than ensureConnected, so audio is available only after the
        // listeners have been told.
        checkConnected();
        if (audioService == null) {
            throw new IllegalStateException("CarNotSupported");
        }
        return audioService;
    }

    /**
     * Removing the last listener while no car is connected asks CarService to stop;
     * onCarDisconnected makes the same check when the events happen in the other order.
     */
    private void removeConnectionListener(IBinder binder) {
        synchronized (listeners) {
            ListenerHolder holder = listeners.get(binder);
            if (holder == null) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.INFO)) {
                    Log.i("CAR.SERVICE", "listener not found in list");
                }
            } else {
                listeners.remove(binder);
                binder.unlinkToDeath(holder.deathRecipient, 0);
                if (listeners.isEmpty() && !connected) {
                    carService.requestStop();
                }
            }
        }
    }

    @Override
    public final CarSensor getSensorService() {
        // Three checks in order: transport connected, sensor service present, and the sensor
        // service's own connected flag; each failure throws IllegalStateException.
        ensureConnected();
        if (sensorService == null) {
            throw new IllegalStateException("CarNotSupported");
        }
        if (!sensorService.connected.get()) {
            throw new IllegalStateException("CarNotConnected");
        }

        return sensorService;
    }

    @Override
    public final CarNavigationStatus getNavigationService() {
        // The navigation, trust, vendor-listener and car-listener getters share one order of
        // checks: listeners told, caller signed, then service present.
        checkConnectedAndSigned();
        if (navigationService == null) {
            throw new IllegalStateException("CarNotSupported");
        }
        return navigationService;
    }

    @Override
    public final CarMediaPlaybackStatus getTrustService() {
        checkConnectedAndSigned();
        if (trustService == null) {
            throw new IllegalStateException("CarNotSupported");
        }
        return trustService;
    }

    @Override
    public final CarMediaBrowser getVendorListenerService() {
        checkConnectedAndSigned();
        if (vendorListener == null) {
            throw new IllegalStateException("CarNotSupported");
        }
        return vendorListener;
    }

    @Override
    public final CarPhoneStatusService getCarListenerService() {
        checkConnectedAndSigned();
        if (carListenerService == null) {
            throw new IllegalStateException("CarNotSupported");
        }
        return carListenerService;
    }

    @Override
    public final CarVendorExtension getVendorExtension(String name) {
        // vendorWhitelist maps a service name to a Pair of permitted package names and a key; a
        // name with no entry is unsupported. Names with the prefix checked below need the caller's
        // signature instead of a package match. One client per name is created under the
        // vendorExtensions lock, and only the thread that created it registers it with the
        // connection handler, outside the lock. A later caller gets the same client without a
        // second registration. A failed registration is reported as error 3, but the client stays
        // cached.
        checkConnected();

        if (vendorWhitelist.get(name) == null) {
            throw new IllegalStateException("CarNotSupported");
        }

        if (name.startsWith("com.google")) {
            checkSignature();
        } else {
            String[] packages = (String[]) ((Pair) vendorWhitelist.get(name)).first;
            if (!CarGate.isPackageAllowed(carService, packages, Binder.getCallingUid())) {
                throw new SecurityException("Package not permitted to access " + name);
            }
        }

        boolean registered = false;
        VendorExtensionClient client;
        synchronized (vendorExtensions) {
            client = (VendorExtensionClient) vendorExtensions.get(name);
            if (client == null) {
                registered = true;
                client = new VendorExtensionClient();
                byte[] key = (byte[]) ((Pair) vendorWhitelist.get(name)).second;
                client.name = name;
                client.key = key;
                vendorExtensions.put(name, client);
            }
        }

        if (registered) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                connectionHandler.registerVendorExtension(client);
            } catch (IOException e) {
                reportError(3, e.getMessage());
            }
        }

        return client;
    }

    @Override
    public final CarMessaging getCarMessageService() {
        checkConnectedAndSigned();
        if (messageService == null) {
            throw new IllegalStateException("CarNotConnected");
        }
        return messageService;
    }

    @Override
    public final CarBluetooth getBluetoothService() {
        ensureConnected();
        checkSignature();
        if (bluetoothService == null) {
            throw new IllegalStateException("CarNotSupported");
        }
        return bluetoothService;
    }

    @Override
    public final boolean getBooleanSetting(String key, boolean defValue) {
        checkSignature();
        return settings.getBoolean(key, defValue);
    }

    @Override
    public final void setBooleanSetting(String key, boolean value) {
        checkSignature();
        CarServiceSettings carSettings = settings;
        // car_demo_mode is not stored as a boolean: true writes car_app_mode as "Demo" and false
        // writes "Release". Every other key must appear in BOOLEAN_KEYS or the call throws. Writes
        // use apply, so the disk write happens asynchronously.
        if ("car_demo_mode".equals(key)) {
            String mode = value ? "Demo" : "Release";
            carSettings.prefs.edit().putString("car_app_mode", mode).apply();
        } else {
            if (!CarServiceSettings.BOOLEAN_KEYS.contains(key)) {
                throw new IllegalArgumentException("Key for boolean setting not whitelisted: " + key);
            }
            carSettings.prefs.edit().putBoolean(key, value).apply();
        }
    }

    @Override
    public final String getMapsPackageName(String setting) {
        checkSignature();
        PackageResolver resolver = packageResolver;
        String value;
        // Only the key gmm_package_name resolves to a package name; any other key returns null
        // instead of throwing.
        switch (setting) {
            case "gmm_package_name":
                value = resolver.getMapsPackageName();
                break;
            default:
                value = null;
                break;
        }
        return value;
    }

    @Override
    public final String getStringSetting(String key, String defValue) {
        // String settings are read or written only for keys in STRING_KEYS, after the same
        // signature check that checkSignature makes; an unknown key throws
        // IllegalArgumentException.
        if (!BroadcastHelper.isSignedWith(carService, getCallingUid())) {
            throw new SecurityException("Wrong signature");
        }
        CarServiceSettings carSettings = settings;
        if (!CarServiceSettings.STRING_KEYS.contains(key)) {
            throw new IllegalArgumentException("Key for string setting not whitelisted: " + key);
        }
        return carSettings.prefs.getString(key, defValue);
    }

    @Override
    public final void setStringSetting(String key, String value) {
        if (!BroadcastHelper.isSignedWith(carService, getCallingUid())) {
            throw new SecurityException("Wrong signature");
        }
        CarServiceSettings carSettings = settings;
        if (!CarServiceSettings.STRING_KEYS.contains(key)) {
            throw new IllegalArgumentException("Key for string setting not whitelisted: " + key);
        }
        carSettings.prefs.edit().putString(key, value).apply();
    }

    @Override
    @Deprecated
    public final void onDeprecatedEvent() {}

    @Override
    public final void reportFacet(CarFacet facet) {
        // Logs a facet-change event holding the previous facet, if any, and the new one, each as
        // type plus package name, with a null package name written as an empty string. The new
        // facet is then stored for the next comparison. A null facet logs nothing and keeps the
        // stored one. onCarDisconnected clears the stored facet, so the first facet of a
        // connection is logged with no previous one.
        checkSignature();
        CarStatsLogger logger = analytics;
        com.google.l.d.b_2 event = logger.collectStats();
        if (facet != null) {
            com.google.l.d.h_2 facetChange = new com.google.l.d.h_2();
            if (logger.carFacet != null) {
                com.google.l.d.g_2 previous = new com.google.l.d.g_2();
                previous.a = logger.carFacet.type;
                previous.b = CarStatsLogger.nullToEmpty(logger.carFacet.packageName);
                facetChange.a = previous;
            }
            if (facet != null) {
                com.google.l.d.g_2 current = new com.google.l.d.g_2();
                facetChange.b = current;
                current.a = facet.type;
                current.b = CarStatsLogger.nullToEmpty(facet.packageName);
                event.c = facetChange;
            }
            logger.carFacet = facet;
            logger.logEvent(event, 3);
        }
    }

    /**
     * A call while already connected is ignored. Otherwise it resets the per-connection flags and
     * installs the chained uncaught handler. It then builds the session, handlers, monitors and
     * ConnectionHandler, sets connected, and only after that starts the framer's writer and reader
     * threads, so incoming frames reach a fully built handler. Everything after CarGate.reset runs
     * under connectLock, so startAllServices and onCarDisconnected cannot run partway through.
     */
    public final void connectToCar(Closeable connection, InputStream inputStream,
            OutputStream outputStream, int connectionType) {
        if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
            Log.d("CAR.SERVICE", "connectToCar, connectionType:" + connectionType);
        }
        CarGate.reset();
        synchronized (connectLock) {
            if (connected) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "connectToCar while already connected, ignore");
                }
                return;
            }

            videoStarted = false;
            cableRemoved = false;
            drivingStatus = -1;

            this.connection = connection;

            readerStuck = false;
            audioCaptureStuck = false;

            diagnosticsLog = new com.android.cts.gms.car.diagnostics.PingRequestHandler();

            this.uncaughtHandler = new UncaughtExceptionHandler(this,
                    Thread.getDefaultUncaughtExceptionHandler());
            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);

            // Type 1 is the USB path in this class: it also gets the accessory detach receiver, a
            // USB function reset on teardown, and the stuck-reader kill check.
            if (connectionType == 1) {
                usbReceiver = new UsbAccessoryReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
                carService.registerReceiver(usbReceiver, filter);
            }

            // Cleared so values from the previous car cannot be seen during this connection; both
            // stay null until set again.
            carInfo = null;
            setupUtil = null;
            connectState = 0;

            looperThread = new LooperThread("Looper");
            looperThread.start();

            this.connectionType = connectionType;

            connectionSession = new ConnectionSession(this, this.connectionType);
            hostHandler = new HostHandler(this);
            screenState = new ScreenStateMonitor(carService);
            callService = new CarCallService(carService);
            messageService = new CarMessageService(this);
            // A fresh counter for each connection, so counts from the last connection do not carry
            // over into the zero check in startAllServices.
            pendingServiceCount = new AtomicInteger(0);
            connectionHandler = new ConnectionHandler(
                        new ConnectionHandlerCallbacks(this), inputStream, outputStream,
                        this,
                        appContext,
                        diagnosticsLog,
                        hostHandler,
                        screenState,
                        messageService,
                        this);
            this.connected = true;

            // Start the framer's writer and reader threads.
            ConnectionHandler handler = connectionHandler;
            // serviceCount restarts at 0 so that startAllServices counts only this connection's
            // services.
            handler.serviceCount = 0;
            com.android.cts.gms.car.senderprotocol.SenderConnection framer = handler.config.framer;
            synchronized (framer.writerLock) {
                // The writer and reader threads are started only when none exists yet.
                if (framer.writerThread == null) {
                    framer.writerRunning = true;
                    framer.writerThread = new com.android.cts.gms.car.senderprotocol.FramerWriterThread(framer);
                    framer.writerThread.setPriority(Thread.MAX_PRIORITY);
                    framer.writerThread.start();
                }
            }
            synchronized (framer.readerLock) {
                if (framer.readerThread == null) {
                    framer.running = true;
                    framer.readerThread = new com.android.cts.gms.car.senderprotocol.FrameReaderThread(framer);
                    framer.readerThread.setPriority(Thread.MAX_PRIORITY);
                    framer.readerThread.start();
                }
            }
        }
    }

    /**
     * Checks if the car connection listeners have been told of the connection. Otherwise throws a
     * {@link IllegalStateException}.
     */
    final void checkConnected() {
        if (!connectedToClient) {
            throw new IllegalStateException("CarNotConnected");
        }
    }

    /**
     * Checks the transport flag set in connectToCar, which turns true earlier than
     * connectedToClient; each method picks this check or checkConnected depending on whether it
     * may run before the listeners are told.
     */
    private void ensureConnected() {
        if (!connected) {
            throw new IllegalStateException("CarNotConnected");
        }
    }

    /**
     * Marks audio as started, gives uiInfo random values if the car never sent them, and resets
     * the incomplete-connection counter that checkCarSetup compares against 30. The rest runs on
     * the main looper: CompleteStartupTask is posted first and PostStartupTask second, so they run
     * in that order.
     */
    public final void completeStartup() {
        if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
            Log.d("CAR.SERVICE", "completeStartup, car service ready");
        }
        if (audioService != null) {
            audioService.started = true;
        }

        if (uiInfo == null) {
            Random random = new Random();
            uiInfo = new CarUiInfo(random.nextBoolean(), random.nextBoolean());
            Log.e("CAR.SERVICE", "Car UI info wasn't set. Using random values: " + uiInfo);
        }

        settings.setConnectionCount(0);

        BroadcastHelper.post(Looper.getMainLooper(),
                new CompleteStartupTask(this));
        postStartupDone();
    }

    /**
     * Posts only PostStartupTask; completeStartup calls it after posting CompleteStartupTask.
     */
    final void postStartupDone() {
        BroadcastHelper.post(Looper.getMainLooper(),
                new PostStartupTask(this));
    }

    /** An activity is about to be started on the car, which must be connected. */
    final void prepareActivityStart() {
        checkConnected();
    }

    public final void setUiCallback(UiCallback cb) {
        synchronized (connectLock) {
            uiCallback = cb;
        }
    }

    @Override
    public final void onVideoConfigured(int id, int width, int height, int ppi, int encoderWidth,
            int encoderHeight, int carDensity, Surface inputSurface) {
        // Only the connected check holds connectLock; the rest runs without it, so a disconnect
        // can begin after the check.
        synchronized (connectLock) {
            if (!connected) {
                return;
            }
        }

        // Video is refused only when CarGate disallows it and the screen is off at the same time;
        // either condition alone lets configuration go ahead.
        if (!CarGate.isAllowed()
                && !((PowerManager) carService.getSystemService(Context.POWER_SERVICE)).isScreenOn()) {
            displayService.stop();
        } else {
            CarActivityManagerService activityManagerService = getActivityManager();
            if (activityManagerService != null) {
                activityManagerService.configureVideo(
                        id,
                        width,
                        height,
                        ppi,
                        encoderWidth,
                        encoderHeight,
                        carDensity,
                        inputSurface);

                videoStarted = true;
                UiCallback currentUiCallback;
                synchronized (connectLock) {
                    currentUiCallback = uiCallback;
                }
                if (currentUiCallback != null) {
                    currentUiCallback.onStarted();
                }
                // Ties the power monitor to this car connection. The battery receiver is
                // registered at most once, because initialized is flipped with getAndSet, so a
                // second video configuration only logs.
                PowerMonitor pm = powerMonitor;
                CarConnection carConnection = activityManagerService.carConnection;
                if (CarLog.isLoggable("CAR.POWER", Log.DEBUG)) {
                    Log.d("CAR.POWER", "starting power management");
                }
                pm.connection = carConnection;
                BatteryTemperatureReceiver temperatureReceiver = pm.temperatureMonitor;
                if (temperatureReceiver.initialized.getAndSet(true)) {
                    if (CarLog.isLoggable("CAR.POWER", Log.DEBUG)) {
                        Log.d("CAR.POWER", "battery already monitored");
                    }
                } else {
                    temperatureReceiver.context.registerReceiver(temperatureReceiver,
                            new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                }
            }
        }
    }

    @Override
    public final void onVideoStopped() {
        // Stops the activity manager if there is one, clears videoStarted, notifies the UI
        // callback (copied under connectLock and called outside it) and resets the power monitor;
        // there is no connected check.
        CarActivityManagerService activityManagerService = getActivityManager();
        if (activityManagerService != null) {
            activityManagerService.stop();
        }
        videoStarted = false;
        UiCallback currentUiCallback;
        synchronized (connectLock) {
            currentUiCallback = uiCallback;
        }
        if (currentUiCallback != null) {
            currentUiCallback.stop();
        }
        powerMonitor.reset();
    }

    @Override
    public final void reportCarError(String details) {
        reportError(11, details);
    }

    /**
     * The key counts as user activity for the power monitor before it is handed to the main looper
     * as a KeyEventTask, together with count, which the log labels longpress.
     */
    public final void onKeyEvent(com.google.android.d.b.ar event, int count) {
        powerMonitor.onUserActivity(1);
        if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
            Log.d("CAR.SERVICE", "onKeyEvent code=" + event.a + " down=" + event.b + " longpress=" + count);
        }
        BroadcastHelper
                .post(Looper.getMainLooper(), new KeyEventTask(this, event, count));
    }

    @Override
    public final void onIoError() {
        reportError(3, "IO error");
    }

    @Override
    public final void onProtocolError(int e) {
        reportError(e, "Protocol error");
    }

    /**
     * Only sets a flag; the decision to kill the process is made on disconnect, and only for USB
     * connections.
     */
    @Override
    public final void onReaderStuck() {
        if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
            Log.v("CAR.SERVICE", "onReaderThreadStuck");
        }
        readerStuck = true;
    }

    /**
     * Only the first call after a connect does any work, because connected is cleared early under
     * connectLock. It logs the connection duration, tears down the session, setup and activities,
     * and notifies listeners and broadcasts DISCONNECTED only if they had been told of the
     * connection. It stops reading before releasing services, closes the streams and the
     * transport, restores the old uncaught handler, and may kill the process. The activity manager
     * is cleared, and the service possibly stopped, after connectLock is released.
     */
    public final void onCarDisconnected() {
        if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
            Log.v("CAR.SERVICE", "onCarDisconnected called");
        }

        boolean sentDisconnected;
        // Fetched before taking connectLock, so this method does not take serviceLock while
        // holding connectLock.
        CarActivityManagerService activityManagerService = getActivityManager();
        synchronized (connectLock) {
            if (!connected) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "mConnectedToCar = false, abort");
                }
                return;
            }

            CarStatsLogger stats = analytics;
            // Example: a connectTime of 10000 and a current time of 70000 give a duration of 60000
            // ms in the event, which is logged with type 2.
            long duration = SystemClock.elapsedRealtime() - connectTime;
            stats.carFacet = null;
            com.google.l.d.b_2 event = stats.collectStats();
            com.google.l.d.f_2 record = new com.google.l.d.f_2();
            record.a = duration;
            event.b = record;
            stats.logEvent(event, 2);

            // Cleared before teardown, so startAllServices and onVideoConfigured, which wait on
            // connectLock, see false when they get the lock and back off.
            this.connected = false;

            connectionSession.stopSession();

            connectionSession.releaseSession();

            // The setup monitor is stopped only if this connection launched the setup activity;
            // the flag is cleared so the next connection starts fresh.
            if (setupUtil != null && setupUtil.setupActivityStarted && setupMonitor != null) {
                setupMonitor.stop();
                setupUtil.setupActivityStarted = false;
            }

            if (activityManagerService != null) {
                activityManagerService.teardownAll();
            }

            FeedbackSenderService.setSession(null);

            sentDisconnected = false;
            synchronized (listeners) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "notifying car connection listeners of disconnection, clients:"
                            + listeners.size());
                }
                // Listeners are called, and the broadcast sent, only if they had been told of the
                // connection, so a car lost before startup finished disconnects with no
                // notification; a listener that throws is removed.
                if (connectedToClient) {
                    connectedToClient = false;
                    sentDisconnected = true;
                    Iterator<IBinder> it = listeners.keySet().iterator();
                    while (it.hasNext()) {
                        IBinder token = it.next();
                        try {
                            listeners.get(token).listener.onConnected();
                        } catch (RemoteException e) {
                            Log.e("CAR.SERVICE", "remote exception calling onDisconnected, removing from list");
                            it.remove();
                        }
                    }
                }
            }
            if (sentDisconnected) {
                carService.sendBroadcast(new Intent("com.android.cts.gms.car.DISCONNECTED").setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES));
            }

            // Reading stops first, then the services are released, then the channel config is
            // deactivated and both streams are closed; close failures are ignored.
            connectionHandler.stopReading();
            releaseServices();
            ConnectionHandler handler = connectionHandler;
            handler.config.setActive(false);
            try {
                handler.inputStream.close();
                handler.outputStream.close();
            } catch (IOException e) {
            }
            hostHandler.stop();
            hostHandler = null;

            connectionHandler = null;
            screenState = null;
            CarService service = carService;
            // The screen-off receiver is unregistered only if it is set, and then nulled, so a
            // later teardown does not unregister it twice.
            if (service.screenOffReceiver != null) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
                    Log.v("CAR.SERVICE", "Unregistering ScreenOffReceiver");
                }
                service.unregisterReceiver(service.screenOffReceiver);
                service.screenOffReceiver = null;
            }
            service.makeBackground();

            // For USB connections, the detach receiver is unregistered and the USB function reset;
            // reflective failures are only logged.
            if (connectionType == 1) {
                carService.unregisterReceiver(usbReceiver);
                try {
                    resetUsbFunction();
                } catch (Exception e) {
                    if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                        Log.d("CAR.SERVICE", "endUsbMode got exception " + e);
                    }
                }
            }

            try {
                if (connection != null) {
                    if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
                        Log.v("CAR.SERVICE", "Closing fd");
                    }
                    connection.close();
                    connection = null;
                }
            } catch (IOException e) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "USB fd close failed: " + e.toString());
                }
            }

            connectionSession = null;
            // Uses quit rather than quitSafely, so messages still queued on the connection looper
            // are dropped.
            looperThread.looper.quit();
            looperThread = null;
            // Puts back the handler that was the default before connectToCar.
            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler.previous);
            diagnosticsLog = null;

            sessionFlag = false;
            videoStarted = false;

            // A stuck reader is fatal only for USB connections, while a stuck audio capture thread
            // is fatal for any type. killProcess ends this process, so the flag resets below run
            // only when neither case applies.
            if (connectionType == 1 && readerStuck) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "reader thread stuck after cable removal. will kill process.");
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            if (audioCaptureStuck) {
                if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                    Log.d("CAR.SERVICE", "audio capture thread stuck disconnect. will kill process.");
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            readerStuck = false;
            audioCaptureStuck = false;
            // -1 marks that no connection exists; the USB checks in this class compare against 1,
            // so they are skipped afterwards.
            connectionType = -1;
        }
        synchronized (serviceLock) {
            activityManager = null;
        }
        // The service stops only if no car has reconnected in the meantime and nobody is
        // listening; this mirrors the check in removeConnectionListener.
        synchronized (listeners) {
            if (!connected && listeners.isEmpty()) {
                Log.w("CAR.SERVICE", "No car connection listeners, stopping service");
                carService.requestStop();
            }
        }
    }

    @Override
    public final boolean startIntent(Intent intent) {
        checkConnected();

        CarActivityManagerService activityManagerService = getActivityManager();
        if (activityManagerService == null || resolveIntent(intent).isEmpty()) {
            return false;
        }

        // Checked only after resolution succeeds, so an unresolvable intent carrying descriptors
        // returns false instead of throwing.
        if (intent != null && intent.hasFileDescriptors()) {
            throw new IllegalArgumentException("File descriptors passed in Intent");
        }

        BroadcastHelper.post(Looper.getMainLooper(),
                new StartIntentTask(this, intent));
        return true;
    }

    @Override
    public final CallService getCallService() {
        checkConnectedAndSigned();
        return callService;
    }

    @Override
    public final List resolveIntent(Intent intent) {
        return IntentResolver.resolve(carService, intent);
    }

    @Override
    public final void registerAppListener(CarActivityStartListener listener) {
        checkConnectedAndSigned();

        CarActivityManagerService activityManagerService = getActivityManager();
        if (activityManagerService == null) {
            throw new IllegalStateException("CarNotConnected");
        }
        BroadcastHelper.post(Looper.getMainLooper(),
                new AddAppListenerTask(this, listener));
    }

    /**
     * Clears the stored car database immediately; the rest of the reset runs on the main looper,
     * and only while listeners are told of a connection.
     */
    @Override
    public final void resetSettings() {
        checkSignature();
        CarDbUtil.clearDatabase(carService);
        if (connectedToClient) {
            BroadcastHelper.post(new ResetSettingsTask(this));
        }
    }

    /**
     * When clients are not connected this is a silent no-op with no signature check; once they are
     * connected, an unsigned caller gets SecurityException.
     */
    @Override
    public final void unregisterAppListener(CarActivityStartListener listener) {
        boolean allowed;
        if (!connectedToClient) {
            allowed = false;
        } else {
            checkSignature();
            allowed = true;
        }
        if (allowed && getActivityManager() != null) {
            BroadcastHelper.post(Looper.getMainLooper(),
                    new RemoveListenerTask(this, listener));
        }
    }

    private void checkConnectedAndSigned() {
        checkConnected();
        checkSignature();
    }

    private void checkSignature() {
        if (!BroadcastHelper.isSignedWith(carService, getCallingUid())) {
            throw new SecurityException("Wrong signature");
        }
    }

    /**
     * Returns false rather than throwing when no activity manager exists, for example after a
     * disconnect.
     */
    public final boolean isFeatureEnabled(int feature) {
        CarActivityManagerService activityManagerService = getActivityManager();
        return activityManagerService != null ? activityManagerService.isEnabled(feature) : false;
    }

    final CarActivityManagerService getActivityManager() {
        synchronized (serviceLock) {
            return activityManager;
        }
    }

    /**
     * The listener list is walked without the listeners lock; a concurrent change ends that
     * listing early, and the rest of the dump still runs. Details beyond the two flags and the
     * listener list are written only while connected.
     */
    final void dump(PrintWriter writer) {
        writer.println("connected in service:" + connected + ", connected in client:"
                + connectedToClient);
        writer.println("num car connection listeners:" + listeners.size());
        try {
            Iterator<IBinder> it = listeners.keySet().iterator();
            while (it.hasNext()) {
                writer.println(" listener " + it.next());
            }
        } catch (ConcurrentModificationException e) {
        }
        if (connected) {
            writer.println("connection type:" + connectionType);
            if (carInfo != null) {
                writer.println("car info:" + carInfo.toString());
            }
            writer.println("setup util:" + setupUtil);
            writer.println("driving status:" + drivingStatus);
            writer.flush();

            CarServiceSettings dSetting = settings;
            if (dSetting != null) {
                writer.println("*CarServiceSettings*");
                dSetting.dump(writer);
            }

            CarAudioService dAudio = audioService;
            if (dAudio != null) {
                writer.println("*CarAudioService*");
                dAudio.dump(writer);
            }

            CarSensorService carSensorService = sensorService;
            if (carSensorService != null) {
                writer.println("*CarSensorService*");
                carSensorService.dump(writer);
            }
            if (displayService != null) {
                writer.println("*DisplaySourceService*");
                displayService.dump(writer);
            }
            BluetoothService dBluetooth = bluetoothService;
            if (dBluetooth != null) {
                writer.println("*BluetoothService*");
                dBluetooth.dump(writer);
            }
            if (navigationService != null) {
                writer.println("*NavigationStatusService*");
            }
            InputService dInputService = inputService;
            if (inputService != null) {
                writer.println("*InputService*");
                dInputService.dump(writer);
            }
            HashMap whitelist = vendorWhitelist;
            if (whitelist != null) {
                writer.println("*VendorExtensions*");
                for (String service : (Set<String>) whitelist.keySet()) {
                    writer.println("Service Name: " + service);
                    writer.println("Package White List:");
                    for (String pkg : (String[]) ((Pair) whitelist.get(service)).first) {
                        writer.println("  " + pkg);
                    }
                }
            }
            CarActivityManagerService carActivityManagerService = activityManager;
            if (carActivityManagerService != null) {
                writer.println("*CarActivityManagerService*");
                carActivityManagerService.dump(writer);
            }
            if (connectionHandler != null) {
                writer.println("*EndPointManager*");
            }
            writer.println("*PowerManager*");
            PowerMonitor dPowerManager = powerMonitor;
            writer.println("useractivity status:" + dPowerManager.userActive);
            writer.println(
                    "inPowerSavingMode:" + dPowerManager.powerSaving + ",last temp:"
                            + dPowerManager.lastTemp);
            writer.println("*BatteryTemperatureMonitor*");
            dPowerManager.temperatureMonitor.dump(writer);
            writer.println("*CarMessageService*");
            messageService.dump(writer);
        }
    }

    /**
     * Shuts down each per-connection service that exists and sets its field to null, so the
     * getters report CarNotSupported afterwards; it is called under connectLock from
     * onCarDisconnected.
     */
    private void releaseServices() {
        settings.registerListener((SharedPreferences.OnSharedPreferenceChangeListener) null);
        powerMonitor.reset();
        if (audioService != null) {
            CarAudioService carAudioService = audioService;
            carAudioService.started = false;
            if (carAudioService.record != null) {
                CarAudioRecord carAudioRecord = carAudioService.record;
                carAudioRecord.running = false;
                carAudioRecord.stop();
                synchronized (carAudioRecord.lock) {
                    carAudioRecord.lock.clear();
                }
                carAudioService.record = null;
            }
            // One loop covers tracks and records by the same index, so records must be at least as
            // long as tracks.
            for (int i = 0; i < carAudioService.tracks.length; i++) {
                if (carAudioService.tracks[i] != null) {
                    carAudioService.tracks[i].release();
                    carAudioService.tracks[i] = null;
                }
                if (carAudioService.records[i] != null) {
                    carAudioService.records[i].stop();
                    carAudioService.records[i] = null;
                }
            }
            synchronized (carAudioService.clients) {
                carAudioService.clients.clear();
            }
            synchronized (carAudioService.binders) {
                // Each bound audio client is disconnected before the set is cleared.
                for (AudioClient client : carAudioService.binders) {
                    client.disconnect();
                }
                carAudioService.binders.clear();
            }
            audioService = null;
        }
        if (sensorService != null) {
            CarSensorService carSensorService = sensorService;
            carSensorService.stop();
            carSensorService.cache = null;
            sensorService = null;
        }
        if (displayService != null) {
            DisplaySourceService displaySourceService = displayService;
            // Display shutdown: clear running, queue STOP_TOKEN to wake the worker, then join it.
            // The join blocks this thread until the worker exits; an interrupt ends the wait early
            // and is ignored.
            displaySourceService.running.set(false);
            displaySourceService.queue.add(DisplaySourceService.STOP_TOKEN);
            try {
                displaySourceService.thread.join();
            } catch (InterruptedException e) {
            }
            displayService = null;
        }
        if (bluetoothService != null) {
            BluetoothService bluetooth = bluetoothService;
            if (CarLog.isLoggable("CAR.BT", Log.DEBUG)) {
                Log.d("CAR.BT", "onDisconnected");
            }
            bluetooth.disconnected = true;
            for (BluetoothCallback callback : bluetooth.callbacks) {
                callback.cancel();
            }
            bluetooth.callbacks.clear();
            BluetoothHandler bluetoothHandler = bluetooth.handler;
            bluetoothHandler.shutdown = true;
            bluetoothHandler.handler.removeCallbacksAndMessages(BluetoothHandler.PAIRING_TOKEN);
            bluetoothHandler.handler.removeCallbacksAndMessages(BluetoothHandler.TIMEOUT_TOKEN);
            if (bluetooth.profile != null) {
                BluetoothProfileManager bluetoothProfileManager = bluetooth.profile;
                if (CarLog.isLoggable("CAR.BT", Log.DEBUG)) {
                    Log.d("CAR.BT", "cleanup");
                }
                // Receivers are unregistered only when the profile manager is in state 0; the
                // state is set to -1 first, so a second cleanup takes the other branch and does
                // not unregister again.
                if (bluetoothProfileManager.state != 0) {
                    if (CarLog.isLoggable("CAR.BT", Log.DEBUG)) {
                        Log.d("CAR.BT", "cleanup: This object wasn't initialized successfully.");
                    }
                } else {
                    bluetoothProfileManager.state = -1;
                    bluetoothProfileManager.context.unregisterReceiver(bluetoothProfileManager.adapterStateReceiver);
                    bluetoothProfileManager.context.unregisterReceiver(bluetoothProfileManager.bondStateReceiver);
                    bluetoothProfileManager.context.unregisterReceiver(bluetoothProfileManager.pairingRequestReceiver);
                    bluetoothProfileManager.context.unregisterReceiver(bluetoothProfileManager.hfpStateReceiver);
                    bluetoothProfileManager.context.unregisterReceiver(bluetoothProfileManager.a2dpStateReceiver);
                    if (bluetoothProfileManager.profileProxy != null) {
                        bluetoothProfileManager.profileProxy.close();
                    }
                }
            }
            bluetoothService = null;
        }
        if (navigationService != null) {
            NavigationStatusService navigationStatusService = navigationService;
            navigationStatusService.active = false;
            synchronized (navigationStatusService.lock) {
                navigationStatusService.lock.clear();
            }
            navigationService = null;
        }
        if (inputService != null) {
            inputService = null;
        }
        if (trustService != null) {
            TrustService trust = trustService;
            trust.active = false;
            synchronized (trust.lock) {
                // The listener is unlinked from death notification before being dropped, under the
                // service's own lock; the vendor listener below follows the same steps.
                if (trust.listener != null) {
                    trust.listener.binder.asBinder().unlinkToDeath(trust.listener, 0);
                    trust.listener = null;
                }
            }
            trustService = null;
        }
        if (vendorListener != null) {
            VendorListener vendor = vendorListener;
            vendor.active = false;
            synchronized (vendor.lock) {
                if (vendor.listener != null) {
                    vendor.listener.binder.asBinder().unlinkToDeath(vendor.listener, 0);
                    vendor.listener = null;
                }
            }
            vendorListener = null;
        }
        if (carListenerService != null) {
            CarListenerService carListener = carListenerService;
            carListener.active = false;
            synchronized (carListener.lock) {
                if (carListener.listener != null) {
                    carListener.release();
                }
            }
            carListenerService = null;
        }
        if (callService != null) {
            CarCallService carCallService = callService;
            if (CarLog.isLoggable("CAR.TEL.CarCallService", Log.DEBUG)) {
                Log.d("CAR.TEL.CarCallService", "onDisconnected");
            }
            PhoneAdapter phoneAdapter = PhoneAdapter.get(carCallService.context);
            PhoneListener phoneListener = carCallService.listener;
            if (CarLog.isLoggable("CAR.TEL.PhoneAdapter", Log.DEBUG)) {
                Log.d("CAR.TEL.PhoneAdapter", "removeListener: " + phoneListener);
            }
            // The phone adapter's listener is cleared only if it is still this call service's
            // listener, so a different listener set later is left alone.
            synchronized (phoneAdapter.lock) {
                if (phoneListener != null && phoneListener.equals(phoneAdapter.listener)) {
                    phoneAdapter.listener = null;
                }
            }
            if (carCallService.phone != null) {
                List calls = carCallService.phone.getCalls();
                if (CarLog.isLoggable("CAR.TEL.CarCallService", Log.DEBUG)) {
                    Log.d("CAR.TEL.CarCallService", "Clearing " + calls.size() + " call listeners.");
                }
                for (int i = 0; i < calls.size(); i++) {
                    ((Call) calls.get(i)).removeListener(carCallService.callListener);
                }
                carCallService.phone.removeListener(carCallService.phoneListener);
            }
            carListenerService = null;
        }
        // Each vendor extension is marked disconnected, told onStopped if it has a controller (a
        // RemoteException is only logged), then released and cleaned up. Both maps are then
        // emptied, so getVendorExtension reports CarNotSupported until the whitelist is filled
        // again.
        synchronized (vendorExtensions) {
            for (VendorExtensionClient vendor : (Collection<VendorExtensionClient>) vendorExtensions.values()) {
                vendor.connected = false;
                synchronized (vendor.lock) {
                    if (vendor.controller != null) {
                        try {
                            vendor.controller.callback.onStopped();
                        } catch (RemoteException e) {
                            Log.w("CAR.VENDOR", "Error in onDisconnected for vendor extension " + vendor.name);
                        }
                    }
                }
                vendor.release();
                vendor.cleanup();
            }
            vendorExtensions.clear();
            vendorWhitelist.clear();
        }
    }

    /**
     * True only when the intent targets exactly comp and PackageVerifier.isTrustedPackage accepts
     * comp's package.
     */
    private boolean isComponentAllowed(Intent intent, ComponentName comp) {
        return intent != null && intent.getComponent().equals(comp)
                && com.android.cts.gms.common.PackageVerifier.isTrustedPackage(
                        appContext.getPackageManager(), comp.getPackageName());
    }

    /**
     * Returns true only when the standalone setting is off and the launch intent names the PLT,
     * setup or legacy component with an accepted package. Each later component is tried only if
     * the earlier ones did not match. Example: with the setting off and an intent for
     * SETUP_COMPONENT, the result is true; with the setting on, the result is false whatever the
     * intent.
     */
    final boolean isStandalone() {
        boolean isDevHost = true;
        boolean isStandalone = CarActivityManagerService.isStandaloneMode(
                appContext, CarActivityManagerService.STANDALONE_SETTING);
        Intent initialIntent = CarActivityManagerService.getLaunchIntent(carService);
        boolean isPlt = isComponentAllowed(initialIntent, CarActivityManagerService.PLT_COMPONENT);
        boolean isProd = !isPlt && isComponentAllowed(initialIntent, CarActivityManagerService.SETUP_COMPONENT);
        boolean isDev = (isPlt || isProd) ? false
                : isComponentAllowed(initialIntent, CarActivityManagerService.LEGACY_COMPONENT);

        if (isStandalone || (!isPlt && !isProd && !isDev)) {
            isDevHost = false;
        }
        return isDevHost;
    }

    /**
     * Finds the first discovered service entry with a non-null b field, marks sensors supported
     * with that entry's a field as the channel id, and registers a SensorEndpoint with last
     * argument 3. If no entry is found, only a warning is logged and sensorSupported keeps its
     * earlier value; an IOException is reported as error 3.
     */
    final void initSensors() {
        boolean registered = true;
        try {
            if (false) {
                throw (IOException) null;
            }
            ConnectionHandler handler = connectionHandler;
            com.android.cts.gms.car.senderprotocol.ChannelConfig config = handler.config;
            com.google.android.d.b.co[] services = config.discoveryResponse.e.b;
            int length = services.length;
            int index = 0;
            com.google.android.d.b.co sensorEntry;
            // Find the first discovered service that describes a sensor source.
            while (true) {
                if (index >= length) {
                    sensorEntry = null;
                    break;
                }
                sensorEntry = services[index];
                if (sensorEntry.b != null) {
                    break;
                }
                index++;
            }
            boolean found;
            if (sensorEntry == null) {
                found = false;
            } else {
                com.google.android.d.b.cm sensorSource = sensorEntry.b;
                if (sensorSource == null) {
                    found = false;
                } else {
                    config.sensorServiceInfo.supported = true;
                    config.sensorServiceInfo.channelId = sensorEntry.a;
                    config.sensorRegistry.setSensors(sensorSource.a);
                    found = true;
                }
            }
            if (found) {
                handler.sensorChannel = new com.android.cts.gms.car.senderprotocol.SensorEndpoint(
                        handler.service.sensorService, handler.service);
                handler.config.registerChannel(handler.config.sensorServiceInfo.channelId, handler.sensorChannel, 3);
            } else {
                registered = false;
            }
            if (registered) {
                sensorSupported = true;
                return;
            }
            Log.w("CAR.SERVICE", "car not supporting sensor");
        } catch (IOException e) {
            reportError(3, e.getMessage());
        }
    }

    /**
     * A no-op after disconnect, when hostHandler is null; the local copy keeps the check and the
     * call on the same object even if another thread clears the field.
     */
    final void rejectConnection() {
        HostHandler hostHandler = this.hostHandler;
        if (hostHandler != null) {
            hostHandler.reject(1);
        }
    }

    /**
     * For type 1 connections, reads the default USB function and sets it as the current one with
     * false. Both methods are looked up by name on UsbManager at runtime, so a missing method
     * throws NoSuchMethodException to the caller. Other connection types do nothing.
     */
    final void resetUsbFunction()
            throws IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        // The reflection calls run only for a connection of type 1. Failures come out as the
        // declared reflective exceptions.
        if (connectionType == 1) {
            if (CarLog.isLoggable("CAR.SERVICE", Log.DEBUG)) {
                Log.d("CAR.SERVICE", "resetting USB current function");
            }

            UsbManager usbManager = (UsbManager) carService.getSystemService(Context.USB_SERVICE);

            String s = (String)
                    UsbManager.class
                            .getMethod("getDefaultFunction")
                            .invoke(usbManager);

            java.lang.reflect.Method m =
                    UsbManager.class.getMethod("setCurrentFunction", String.class, boolean.class);
            m.invoke(usbManager, s, false);
        }
    }
}
