/*
 * Routes a pick from the address list back into the RequestUserAddressActivity that owns it. The
 * chosen address goes into the activity's selectedAddress field, and the activity is then asked to
 * refresh its button bar.
 */
package com.android.cts.gms.wallet.address;

import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * Passes the selected address on to the containing Activity.
 */
final class ActivityAddressPickerListener implements AddressSelectionListener {

    final RequestUserAddressActivity activity;

    ActivityAddressPickerListener(RequestUserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(Address2 address) {
        // The field is written before updateButtonBar runs, so the refresh already sees the new
        // selection.
        this.activity.selectedAddress = address;
        this.activity.updateButtonBar();
    }

    @Override
    public void onAddNewSelected() {}
}
