package com.android.cts.gms.wallet.common.account;

import android.text.TextUtils;

import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;
import java.util.Collection;

/** Suggests the phone number of the first address hint that the requesting app handed in. */
public final class AddressHintsSource implements AddressValidatorEntry {
    private final ArrayList<Address2> hints;

    public AddressHintsSource(Collection hints) {
        // The hints are copied, so later changes to the caller's collection are not seen. A null
        // collection throws.
        this.hints = new ArrayList<Address2>(hints);
    }

    @Override
    public ErrorInfo getErrorInfo() {
        // Hints are tried in order. Null hints and hints without a postal code are skipped, and
        // the first usable one wins.
        for (Address2 hint : hints) {
            if (hint != null && !TextUtils.isEmpty(hint.postalCode)) {
                return new ErrorInfo(hint.postalCode,
                        hint.info != null ? hint.info.serialNumber : null, 4);
            }
        }
        return null;
    }
}
