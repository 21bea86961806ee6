package com.android.cts.gms.wallet.payform;

import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.google.checkout.inapp.proto.ItemSpec;

/**
 * The local payment screen's instrument picks (used by LocalPaymentDetailsFragment, as
 * the sign-up screen's InstrumentSelectionListener): a usable card (127) is taken, one that needs
 * an update (125) opens the update screen, the add item opens the add screen.
 */
final class InstrumentSelectorListener implements ItemSelectionListener {
    final LocalPaymentDetailsFragment fragment;

    InstrumentSelectorListener(LocalPaymentDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAdded(ItemSpec instrument) {
        switch (fragment.getInstrumentStatus(instrument)) {
            case 125:
                fragment.startUpdateInstrumentActivity(instrument);
                break;
            case 127:
                fragment.paymentModel.itemSpec = instrument;
                fragment.updateContinueButton();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDone() {
        fragment.startAddInstrumentActivity();
    }

    @Override
    public final void onItemRemoved(ItemSpec instrument) {
    }
}
