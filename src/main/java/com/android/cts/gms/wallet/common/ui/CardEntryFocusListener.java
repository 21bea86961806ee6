/*
 * Reacts when the CVC field is filled. It tells the fragment's focusListener, passing the
 * fragment's id rather than the id it received. Then, on API 14 and up, it collapses a form that
 * is not yet collapsed (viewState below 4) into the masked-number view with animation.
 */
package com.android.cts.gms.wallet.common.ui;

import android.os.Build;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.wallet.common.WalletUtils;

final class CardEntryFocusListener
        implements ButtonBarListener {
    final CreditCardEntryFragment fragment;

    CardEntryFocusListener(CreditCardEntryFragment paramCreditCardEntryFragment) {
        this.fragment = paramCreditCardEntryFragment;
    }

    @Override
    public final void onFieldFilled(int paramInt) {
        if (this.fragment.focusListener != null) {
            this.fragment.focusListener.onFieldFilled(this.fragment.getId());
        }

        if (this.fragment.viewState < 4 && VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            this.fragment.maskedNumberView.setText(WalletUtils
                    .maskCardNumber(this.fragment.cardNumberField.getText().toString()));
            this.fragment.showOcrView(true);
        }
    }
}
