package com.google.android.location.fused;

import com.android.cts.gms.location.LocationStatus;

/**
 * Network location's state as the fused engine sees it: the cell and Wi-Fi status that the
 * network provider last reported (LocationStatus codes: 0 successful, 1 unknown, 7 location
 * disabled in settings), whether network location is enabled, and whether a network fix was asked
 * for and not yet delivered; also the screen state the request levels are split by.
 */
public final class ProviderCallbacks {
    static final int STATUS_SUCCESSFUL = 0;
    static final int STATUS_UNKNOWN = 1;
    static final int STATUS_LOCATION_DISABLED_IN_SETTINGS = 7;

    final Object lock = new Object();
    private final Status2 timeSource;
    boolean waitingForLocation;
    long triggerNanos;
    /**
     * Taken as on until told otherwise.
     */
    boolean screenOn = true;
    /**
     * Until the network provider reports, both sources are unknown, so getStatus returns 1.
     */
    private int cellStatus = STATUS_UNKNOWN;
    private int wifiStatus = STATUS_UNKNOWN;
    private boolean nlpEnabled = true;
    /** When the cell, Wi-Fi or enabled state last changed (elapsed realtime, ns). */
    private long statusNanos = Status2.nowNanos();

    public ProviderCallbacks(Status2 timeSource) {
        this.timeSource = timeSource;
    }

    /** A network fix was asked for now; the next network fix answers it. */
    public void notifyTrigger() {
        synchronized (lock) {
            waitingForLocation = true;
            triggerNanos = Status2.nowNanos();
        }
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    boolean hasCell() {
        return cellStatus == STATUS_SUCCESSFUL;
    }

    boolean hasWifi() {
        return wifiStatus == STATUS_SUCCESSFUL;
    }

    /** Whether the status changed. */
    boolean setCellStatus(int status) {
        boolean changed = cellStatus != status;
        cellStatus = status;
        return stamp(changed);
    }

    boolean setWifiStatus(int status) {
        boolean changed = wifiStatus != status;
        wifiStatus = status;
        return stamp(changed);
    }

    boolean setNlpEnabled(boolean enabled) {
        boolean changed = nlpEnabled != enabled;
        nlpEnabled = enabled;
        return stamp(changed);
    }

    /**
     * Only a real change moves the time: repeating a status keeps the time it began.
     */
    private boolean stamp(boolean changed) {
        if (changed) {
            statusNanos = Status2.nowNanos();
        }
        return changed;
    }

    /** The cell and Wi-Fi status as clients see them (each 7 while network location is off), and since when. */
    LocationStatus toLocationStatus() {
        // Example: network location off with cell 0 and Wi-Fi 1 gives 7 and 7, stamped with the
        // last change.
        return new LocationStatus(nlpEnabled ? cellStatus : STATUS_LOCATION_DISABLED_IN_SETTINGS,
                nlpEnabled ? wifiStatus : STATUS_LOCATION_DISABLED_IN_SETTINGS, statusNanos);
    }

    /** The status that clients see: successful while either network source works. */
    int getStatus() {
        if (!nlpEnabled) {
            return STATUS_LOCATION_DISABLED_IN_SETTINGS;
        }
        if (hasWifi() || hasCell()) {
            return STATUS_SUCCESSFUL;
        }
        // When neither works, a known Wi-Fi code wins over the cell's. Example: Wi-Fi 1, cell 7
        // gives 7; Wi-Fi 7, cell 1 gives 7; both 1 gives 1.
        return wifiStatus != STATUS_UNKNOWN ? wifiStatus : cellStatus;
    }
}
