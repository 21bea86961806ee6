/*
 * Binds a contextual IME updates request to the callbacks object it came with. When the task is
 * handed its result, that result is passed on to deliverContextualIMEUpdates.
 */
package com.android.cts.gms.search.ime;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacks;

final class ContextualIMEUpdatesCallback extends GetContextualIMEUpdatesTask {
    final IMEUpdatesCallbacks callback;
    final IMEUpdatesServiceImpl owner;

    ContextualIMEUpdatesCallback(IMEUpdatesServiceImpl iMEUpdatesServiceImpl, IcingService icingService, String str, GetContextualIMEUpdatesCall$Request getContextualIMEUpdatesCall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks) {
        super(icingService, str, getContextualIMEUpdatesCall$Request);
        this.owner = iMEUpdatesServiceImpl;
        this.callback = iMEUpdatesCallbacks;
    }

    @Override
    public final void deliverResult(Object obj) throws RemoteException {
        // The cast throws ClassCastException for any other type. A null result passes the cast,
        // and a proxy then sends it as a 0 flag.
        this.callback.deliverContextualIMEUpdates((GetContextualIMEUpdatesCall$Response) obj);
    }
}
