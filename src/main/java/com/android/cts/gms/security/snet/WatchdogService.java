package com.android.cts.gms.security.snet;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.security.config.SnetFlags;

/** Stops the snet run when it outlasts its watchdog timeout (the idle mode has its own). */
public class WatchdogService extends Service {
    /**
     * The timeout runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    static void start(Context context, Bundle runConfig, Bundle runOptions, Bundle runExtras, String action) {
        context.startService(new Intent(context, WatchdogService.class).setAction(action)
                .putExtra("run_config", runConfig).putExtra("run_options", runOptions)
                .putExtra("run_extras", runExtras));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SnetFlags.initialize(this);
        boolean idle = intent != null && "snet.service.intent.action.IDLE_MODE".equals(intent.getAction());
        // Unboxed from the flag's value, so the flag must hold a Long.
        long timeoutMs = (Long) (idle ? SnetFlags.snetWatchdogIdleModeTimeoutMs : SnetFlags.snetWatchdogTimeoutMs).get();
        // A new start drops the pending timeout and arms a fresh one. Only the latest start's
        // timeout applies.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            // When the timeout fires, the launch service is stopped first, then this watchdog.
            stopService(new Intent(this, SnetLaunchService.class));
            stopSelf();
        }, timeoutMs);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
