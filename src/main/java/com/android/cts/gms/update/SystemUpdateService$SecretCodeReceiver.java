/*
 * Reboots the device into recovery with a cache wipe on any broadcast it receives, without looking
 * at the intent. If the reboot request throws an IOException, the failure is logged as a warning
 * and the receiver returns normally.
 */
package com.android.cts.gms.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RecoverySystem;
import android.util.Log;

import java.io.IOException;

/**
 * Reboots into recovery to wipe the cache partition.
 */
public class SystemUpdateService$SecretCodeReceiver extends BroadcastReceiver {
    private final static String TAG = "SystemUpdateService";
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v(TAG, "wiping cache from SecretCodeReceiver");
        try {
            RecoverySystem.rebootWipeCache(context);
        } catch (IOException e) {
            Log.w(TAG, "failed to reboot to wipe cache:", e);
        }
    }
}
