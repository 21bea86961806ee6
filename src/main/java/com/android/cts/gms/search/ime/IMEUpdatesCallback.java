/*
 * Carries a plain IME updates request and its callbacks object through the task base class.
 * Whatever result it is given goes to deliverIMEUpdates, which is transaction code 3 when the
 * callback is remote.
 */
package com.android.cts.gms.search.ime;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacks;

final class IMEUpdatesCallback extends GetIMEUpdatesTask {
    final IMEUpdatesCallbacks callback;
    final IMEUpdatesServiceImpl owner;

    IMEUpdatesCallback(IMEUpdatesServiceImpl iMEUpdatesServiceImpl, IcingService icingService, String str, GetIMEUpdatesCall$Request getIMEUpdatesCall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks) {
        super(icingService, str, getIMEUpdatesCall$Request);
        this.owner = iMEUpdatesServiceImpl;
        this.callback = iMEUpdatesCallbacks;
    }

    @Override
    public final void deliverResult(Object obj) throws RemoteException {
        // The cast ties this task to GetIMEUpdatesCall$Response; any other non-null type throws
        // ClassCastException.
        this.callback.deliverIMEUpdates((GetIMEUpdatesCall$Response) obj);
    }
}
