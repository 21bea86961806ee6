/*
 * Handles event 3 by logging the intent action and submitting a ProfileOwnerRevoker to
 * KidsApiService, so the revocation runs as that service's operation rather than inside handle.
 */
package com.android.cts.gms.kids.account;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.receiver.EventHandler;
import com.android.cts.gms.kids.common.service.KidsApiService;

public final class RemoveProfileOwnerReceiver implements EventHandler {

    public RemoveProfileOwnerReceiver() {
    }

    @Override
    public final void handle(Context context, Intent intent) {
        KidsLog.verbose("RemoveProfileOwnerHandler", "onReceive: action=%s",
                new Object[] { intent.getAction() });
        KidsApiService.submit(context, new ProfileOwnerRevoker((byte) 0));
    }

    @Override
    public final int getEventId() {
        return 3;
    }
}
