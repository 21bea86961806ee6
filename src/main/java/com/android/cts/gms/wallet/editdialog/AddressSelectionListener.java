/*
 * Reacts to address picks in the method chooser. It logs a defaults-changed event when the pick
 * differs from the current address, scores the address through the fragment, and then edits it,
 * defers it with a loading state, or makes it the chosen address. Adding a new address is handed
 * to the fragment.
 */
package com.android.cts.gms.wallet.editdialog;

import com.android.cts.gms.wallet.analytics.events.OwMwDefaultsChangedEvent;

final class AddressSelectionListener
        implements com.android.cts.gms.wallet.common.ui.AddressSelectionListener {
    final ChooseMethodsFragment fragment;

    AddressSelectionListener(final ChooseMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAddressSelected(final com.google.checkout.inapp.proto.detail.Address2 address) {
        // This compares references, so an equal but separate Address2 object still logs the event.
        if (address != this.fragment.paymentModel.details) {
            OwMwDefaultsChangedEvent.log(this.fragment.getActivity(), 1, this.fragment.activitySessionId);
        }
        // Before wallet items arrive, a pick is recorded only while secondValue is 0, and any
        // other value drops it.
        if (!this.fragment.walletItemsReceived) {
            if (this.fragment.paymentModel.secondValue != 0) {
                return;
            }
            this.fragment.paymentModel.secondDetails = address;
        }
        switch (this.fragment.scoreAddress(address)) {
            default: {
                return;
            }
            // Once items are in, score 125 opens the editor. Before that, it sets secondValue to 3
            // and shows loading, so later picks are ignored until the state changes.
            case 125: {
                if (this.fragment.walletItemsReceived) {
                    ChooseMethodsFragment.editAddress(this.fragment, address);
                    return;
                }
                this.fragment.paymentModel.secondValue = 3;
                ChooseMethodsFragment.changeLoadingState(this.fragment, true);
                return;
            }
            // Scores 126, 127 and 123 accept the address, and then the continue button is
            // re-evaluated. Every other score leaves the selection unchanged.
            case 126:
            case 127:
            case 123: {
                this.fragment.paymentModel.details = address;
                this.fragment.updateContinueButton();
            }
        }
    }

    @Override
    public final void onAddNewSelected() {
        ChooseMethodsFragment.addAddress(this.fragment);
    }
}
