/*
 * Passes as soon as one child validator passes; the message given to the constructor is the one
 * reported.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.widget.TextView;

import java.util.ArrayList;

public final class AnyValidator extends CompositeValidator {
    public AnyValidator(CharSequence message, Validator... validators) {
        super(message, validators);
    }

    @Override
    public final boolean validate(TextView textView) {
        for (Validator validator : (ArrayList<Validator>) this.validators) {
            if (validator.validate(textView)) {
                return true;
            }
        }
        // Also reached for an empty list, so a composite with no children rejects all text.
        return false;
    }
}
