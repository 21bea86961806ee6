/*
 * Keeps one shared UserSwitchReceiver registered for ACTION_USER_FOREGROUND while the service
 * lives. Every start registers it again, and START_STICKY asks the system to restart the service
 * if it is killed.
 */
package com.android.cts.gms.kids.account;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Process;

import com.android.cts.gms.kids.common.KidsLog;

/** Service that keeps a UserSwitchReceiver registered for user foreground broadcasts. */
public class UserSwitchListenerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KidsLog.verbose(TAG, "From service, process id: %s", Process.myPid());
        try {
            // Unregistering first keeps repeated starts from registering the same receiver twice;
            // on the first start it was never registered, so the exception is logged and ignored.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            KidsLog.verbose(TAG, "Unregister failed : %s", e);
        }

        IntentFilter userSwitchFilter = new IntentFilter();
        userSwitchFilter.addAction(Intent.ACTION_USER_FOREGROUND);
        registerReceiver(receiver, userSwitchFilter);
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService.
        return null;
    }

    public static void launch(Context context) {
        context.startService(new Intent(context, UserSwitchListenerService.class));
    }
    // Single receiver instance shared across service starts.
    private static BroadcastReceiver receiver = new UserSwitchReceiver();
    private static final String TAG = "UserSwitchListenerService";
}
