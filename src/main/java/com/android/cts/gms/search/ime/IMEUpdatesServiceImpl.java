/*
 * Server-side implementation of the IME updates binder service. Each of the three request methods
 * wraps four things in the matching task subclass: the request, the caller's callbacks object, the
 * stored package name and the shared IcingService. It then submits the task to that service and
 * returns without a result. The response reaches the client later, through the task's
 * deliverResult.
 */
package com.android.cts.gms.search.ime;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacks;
import com.android.cts.gms.search.ime.ipc.IMEUpdatesServiceStub;

public final class IMEUpdatesServiceImpl extends IMEUpdatesServiceStub {
    private final String packageName;
    private final IcingService service;

    public IMEUpdatesServiceImpl(IcingService icingService, String str) {
        // Only the service is null-checked. The package name is stored as given and passed to
        // every task.
        this.service = Preconditions.checkNotNull(icingService);
        this.packageName = str;
    }

    @Override // com.android.cts.gms.search.ime.ipc.IMEUpdatesService
    public final void requestCorpusHandlesRegisteredForIME(GetCorpusHandlesRegisteredForIMECall$Request getCorpusHandlesRegisteredForIMECall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks) {
        // Runs on the binder thread from case 2 of IMEUpdatesServiceStub.onTransact. After it
        // returns, the stub writes a no-exception reply.
        this.service.submit(new CorpusHandlesCallback(this, this.service, this.packageName, getCorpusHandlesRegisteredForIMECall$Request, iMEUpdatesCallbacks));
    }

    @Override // com.android.cts.gms.search.ime.ipc.IMEUpdatesService
    public final void requestIMEUpdates(GetIMEUpdatesCall$Request getIMEUpdatesCall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks) {
        this.service.submit(new IMEUpdatesCallback(this, this.service, this.packageName, getIMEUpdatesCall$Request, iMEUpdatesCallbacks));
    }

    @Override // com.android.cts.gms.search.ime.ipc.IMEUpdatesService
    public final void requestContextualIMEUpdates(GetContextualIMEUpdatesCall$Request getContextualIMEUpdatesCall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks) {
        this.service.submit(new ContextualIMEUpdatesCallback(this, this.service, this.packageName, getContextualIMEUpdatesCall$Request, iMEUpdatesCallbacks));
    }
}
