/*
 * Accepts text matching the platform email address pattern in full.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.util.Patterns;

public final class EmailValidator extends PatternValidator {
    public EmailValidator(CharSequence message) {
        super(message, Patterns.EMAIL_ADDRESS);
    }
}
