/*
 * Dismisses the owner's popup dialog and resets its popup state, but only while the popup is
 * flagged as showing and a dialog exists.
 */
package com.android.cts.gms.plus.plusone;

final class DialogDismissRunnable implements Runnable {
    final PlusOneButtonView owner;

    DialogDismissRunnable(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.popupShowing && this.owner.popupDialog != null) {
            this.owner.popupDialog.dismiss();
            this.owner.resetPopup();
        }
    }
}
