/*
 * Raw list of the three handlers that InternalEventReceiverLmp searches first. Their order decides
 * which one wins if two share an event id.
 */
package com.android.cts.gms.kids.common.receiver;

import com.android.cts.gms.kids.account.RemoveProfileOwnerReceiver;
import com.android.cts.gms.kids.device.RemoteInstructionChangedHandler;
import com.android.cts.gms.kids.restrictions.RestrictionsChangedHandler;

import java.util.ArrayList;

final class LmpEventHandlers extends ArrayList {
    LmpEventHandlers() {
        super();
        add(new RestrictionsChangedHandler());
        add(new RemoveProfileOwnerReceiver());
        add(new RemoteInstructionChangedHandler());
    }
}
