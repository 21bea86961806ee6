/*
 * Task subclass for corpus-handle requests. It keeps the caller's callbacks object and the service
 * that created it, and forwards the result it is given to deliverCorpusHandles.
 */
package com.android.cts.gms.search.ime;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacks;

final class CorpusHandlesCallback extends GetCorpusHandlesRegisteredForIMETask {
    final IMEUpdatesCallbacks callback;
    final IMEUpdatesServiceImpl owner;

    CorpusHandlesCallback(IMEUpdatesServiceImpl iMEUpdatesServiceImpl, IcingService icingService, String str, GetCorpusHandlesRegisteredForIMECall$Request getCorpusHandlesRegisteredForIMECall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks) {
        super(icingService, str, getCorpusHandlesRegisteredForIMECall$Request);
        this.owner = iMEUpdatesServiceImpl;
        this.callback = iMEUpdatesCallbacks;
    }

    @Override
    public final void deliverResult(Object obj) throws RemoteException {
        // When the callback is an IMEUpdatesCallbacksProxy, this becomes a one-way transaction
        // with code 2, so the call does not wait for the client.
        this.callback.deliverCorpusHandles((GetCorpusHandlesRegisteredForIMECall$Response) obj);
    }
}
