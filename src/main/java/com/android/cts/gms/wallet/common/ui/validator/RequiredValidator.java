/*
 * Accepts any text that has a character other than leading or trailing whitespace.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.text.TextUtils;
import android.widget.TextView;

public final class RequiredValidator extends Validator {
    public RequiredValidator(CharSequence message) {
        super(message);
    }

    @Override
    public final boolean validate(TextView textView) {
        CharSequence text = textView.getText();
        // Whitespace-only text such as "   " has trimmed length 0 and fails.
        return text != null && TextUtils.getTrimmedLength(text) > 0;
    }
}
