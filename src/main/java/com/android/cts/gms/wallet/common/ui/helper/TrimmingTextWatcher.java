/*
 * Rewrites the edited text through WalletUtils.formatCardNumber after each change, whenever the
 * result differs from the current text.
 */
package com.android.cts.gms.wallet.common.ui.helper;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.cts.gms.wallet.common.WalletUtils;

public final class TrimmingTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String original = s.toString();
        String trimmed = WalletUtils.formatCardNumber(original);
        // Editable.replace fires this watcher again; the equality check ends that loop once
        // formatting leaves the text unchanged.
        if (!trimmed.equals(original)) {
            s.replace(0, s.length(), trimmed);
        }
    }
}
