/*
 * Compiles a regex string into a PatternValidator; an invalid expression throws
 * PatternSyntaxException at construction.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import java.util.regex.Pattern;

public final class RegexValidator extends PatternValidator {
    public RegexValidator(CharSequence message, String pattern) {
        super(message, Pattern.compile(pattern));
    }
}
