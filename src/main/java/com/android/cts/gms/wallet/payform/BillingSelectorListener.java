package com.android.cts.gms.wallet.payform;

import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * The local payment screen's billing address picks (used by LocalPaymentDetailsFragment, request
 * codes 503 add, 506 update): a usable address (127) is taken, one that lacks
 * data (125, 126) opens the update screen.
 */
final class BillingSelectorListener implements AddressSelectionListener {
    final LocalPaymentDetailsFragment fragment;

    BillingSelectorListener(LocalPaymentDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAddressSelected(Address2 address) {
        switch (fragment.getAddressStatus(address)) {
            case 125:
            case 126:
                fragment.startUpdateAddressActivity(address, 506, null);
                break;
            case 127:
                fragment.selectedBillingAddress = address;
                fragment.updateContinueButton();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAddNewSelected() {
        fragment.startAddAddressActivity(503, null);
    }
}
