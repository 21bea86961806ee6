/*
 * Passes only when the field is empty, the opposite of RequiredValidator.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.text.TextUtils;
import android.widget.TextView;

public final class EmptyValidator extends Validator {
    public EmptyValidator() {
        super(null);
    }

    @Override
    public final boolean validate(TextView textView) {
        // Null text also counts as empty.
        return TextUtils.isEmpty(textView.getText());
    }
}
