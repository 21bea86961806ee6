package com.android.cts.gms.kids.timeouts;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.kids.common.KidsLog;

/**
 * Shows the timeout alert, a system alert window over the whole screen (even the lock screen),
 * while a timeouts policy with entries is stored, and clears it when none is (an empty policy, or
 * the account was removed). No file shows the fields of a policy's entries (their times, their
 * text), so the alert holds no text and is not timed against the clock.
 */
public class TimeoutsSystemAlertService extends IntentService {
    /** The alert on screen, kept across starts of the service; null while none is shown. */
    private static View alert;

    public TimeoutsSystemAlertService() {
        super("TimeoutsSystemAlertService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null cursor, no rows, or only empty values all leave this false and clear the alert.
        boolean inForce = false;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(TimeoutPolicy.getInstance().getContentUri(),
                    new String[] {"value"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                // Any row with a non-empty value puts the policy in force.
                inForce |= cursor.getBlob(0).length > 0;
            }
        } finally {
            StreamUtil.closeQuietly(cursor);
        }
        KidsLog.verbose("TimeoutsSystemAlertService", "timeouts policy in force: %s", inForce);
        final boolean show = inForce;
        // The application context outlives this service, which may be destroyed before the posted
        // work runs.
        final Context context = getApplicationContext();
        // Windows are added and removed on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showAlert(context, show);
            }
        });
    }

    private static void showAlert(Context context, boolean show) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // At most one alert at a time: a second show while one is up adds nothing, and a clear
        // with none up does nothing.
        if (show && alert == null) {
            alert = new View(context);
            // MATCH_PARENT in both directions covers the screen, FLAG_SHOW_WHEN_LOCKED keeps it
            // above the lock screen, and OPAQUE hides what is underneath. TYPE_SYSTEM_ALERT needs
            // the SYSTEM_ALERT_WINDOW permission.
            windowManager.addView(alert, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED, PixelFormat.OPAQUE));
        } else if (!show && alert != null) {
            windowManager.removeView(alert);
            // Reset so that a later show adds a new view.
            alert = null;
        }
    }
}
