/*
 * Passes only if every child validator passes, stopping at the first failure and taking over that
 * child's message.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.widget.TextView;

import java.util.ArrayList;

public final class AllValidator extends CompositeValidator {
    @Override
    public final boolean validate(TextView textView) {
        // Stays true for an empty list, so a composite with no children accepts any text.
        boolean z = true;
        for (Validator validator : (ArrayList<Validator>) this.validators) {
            if (!validator.validate(textView)) {
                this.message = validator.getMessage();
                z = false;
                break;
            }
        }
        return z;
    }
}
