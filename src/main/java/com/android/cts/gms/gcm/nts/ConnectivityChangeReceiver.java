/*
 * Reacts to connectivity-change broadcasts by releasing tasks that a shared ConnectivityMonitor
 * holds while they wait for data or for an unmetered network. It checks that the broadcast's
 * network type is the active network's type. Then, under the monitor's static lock, it calls the
 * scheduler's onConnectivityChanged and runWaitingTasks for each wait condition that is now met.
 * Once neither wait flag is set, it unregisters the monitor's receiver and tells the monitor it is
 * no longer needed.
 */
package com.android.cts.gms.gcm.nts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.net.ConnectivityManagerCompat;
import android.util.Log;

final class ConnectivityChangeReceiver
        extends BroadcastReceiver {
    final ConnectivityMonitor monitor;

    private ConnectivityChangeReceiver(ConnectivityMonitor connectivityMonitor) {
        this.monitor = connectivityMonitor;
    }

    ConnectivityChangeReceiver(ConnectivityMonitor connectivityMonitor, byte b) {
        this(connectivityMonitor);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is only logged and no task state changes.
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            Log.e("NetworkScheduler.ConnManager", new StringBuilder(63).append("Invalid action received on ConnectivityChangeManager=").append(intent.getAction()).toString());
        } else {
            // The broadcast is ignored unless its networkType extra (8 when absent) equals the
            // active network's type, so changes for a network that is not the active one are
            // skipped.
            int networkType = intent.getIntExtra("networkType", 8);
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkType == networkInfo.getType()) {
                    NetworkScheduler networkScheduler = NetworkScheduler.getInstance();
                    // Without a scheduler instance nothing runs, and the receiver stays
                    // registered.
                    if (networkScheduler == null) {
                        if (Log.isLoggable("NetworkScheduler", Log.DEBUG)) {
                            Log.d("NetworkScheduler.ConnManager", "Network scheduler unavailable for connectivity change.");
                        }
                    } else {
                        Object lock = ConnectivityMonitor.lock;
                        // The wait flags live on the monitor, so reading them and unregistering
                        // happen under the same static lock.
                        synchronized (lock) {
                            if (this.monitor.waitingForData && networkInfo.isConnected()) {
                                if (Log.isLoggable("NetworkScheduler", Log.DEBUG)) {
                                    Log.d("NetworkScheduler.ConnManager", "Data connection returned, executing waiting tasks.");
                                }
                                networkScheduler.onConnectivityChanged();
                                ConnectivityMonitor.runWaitingTasks(this.monitor);
                            }
                            // Both conditions can hold in one broadcast, and then
                            // onConnectivityChanged and runWaitingTasks each run twice.
                            if (this.monitor.waitingForUnmetered && !ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)) {
                                if (Log.isLoggable("NetworkScheduler", Log.DEBUG)) {
                                    Log.d("NetworkScheduler.ConnManager", "Unmetered data connection returned, executing waiting tasks.");
                                }
                                networkScheduler.onConnectivityChanged();
                                ConnectivityMonitor.runWaitingTasks(this.monitor);
                            }
                            // The flags are read again after any runWaitingTasks calls, so the
                            // receiver is unregistered only if no wait remains at that point.
                            if (!(this.monitor.waitingForData || this.monitor.waitingForUnmetered)) {
                                this.monitor.context.unregisterReceiver(this.monitor.receiver);
                                ConnectivityMonitor.onReceiverUnneeded(this.monitor);
                            }
                        }
                    }
                }
            }
        }
    }
}
