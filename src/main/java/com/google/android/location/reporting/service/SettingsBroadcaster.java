/*
 * Turns reporting callbacks into broadcasts: a finish sends settings-changed broadcasts, results
 * send a delete-operation broadcast, and a status sends an initialization-changed broadcast that
 * parseInitialization reads back.
 */
package com.google.android.location.reporting.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class SettingsBroadcaster
    implements ReportingCallback
{

    static void broadcastSettingsChanged(Context context)
    {
        context.sendBroadcast(new Intent("com.android.cts.gms.location.reporting.SETTINGS_CHANGED"));
        // The platform InjectedSettingChanged action is sent too, so injected location settings
        // can refresh as well as listeners of the app-specific action.
        context.sendBroadcast(new Intent("android.location.InjectedSettingChanged"));
    }

    /**
     * Returns null unless the action is INITIALIZATION_CHANGED and the extra exists; the 0 default
     * is therefore never returned for a matching intent.
     */
    public static Integer parseInitialization(Intent intent)
    {
        boolean flag = true;
        // Either a different action or a missing extra makes the result null.
        if (!"com.android.cts.gms.location.reporting.INITIALIZATION_CHANGED".equals(intent.getAction()) || !intent.hasExtra("initialization"))
        {
            flag = false;
        }
        if (flag)
        {
            return Integer.valueOf(intent.getIntExtra("initialization", 0));
        } else
        {
            return null;
        }
    }

    public SettingsBroadcaster(Context context)
    {
        this.context = context;
    }

    @Override
    public final void onFinished()
    {
        broadcastSettingsChanged(context);
    }

    @Override
    public final void onResults(List list)
    {
        Context context1 = context;
        if (Log.isLoggable("GCoreUlr", Log.DEBUG))
        {
            String s = String.valueOf(list);
            Log.d("GCoreUlr", (new StringBuilder(s.length() + 26)).append("Broadcasting delete operations ").append(s).toString());
        }
        Intent intent = new Intent("com.android.cts.gms.location.reporting.DELETE_OPERATION");
        // The list is copied into an ArrayList because putParcelableArrayListExtra needs one; its
        // elements must be Parcelable.
        intent.putParcelableArrayListExtra("deletions", new ArrayList(list));
        context1.sendBroadcast(intent);
    }

    @Override
    public final void onStatus(int i)
    {
        Context context1 = context;
        if (Log.isLoggable("GCoreUlr", Log.DEBUG))
        {
            String s = String.valueOf(new Integer(i));
            Log.d("GCoreUlr", (new StringBuilder(s.length() + 26)).append("Broadcasting initialization ").append(s).toString());
        }
        Intent intent = new Intent("com.android.cts.gms.location.reporting.INITIALIZATION_CHANGED");
        // The status goes out under the same extra key that parseInitialization reads.
        intent.putExtra("initialization", i);
        context1.sendBroadcast(intent);
    }

    private final Context context;
}
