/*
 * Accepts text that WalletUtils.isValidCardNumber accepts, passing false as its second argument.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.widget.TextView;

import com.android.cts.gms.wallet.common.WalletUtils;

public final class FormatValidator extends Validator {
    public FormatValidator(CharSequence message) {
        super(message);
    }

    @Override
    public final boolean validate(TextView textView) {
        return WalletUtils.isValidCardNumber(textView.getText().toString(), false);
    }
}
