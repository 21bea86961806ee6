/*
 * Forwards wallet service outcomes to an ErrorHandler: completion finishes with an empty result
 * intent, a retry dismisses its dialogs, and each failure reports an error code.
 */
package com.android.cts.gms.wallet.editdialog;

import android.content.Intent;

import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;

final class ErrorCallbackAdapter extends WalletServiceCallback {
    final ErrorHandler owner;

    ErrorCallbackAdapter(ErrorHandler owner) {
        super();
        this.owner = owner;
    }

   @Override
   public final void onComplete() {
        ErrorHandler.finishWithResult(this.owner, new Intent());
    }

   @Override
   public final void onNotSupported() {
        this.owner.reportError(411);
    }

    @Override
    public final void onServiceRetry() {
        ErrorHandler.dismissDialogs(this.owner);
    }


    /**
     * The reported code comes from OwServiceUtils.errorToHttpCode; soft and general errors both
     * report 8, and not supported reports 411.
     */
    @Override
    public final void onError(com.google.checkout.b.a.c_2 paramResponseEnvelope) {this.owner.reportError(
            OwServiceUtils.errorToHttpCode(paramResponseEnvelope));
    }




    @Override
    public final void onSoftError(){
        this.owner.reportError(8);
    }

    @Override
    public final void onGeneralError() {
        this.owner.reportError(8);
    }
}
