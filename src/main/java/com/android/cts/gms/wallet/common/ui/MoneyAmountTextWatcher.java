package com.android.cts.gms.wallet.common.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field within its currency's digits: at most so many digits before the decimal
 * point and so many after it; a typed character past either limit is taken out again.
 */
public final class MoneyAmountTextWatcher implements TextWatcher {
    private final EditText field;
    private final int maxIntegerDigits;
    private final int maxFractionDigits;

    public MoneyAmountTextWatcher(EditText field, int maxIntegerDigits, int maxFractionDigits) {
        this.field = field;
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxFractionDigits = maxFractionDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String value = text.toString();
        int point = value.indexOf('.');
        int integerDigits = point < 0 ? value.length() : point;
        int fractionDigits = point < 0 ? 0 : value.length() - point - 1;
        // With 3 integer digits allowed, "1234.5" becomes "123.5". Each delete fires this watcher
        // again, so a fraction that is still too long is cut on the next pass.
        if (integerDigits > maxIntegerDigits) {
            text.delete(maxIntegerDigits, integerDigits);
        } else if (fractionDigits > maxFractionDigits || (point >= 0 && maxFractionDigits == 0)) {
            // With 2 fraction digits allowed, "12.345" has point 2 and end 5, giving "12.34". With
            // 0 allowed, "12." becomes "12".
            int end = point + 1 + maxFractionDigits;
            text.delete(maxFractionDigits == 0 ? point : end, value.length());
        }
    }
}
