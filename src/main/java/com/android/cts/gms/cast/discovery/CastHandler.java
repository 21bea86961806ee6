/*
 * Runs a network device scan whose actual work is left to subclasses, and tracks it as a small
 * state machine that listeners hear about. startScan registers connectivity (and optionally
 * screen) receivers and calls maybeRestartScan. That method checks connectivity, then either runs
 * startScanInit (list up interfaces, clear results on a BSSID change, call scanInterfaces) or
 * schedules a network error. Each connectivity broadcast re-runs maybeRestartScan, and stopScan
 * unregisters the receivers, cancels the work and drops pending callbacks. Listener callbacks are
 * posted to a main-looper Handler with a snapshot of the listener list, so they run on the main
 * thread in posting order. Filter changes during a running scan reach subclasses as added and
 * removed sets through applyChanges.
 */
package com.android.cts.gms.cast.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.cast.CastDevice;
import com.android.cts.gms.cast.config.CastFlags;
import com.android.cts.gms.cast.config.MdnsResourceKeys;
import com.android.cts.gms.cast.config.ScanFlags;
import com.android.cts.gms.cast.internal.NetworkUtils;
import com.android.cts.gms.cast.logging.DebugLogger;
import com.android.cts.gms.cast.util.MirroringSupport;
import com.android.cts.gms.common.c.GservicesSettings;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CastHandler {
    /**
     * Read once from the settings when the class loads.
     */
    public static final int scanInterval = GservicesSettings.getInt(MdnsResourceKeys.SCAN_INTERVAL_KEY);

    /**
     * Read once at class load; when false, startScan never registers the screen receiver.
     */
    private static final boolean screenEventsEnabled = ScanFlags.SCREEN_EVENTS.get().booleanValue();

    protected final String serviceName;

    final Context context;

    /**
     * logger is initialised in its field declaration, which runs before this body, so setPrefix
     * acts on an existing instance.
     */
    protected CastHandler(Context context, String logPrefix) {
        this.logger.setPrefix(logPrefix);
        this.context = context;
        // Main-looper handler: every listener notification and the error task run on the main
        // thread, in posting order.
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new ArrayList();
        this.errorScheduled = new AtomicBoolean();
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.wifiManager = (WifiManager) context.getSystemService("wifi");
        this.serviceName = context.getResources().getString(StringResources.service_name);
    }

    /**
     * Duplicates are found with contains, so by equals; the check and the add share the listeners
     * lock with getListeners.
     */
    public final void addListener(DeviceListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null");

        synchronized (this.listeners) {
            if (this.listeners.contains(listener)) {
                throw new IllegalArgumentException("the same listener cannot be added twice");
            }

            this.listeners.add(listener);
        }
    }

    public abstract void onScanTarget(String target);

    public void onScanEnabledChanged(boolean enabled) {
    }

    /**
     * Synchronized like stopScan, startScanInit and stopScanInit, so a start and a stop never
     * interleave. When idle it registers receivers and starts the scan; when running it only
     * pushes filter or flag changes to applyChanges.
     */
    public final synchronized void startScan(Set criteria, int flags) {
        this.logger.log("startScan scannerFlags: %x", new Object[]{Integer.valueOf(flags)});

        // A scan in state 1 or 2 counts as running, so its filter changes are diffed instead of
        // restarting the scan.
        boolean idle = (this.state == 0) ? true : false;

        boolean changed = false;
        if (this.scannerFlags != flags) {
            this.scannerFlags = flags;
            changed = true;
        }

        // Removes the mirroring id from the caller's own set, so that set must be modifiable
        // whenever it holds the id and mirroring is not allowed.
        if (!MirroringSupport.isAllowed() && criteria.contains(mirroringAppId)) {
            this.logger.logVerbose("This device is not allowed to discover Cast receivers that support mirroring.", new Object[0]);
            criteria.remove(mirroringAppId);
        }

        // While a scan is running, work out which criteria were added and which were removed.
        Set<String> added = null, removed = null;

        // Example while scanning: filters {A, B} and criteria {B, C} give removed {A} and added
        // {C}, so applyChanges runs. When idle both sets stay null.
        if (this.filters != null) {

            for (String criterion : (Set<String>) this.filters) {
                if (!criteria.contains(criterion) && !idle) {
                    if (removed == null) removed = new HashSet();
                    removed.add(criterion);
                }
            }

            for (String criterion : (Set<String>) criteria) {
                if (!this.filters.contains(criterion) && !idle) {
                    if (added == null) added = new HashSet<>();
                    added.add(criterion);
                }
            }
        } else if (criteria != null && !idle) {
            // No previous filters while running, so every new criterion counts as added.
            added = new HashSet(criteria);
        }

        if (added != null || removed != null) changed = true;

        // An unmodifiable view, not a copy: later changes the caller makes to criteria show
        // through filters.
        this.filters = Collections.unmodifiableSet(criteria);

        if (idle) {
            // The null checks keep a receiver from being registered twice if startScan runs again
            // before stopScan.
            if (this.connectivityReceiver == null) {
                this.connectivityReceiver = new ConnectivityReceiver(this);
                IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                this.context.registerReceiver(this.connectivityReceiver, intentFilter);

            }
            if (this.screenReceiver == null && screenEventsEnabled) {
                this.screenReceiver = new ScreenReceiver(this);
                IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                this.context.registerReceiver(this.screenReceiver, intentFilter);
            }
            // Checks connectivity now instead of waiting for the first broadcast.
            maybeRestartScan();
        } else if (changed) {

            // A change of flags alone also reaches here, with both sets null.
            applyChanges(added, removed, this.scannerFlags);
        }
    }

    protected abstract void applyChanges(Set added, Set removed, int flags);

    protected final boolean hasFilters() {
        return (this.filters != null && !this.filters.isEmpty());
    }

    protected abstract boolean isSuitableInterface(NetworkInterface networkInterface);

    /**
     * Keeps only interfaces that are up and accepted by isSuitableInterface; on an I/O error it
     * logs and returns those found before the error, possibly none.
     */
    private List listInterfaces() {
        ArrayList<NetworkInterface> arrayList = new ArrayList();

        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();

            if (enumeration != null)
                while (enumeration.hasMoreElements()) {
                    NetworkInterface networkInterface = enumeration.nextElement();
                    if (networkInterface.isUp() && isSuitableInterface(networkInterface)) arrayList.add(networkInterface);
                }
        } catch (IOException e) {
            this.logger.logException(e, "Exception while selecting network interface");
        }

        return arrayList;
    }

    /**
     * Returns true whenever at least one interface is available, whether or not the BSSID changed.
     * It returns false when there are none, which maybeRestartScan turns into a scheduled network
     * error. It clears errorState and stopRequested first, so a new run starts from a reset state.
     */
    private synchronized boolean startScanInit() {
        boolean started = false;
        this.logger.log("startScanInit");
        this.errorState = false;
        this.stopRequested = false;

        List list = listInterfaces();

        if (list.isEmpty()) {
            this.logger.logInfo("No suitable network interfaces to scan on!");
        } else {

            String connectedBssid = null;
            WifiInfo wifiInfo = this.wifiManager.getConnectionInfo();

            // With no Wi-Fi info the BSSID is null, and a change between null and a value also
            // counts as changed.
            if (wifiInfo != null) connectedBssid = wifiInfo.getBSSID();

            String newBssid = connectedBssid;

            // Example: after a disconnect the stored BSSID is null, and it differs from the access
            // point's BSSID on reconnect, so results are cleared before rescanning.
            if (!NetworkUtils.bssidEquals(this.bssid, newBssid)) {
                this.logger.log("BSSID changed");
                started = true;
                this.bssid = newBssid;
            }

            // A different access point means the old results are stale.
            if (started) clearResults();

            scanInterfaces(list);

            started = true;
        }

        return started;
    }

    protected abstract void scanInterfaces(List interfaces);

    public final synchronized void stopScan() {
        // Does nothing when already stopped with no receivers registered, so calling it twice has
        // no effect.
        if (this.state == 0 && this.screenReceiver == null && this.connectivityReceiver == null) return;

        if (this.screenReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that is ignored and the field is cleared anyway.
            try { this.context.unregisterReceiver(this.screenReceiver); }
            catch (IllegalArgumentException e) {}
            this.screenReceiver = null;
        }

        if (this.connectivityReceiver != null) {
            try { this.context.unregisterReceiver(this.connectivityReceiver); }
            catch (IllegalArgumentException e) {}
            this.connectivityReceiver = null;
        }

        stopScanInit();

        // Drops every pending posted task, including undelivered listener notifications and a
        // pending NetworkErrorTask.
        this.handler.removeCallbacksAndMessages(null);
        // The pending error task was just removed, so the flag is reset; otherwise
        // scheduleErrorReport would never post again.
        this.errorScheduled.set(false);

        clearResults();
        this.filters = null;
        // Posted after the removal above, so listeners still hear about the change to 0 when any
        // are registered.
        setState(0);
        this.logger.log("scan stopped");
    }

    public abstract void clearResults();

    /**
     * Acts only in state 1; in state 0 or 2 it returns false and cancelScanInit is not called. The
     * result tells maybeRestartScan whether a scan was running.
     */
    private synchronized boolean stopScanInit() {
        boolean stopped = false;

        if (this.state == 1) {
            this.logger.logInfo("stopScanInit from thread %d", new Object[]{Long.valueOf(Thread.currentThread().getId())});
            this.stopRequested = true;
            cancelScanInit();

            stopped = true;
        }

        return stopped;
    }

    protected abstract void cancelScanInit();

    /**
     * Listeners hear only about real transitions: setting the same state twice posts nothing, and
     * with no listeners nothing is posted.
     */
    private void setState(int newState) {
        if (this.state != newState) {
            this.state = newState;

            List list = getListeners();

            if (list != null) {
                this.handler.post(new Extra(this, list, newState));
            }
        }
    }

    /**
     * Each notify method snapshots the listeners at call time, so a listener added after the post
     * does not get that event. criteria may be null; the log then prints null.
     */
    protected final void notifyDeviceOnline(CastDevice device, Set criteria, String statusText) {
        this.logger.log("notifyDeviceOnline: %s, criteria %s, statusText '%s'", new Object[]{device,
                (criteria == null) ? null : TextUtils.join(",", criteria), statusText
                });

        List list = getListeners();

        if (list != null) {
            this.handler.post(new Payload(this, list, device, criteria, statusText));
        }
    }

    protected final void notifyDeviceOffline(CastDevice device) {
        this.logger.log("notifyDeviceOffline: %s", new Object[]{device});

        List list = getListeners();

        if (list != null) {
            this.handler.post(new SyncException(this, list, device));
        }
    }

    protected final void notifyAllDevicesOffline() {
        this.logger.log("notifyAllDevicesOffline");

        List list = getListeners();

        if (list != null) {
            this.handler.post(new AllOfflineNotifier(this, list));
        }
    }

    // Returns a snapshot of the listeners, or null when there are none.
    private List getListeners() {
        ArrayList<?> arrayList = null;

        synchronized (this.listeners) {
            if (!this.listeners.isEmpty()) {
                // A copy made under the lock, so iteration on the main thread never sees
                // concurrent addListener changes.
                arrayList = new ArrayList(this.listeners);
            }
        }

        return arrayList;
    }

    /**
     * Called from startScan and on each connectivity broadcast. Example: in state 1 the network
     * drops, so the scan is stopped, bssid and results are cleared, and an error is scheduled that
     * later sets state 2. On reconnect, stopScanInit returns false in state 2, startScanInit
     * clears errorState and succeeds, and setState(1) is posted.
     */
    final void maybeRestartScan() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        boolean connected = !(networkInfo == null || !networkInfo.isConnected()) ? true : false;

        this.logger.logInfo("maybeRestartScan: connected? %b, errorState? %b", new Object[]{Boolean.valueOf(connected),
                Boolean.valueOf(this.errorState)
                });

        boolean wasScanning = stopScanInit();

        if (connected) {
            this.logger.logInfo("have connectivity; starting scan");

            if (startScanInit()) {
                // When a running scan is only restarted, the state is already 1, so no repeat
                // notification is sent.
                if (!wasScanning) {
                    setState(1);
                }
            } else {
                // Being connected with no usable interface also ends as a network error.
                scheduleErrorReport();
            }
        } else {
            // Forgetting the BSSID makes the next successful start treat any access point as
            // changed.
            this.bssid = null;

            clearResults();

            // Skipped when already in error, so a second drop does not schedule another report.
            if (!this.errorState) {
                this.logger.logInfo("lost connectivity while scanning");

                scheduleErrorReport();
            }
        }
    }

    private void scheduleErrorReport() {
        // Only one error report can be pending at a time. The flag is cleared when the report
        // runs or the scan stops.
        if (!this.errorScheduled.getAndSet(true)) {

            this.handler.post(new NetworkErrorTask(this));
        }
    }

    /**
     * Runs on the main thread through NetworkErrorTask. It clears the pending flag first so a
     * later error can be scheduled. Only the first report moves to state 2 and clears results;
     * after that, nothing changes until startScanInit resets errorState.
     */
    void reportNetworkError() {
        this.errorScheduled.set(false);
        if (!this.errorState) {
            this.logger.log("reportNetworkError; errorState now true");

            this.errorState = true;
            clearResults();

            setState(2);
        }
    }

    protected final DebugLogger logger = new DebugLogger("DeviceScanner");

    /**
     * Flags from the latest startScan, passed on to applyChanges.
     */
    protected int scannerFlags;

    /**
     * Unmodifiable view of the current criteria, or null after stopScan; read by hasFilters.
     */
    Set filters;

    // 0 = stopped, 1 = scanning, 2 = network error.
    int state = 0;

    /**
     * BSSID of the last access point seen; null when disconnected or when there is no Wi-Fi info.
     */
    private String bssid;
    final Handler handler;

    private BroadcastReceiver screenReceiver;

    private BroadcastReceiver connectivityReceiver;

    private static final String mirroringAppId = CastFlags.MIRRORING_APP_ID.get();

    /**
     * Guarded by its own monitor rather than by this object, so addListener does not wait on a
     * running startScan.
     */
    private final List listeners;

    /**
     * Atomic, so the check and set in scheduleErrorReport cannot let two error tasks be posted.
     */
    private final AtomicBoolean errorScheduled;

    private final ConnectivityManager connectivityManager;

    private final WifiManager wifiManager;

    /**
     * True between a reported network error and the next startScanInit.
     */
    boolean errorState;

    /**
     * Set by stopScanInit and cleared by startScanInit; volatile, so other threads see the latest
     * value.
     */
    private volatile boolean stopRequested;
}
