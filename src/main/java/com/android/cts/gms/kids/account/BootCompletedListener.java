/*
 * Runs when the service context becomes ready, casts it to KidsBaseService and hands it to
 * KidAccountFixer.fixAccount, discarding the boolean result.
 */
package com.android.cts.gms.kids.account;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.kids.common.operation.BaseAsyncOperation;
import com.android.cts.gms.kids.common.service.KidsBaseService;

final class BootCompletedListener extends BaseAsyncOperation {
    final BootCompletedReceiver receiver;

    BootCompletedListener(BootCompletedReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onServiceReady(ServiceContext context) {
        KidAccountFixer.fixAccount((KidsBaseService) context);
    }
}
