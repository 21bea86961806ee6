/*
 * Adapts the fragment's instrument scoring to the Function interface. The argument must be an
 * ItemSpec, otherwise the cast throws ClassCastException.
 */
package com.android.cts.gms.wallet.editdialog;

import com.android.cts.gms.common.util.Function;

final class ValueMapper implements Function {
    final ChooseMethodsFragment fragment;

    ValueMapper(final ChooseMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call(final Object o) {
        return ChooseMethodsFragment.getInstrumentScore(this.fragment, (com.google.checkout.inapp.proto.ItemSpec)o);
    }
}
