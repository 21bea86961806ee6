/*
 * Accepts text only when a given Pattern matches all of it.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.widget.TextView;

import java.util.regex.Pattern;

public class PatternValidator extends Validator {
    private final Pattern pattern;

    public PatternValidator(CharSequence message, Pattern pattern) {
        super(message);
        // Fails at construction rather than with a NullPointerException inside validate.
        if (pattern == null) {
            throw new IllegalArgumentException("pattern must not be null");
        }
        this.pattern = pattern;
    }

    @Override
    public final boolean validate(TextView textView) {
        // matches() requires the whole text to match, not just part of it.
        return this.pattern.matcher(textView.getText()).matches();
    }
}
