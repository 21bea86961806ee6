package com.android.cts.gms.stats.netstats;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.SystemClock;

import com.android.cts.gms.common.app.GmsApplication;

/**
 * Collects the device's network usage (bytes received and sent) every hour: the bytes counted
 * since the last collection are added to the usage kept so far. The counters count from boot, so
 * after a reboot (the time since boot is below the last collection's) they started again; a device
 * without the counters (TrafficStats.UNSUPPORTED) has nothing to collect.
 */
public final class NetstatsCollectorService extends IntentService {
    public NetstatsCollectorService() {
        super("NetstatsCollectorService");
    }

    /** Sets the hourly alarm that starts the collection. */
    public static void schedule() {
        Context context = GmsApplication.getAppContext();
        // Request code 0 and an intent without extras give the same PendingIntent on each call.
        // Scheduling again therefore replaces the alarm instead of adding another.
        // ELAPSED_REALTIME does not wake the device, and the first run is about an hour after
        // scheduling.
        PendingIntent collect = PendingIntent.getService(context, 0,
                new Intent(context, NetstatsCollectorService.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()
                        + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, collect);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        // Returns before reading the preferences, so nothing is stored on such a device.
        if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
            return;
        }
        SharedPreferences stats = getSharedPreferences("netstats", MODE_PRIVATE);
        long uptime = SystemClock.elapsedRealtime();
        // On the first run the stored uptime is 0, so this is false. The stored counts are also 0,
        // so the whole counts since boot are taken.
        boolean rebooted = uptime < stats.getLong("uptime", 0);
        // A single commit writes the usage, counts and uptime together, so the next run compares
        // against one consistent snapshot.
        stats.edit()
                .putLong("rx_usage", stats.getLong("rx_usage", 0) + since(rx, stats.getLong("rx_bytes", 0), rebooted))
                .putLong("tx_usage", stats.getLong("tx_usage", 0) + since(tx, stats.getLong("tx_bytes", 0), rebooted))
                .putLong("rx_bytes", rx)
                .putLong("tx_bytes", tx)
                .putLong("uptime", uptime)
                .putLong("time", System.currentTimeMillis()).commit();
    }

    /** The bytes counted since the last count; all of them when the counter started again. */
    private static long since(long count, long last, boolean rebooted) {
        // For example, count 5,000 with last 3,000 adds 2,000. After a reboot, a count of 800 adds
        // all 800. A count below the last one is also taken whole.
        return rebooted || count < last ? count : count - last;
    }
}
