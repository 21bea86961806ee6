/*
 * Runs a full restrictions pass that honors the stored values when the service executes it, with
 * the service itself serving as the Context.
 */
package com.android.cts.gms.kids.restrictions;

import android.accounts.Account;

import com.android.cts.gms.kids.common.operation.AbstractKidsOperation;
import com.android.cts.gms.kids.common.service.KidsBaseService;

final class RestrictionsServiceCallback extends AbstractKidsOperation {
    final RestrictionsChangedHandler handler;

    RestrictionsServiceCallback(RestrictionsChangedHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void performAction(KidsBaseService service, Account account) {
        new RestrictionsProcessor(false /* overrideSettings */).apply(service);
    }
}
