package com.android.cts.gms.gcm.nts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Remembers whether tasks wait for any data or for unmetered data, and holds the connectivity
 * receiver registered while they do.
 */
public final class ConnectivityMonitor {
    static final Object lock = new Object();
    static final IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

    final Context context;
    /**
     * Set while a task needs any connection; runWaitingTasks clears it.
     */
    boolean waitingForData;
    boolean waitingForUnmetered;
    BroadcastReceiver receiver;

    ConnectivityMonitor(Context context) {
        this.context = context;
    }

    /** The waiting tasks get checked now; those still held back set their flag again. */
    static void runWaitingTasks(ConnectivityMonitor monitor) {
        monitor.waitingForData = false;
        monitor.waitingForUnmetered = false;
    }

    /**
     * Only clears the field; the receiver itself is not unregistered here.
     */
    static void onReceiverUnneeded(ConnectivityMonitor monitor) {
        monitor.receiver = null;
    }
}
