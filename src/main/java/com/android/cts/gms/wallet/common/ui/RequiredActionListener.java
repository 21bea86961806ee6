package com.android.cts.gms.wallet.common.ui;

import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * What a RequiredActionDialogFragment tells its screen (ChooseMethodsFragment) that the buyer
 * chose: an instrument or address from its lists, to add a new one, or to leave the dialog.
 */
public interface RequiredActionListener {
    /**
     * One of the dialog's listed instruments, not a new one; a new one goes to onNewInstrument.
     */
    void onInstrumentSelected(ItemSpec instrument);

    void onNewInstrument();

    /** The instrument needs a full billing address: the given one, or a new one for null. */
    void onAddBillingAddress(ItemSpec instrument, Address2 address);

    /** A new shipping address, filled from the given one (null for an empty form). */
    void onAddShippingAddress(Address2 address);

    void onShippingAddressSelected(Address2 address);

    void onCancelled();
}
