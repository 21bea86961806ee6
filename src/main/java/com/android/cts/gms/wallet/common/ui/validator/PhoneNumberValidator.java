/*
 * Checks phone numbers with one of three regular expressions, chosen by whether the input starts
 * with a plus sign and by countryCode.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.widget.TextView;

import java.util.regex.Pattern;

public final class PhoneNumberValidator extends Validator {
    /**
     * Opening plus sign, ASCII or full-width, optionally in parentheses, followed by digits.
     */
    private static final Pattern INTERNATIONAL_PATTERN = Pattern.compile("^\\(?[+＋]+0*\\d+\\)?.*");
    /**
     * Optional international prefix, then at least four digits, each with at most one separator on
     * either side.
     */
    private static final Pattern LOOSE_PATTERN = Pattern.compile("^(?:\\(?[+＋]+0*\\d+\\)?)?([-.()]?\\d[-.()]?){4}.*");
    /**
     * Optional 1 prefix, a three-digit area code and a seven-digit number, plus an optional
     * extension.
     */
    private static final Pattern NANP_PATTERN = Pattern.compile("^(?:\\(?\\+?0*1\\)?(?:[.-])?)?\\(?[2-9][0-8][0-9]\\)?(?:[.-])?[2-9]((?:[.-])?[0-9]){6}(?:(?:#|x\\.?|ext\\.?|extension)(\\d+))?$");
    public int countryCode = 691;

    public PhoneNumberValidator(CharSequence message) {
        super(message);
    }

    @Override
    public final boolean validate(TextView textView) {
        String input = textView.getText().toString().toLowerCase().replaceAll("\\s", "");
        // For example, "(234) 567-8901" becomes "(234)567-8901"; with no plus it reaches the 691
        // branch and NANP_PATTERN, where 234 passes as area code and 5 then 678901 fill the seven
        // digits.
        return INTERNATIONAL_PATTERN.matcher(input).matches() ? LOOSE_PATTERN.matcher(input).matches() : this.countryCode == 691 ? NANP_PATTERN.matcher(input).matches() : LOOSE_PATTERN.matcher(input).matches();
    }
}
