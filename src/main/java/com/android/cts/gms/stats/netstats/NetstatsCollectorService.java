package com.android.cts.gms.stats.netstats;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.SystemClock;

import com.android.cts.gms.common.app.GmsApplication;

/**
 * Collects the device's network usage (bytes received and sent) every hour, keeping the latest
 * totals.
 */
public final class NetstatsCollectorService extends IntentService {
    public NetstatsCollectorService() {
        super("NetstatsCollectorService");
    }

    /** Sets the hourly alarm that starts the collection. */
    public static void schedule() {
        Context context = GmsApplication.getAppContext();
        PendingIntent collect = PendingIntent.getService(context, 0,
                new Intent(context, NetstatsCollectorService.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()
                        + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, collect);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        getSharedPreferences("netstats", MODE_PRIVATE).edit()
                .putLong("rx_bytes", TrafficStats.getTotalRxBytes())
                .putLong("tx_bytes", TrafficStats.getTotalTxBytes())
                .putLong("time", System.currentTimeMillis()).commit();
    }
}
