/*
 * Accepts text made only of digits.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.text.TextUtils;
import android.widget.TextView;

public final class DigitsOnlyValidator extends Validator {
    public DigitsOnlyValidator(CharSequence message) {
        super(message);
    }

    @Override
    public final boolean validate(TextView textView) {
        // An empty field passes, since TextUtils.isDigitsOnly finds no non-digit in it.
        return TextUtils.isDigitsOnly(textView.getText());
    }
}
