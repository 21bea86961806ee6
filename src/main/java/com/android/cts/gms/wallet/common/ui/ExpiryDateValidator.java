package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.Validator;

/**
 * The card form's expiry check over both fields: a month 1 to 12 and a two-digit year (20xx), not
 * passed and at most 20 years ahead.
 */
final class ExpiryDateValidator extends Validator {
    private final TextView monthField;
    private final TextView yearField;

    ExpiryDateValidator(Context context, TextView monthField, TextView yearField) {
        super(context.getString(StringResources.errorBadExpiration));
        this.monthField = monthField;
        this.yearField = yearField;
    }

    /**
     * Blank or non-numeric text gives 0, which isMonthValid rejects.
     */
    static int toInt(TextView field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    boolean isMonthValid() {
        int month = toInt(monthField);
        return month >= 1 && month <= 12;
    }

    @Override
    public boolean validate(TextView textView) {
        // A two-digit year becomes 20xx, so "27" is checked as 2027. A blank year becomes 2000. A
        // result of 0 means the date passes.
        return WalletUtils.checkExpiryDate(toInt(monthField), 2000 + toInt(yearField), 20) == 0;
    }
}
