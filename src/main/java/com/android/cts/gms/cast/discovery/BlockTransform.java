package com.android.cts.gms.cast.discovery;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.android.cts.gms.cast.CastDevice;

import java.net.NetworkInterface;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Wi-Fi CastNearby scanner: a scan asks Wi-Fi for its access points (Status2 reads the
 * results); a paired CastNearby device whose hidden access point is in range is run through the
 * CastNearbyDeviceFilter with the scan's criteria and reported online with the ids it matches (via
 * FilterForwarder); a paired device out of range is reported offline.
 */
final class BlockTransform extends CastHandler {
    /**
     * A paired device still in this state when the scan finishes is filtered rather than reported
     * offline.
     */
    static final int DEFAULT_STATE = 0;
    /** A paired device not seen in the current scan. */
    static final int OUT_OF_RANGE = 1;

    final WifiManager wifiManager;
    /** Upper-case BSSID prefixes of CastNearby access points. */
    final List<String> nearbyPrefixes;
    /** Paired devices by upper-case BSSID. */
    final Map<String, Info> pairedDevices = new HashMap<>();
    boolean unpairedFound;
    private final DeviceFilter deviceFilter;
    private Status2 scanReceiver;

    BlockTransform(Context context, List<String> nearbyPrefixes) {
        super(context, "CastNearby");
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        this.nearbyPrefixes = nearbyPrefixes;
        // Filter results come back through FilterForwarder to onFilterMatch.
        this.deviceFilter = new CastNearbyDeviceFilter(context, new FilterForwarder(this));
    }

    /** Before the results are read every paired device counts as out of range. */
    static void prepareScan(BlockTransform owner) {
        // Has to run before the scan's results are read, or devices seen in an earlier scan would
        // stay in range.
        for (Info info : owner.pairedDevices.values()) {
            info.state = OUT_OF_RANGE;
        }
    }

    /** Paired devices in range are filtered; the others go offline. */
    void finishScan() {
        for (Info info : pairedDevices.values()) {
            if (info.state == DEFAULT_STATE) {
                // Filtering answers later; the device goes online only if onFilterMatch is called
                // for it.
                deviceFilter.filter(info.device, filters);
            } else {
                // Reported offline after every scan it is not seen in, not only the first.
                notifyDeviceOffline(info.device);
            }
        }
    }

    void onFilterMatch(CastDevice device, Set criteria, String statusText) {
        notifyDeviceOnline(device, criteria, statusText);
    }

    @Override
    public void onScanTarget(String target) {
    }

    @Override
    protected void applyChanges(Set added, Set removed, int flags) {
    }

    @Override
    protected boolean isSuitableInterface(NetworkInterface networkInterface) {
        // Every interface is accepted; the scan goes through Wi-Fi, not through the interfaces.
        return true;
    }

    @Override
    protected void scanInterfaces(List interfaces) {
        // The receiver is registered on the first scan only; later scans reuse it.
        if (scanReceiver == null) {
            scanReceiver = new Status2(this);
            context.registerReceiver(scanReceiver,
                    new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        }
        // startScan only asks for a scan; the results come through the broadcast to Status2.
        wifiManager.startScan();
    }

    @Override
    public void clearResults() {
        // Clearing results reports every device offline.
        notifyAllDevicesOffline();
    }

    @Override
    protected void cancelScanInit() {
        if (scanReceiver != null) {
            context.unregisterReceiver(scanReceiver);
            // Nulled so that the next scan registers a receiver again.
            scanReceiver = null;
        }
        deviceFilter.start();
    }
}
