/*
 * Reacts to the restrictions-changed event by queueing a RestrictionsServiceCallback on
 * KidsApiService, which later applies the stored restrictions through RestrictionsProcessor. The
 * handler does no other work beyond logging the action.
 */
package com.android.cts.gms.kids.restrictions;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.receiver.EventHandler;
import com.android.cts.gms.kids.common.service.KidsApiService;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class RestrictionsChangedHandler implements EventHandler {
    @Override
    public final void handle(Context context, Intent receivedIntent) {
        KidsLog.verbose("RestrictionsChangedHandler", "action=%s", receivedIntent.getAction());
        KidsApiService.submit(context, new RestrictionsServiceCallback(this));
    }

    @Override
    public final int getEventId() {
        // This is the same id that RestrictionsSyncInfoProvider passes when it builds its
        // broadcast intent.
        return 2;
    }
}
