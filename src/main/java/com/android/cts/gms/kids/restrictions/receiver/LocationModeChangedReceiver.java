package com.android.cts.gms.kids.restrictions.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiver;

/**
 * Enabled while this program is profile owner: a change of the location mode makes the stored
 * restrictions, and so the location settings they hold, be applied again (event 2).
 */
public class LocationModeChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KidsLog.verbose("LocationModeChangedReceiver", "onReceive: action=%s", intent.getAction());
        // The work is done by the handler of event 2, which runs on the receiving side; null adds
        // no data to the intent.
        context.sendBroadcast(InternalEventReceiver.createIntent(2, null));
    }
}
