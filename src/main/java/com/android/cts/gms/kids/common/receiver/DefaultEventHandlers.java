/*
 * Raw list of the handlers that both receiver classes search, holding one TimeoutsChangedHandler
 * added at construction.
 */
package com.android.cts.gms.kids.common.receiver;

import com.android.cts.gms.kids.timeouts.TimeoutsChangedHandler;

import java.util.ArrayList;

final class DefaultEventHandlers extends ArrayList {
    DefaultEventHandlers(){
        add(new TimeoutsChangedHandler());
    }
}
