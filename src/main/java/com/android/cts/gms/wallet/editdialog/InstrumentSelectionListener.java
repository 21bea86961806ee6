/*
 * Reacts to changes in the fragment's instrument list. Additions are logged when they differ from
 * the current instrument and are scored, then edited, deferred with a loading state, or accepted.
 * Removals with certain scores show a matching required-action dialog, and onDone starts adding an
 * instrument.
 */
package com.android.cts.gms.wallet.editdialog;

import com.android.cts.gms.wallet.analytics.events.OwMwDefaultsChangedEvent;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.common.ui.RequiredActionDialogFragment;

final class InstrumentSelectionListener implements ItemSelectionListener {
    final ChooseMethodsFragment fragment;

    InstrumentSelectionListener(final ChooseMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAdded(final com.google.checkout.inapp.proto.ItemSpec itemSpec) {
        // This compares references, so an equal but separate ItemSpec object still logs the
        // defaults-changed event.
        if (itemSpec != this.fragment.paymentModel.itemSpec) {
            OwMwDefaultsChangedEvent.log(this.fragment.getActivity(), 0, this.fragment.activitySessionId);
        }
        // Before wallet items arrive, an item is recorded only while secondValue is 0, and any
        // other value ignores it.
        if (!this.fragment.walletItemsReceived) {
            if (this.fragment.paymentModel.secondValue != 0) {
                return;
            }
            this.fragment.paymentModel.secondItemSpec = itemSpec;
        }
        switch (ChooseMethodsFragment.getInstrumentScore(this.fragment, itemSpec)) {
            default: {
                return;
            }
            // Scores 125 and 124 open the instrument editor once items are in. Before that,
            // secondValue is set to 2 and loading is shown.
            case 125:
            case 124: {
                if (this.fragment.walletItemsReceived) {
                    ChooseMethodsFragment.editInstrument(this.fragment, itemSpec);
                    return;
                }
                this.fragment.paymentModel.secondValue = 2;
                ChooseMethodsFragment.changeLoadingState(this.fragment, true);
                return;
            }
            // Scores 127, 126 and 117 accept the instrument and re-check the continue button.
            // Every other score leaves the selection unchanged.
            case 127:
            case 126:
            case 117: {
                this.fragment.paymentModel.itemSpec = itemSpec;
                this.fragment.updateContinueButton();
            }
        }
    }

    @Override
    public final void onDone() {
        ChooseMethodsFragment.addInstrument(this.fragment);
    }

    @Override
    public final void onItemRemoved(final com.google.checkout.inapp.proto.ItemSpec itemSpec) {
        // Scores 121, 122 and 123 each map to their own disallowed-instrument dialog, and every
        // other score shows nothing.
        switch (ChooseMethodsFragment.getInstrumentScore(this.fragment, itemSpec)) {
            case 121: {
                ChooseMethodsFragment.showRequiredActionDialog(this.fragment, RequiredActionDialogFragment.createSelectedAmexDisallowed(this.fragment.buyFlowConfig));
                break;
            }
            case 122: {
                ChooseMethodsFragment.showRequiredActionDialog(this.fragment, RequiredActionDialogFragment.createSelectedDebitDisallowed(this.fragment.buyFlowConfig));
                break;
            }
            case 123: {
                ChooseMethodsFragment.showRequiredActionDialog(this.fragment, RequiredActionDialogFragment.createSelectedPrepaidDisallowed(this.fragment.buyFlowConfig));
                break;
            }
            default: {
                break;
            }
        }
    }
}
