package com.android.cts.gms.wallet.payform;

import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * The local payment screen's shipping address picks (request codes 504 add, 507 update, limited to
 * the allowed countries): as BillingSelectorListener, the taken address is the model's.
 */
final class ShippingSelectorListener implements AddressSelectionListener {
    final LocalPaymentDetailsFragment fragment;

    ShippingSelectorListener(LocalPaymentDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAddressSelected(Address2 address) {
        // Statuses 125 and 126 both reopen the address for update (request 507) within the allowed
        // countries. Only 127 makes it the model's shipping address and rechecks the continue
        // button. Any other status is ignored.
        switch (fragment.getAddressStatus(address)) {
            case 125:
            case 126:
                fragment.startUpdateAddressActivity(address, 507, fragment.allowedCountries);
                break;
            case 127:
                fragment.paymentModel.details = address;
                fragment.updateContinueButton();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAddNewSelected() {
        fragment.startAddAddressActivity(504, fragment.allowedCountries);
    }
}
