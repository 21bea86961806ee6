/*
 * Logs every broadcast it receives and forwards only the config CHANGED action to
 * ConfigFetchService, as a wakeful service start. Any other action, or a null intent, is only
 * logged.
 */
package com.android.cts.gms.config;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class ConfigFetchService$PackageReceiver extends WakefulBroadcastReceiver {

    public ConfigFetchService$PackageReceiver()
    {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.i("ConfigFetchService", (new StringBuilder("PackageReceiver: ")).append(intent).toString());
        if(intent != null && "com.android.cts.gms.config.CHANGED".equals(intent.getAction()))
            forwardToService(context, intent);
    }

    public static void forwardToService(Context context, Intent intent)
    {
        // Only the action and data are copied into the explicit intent; extras are not carried
        // over.
        Intent intent1 = new Intent(context, ConfigFetchService.class);
        intent1.setAction(intent.getAction());
        intent1.setData(intent.getData());
        startWakefulService(context, intent1);
    }
}
