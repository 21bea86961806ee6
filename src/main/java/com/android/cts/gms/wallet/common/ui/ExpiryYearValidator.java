package com.android.cts.gms.wallet.common.ui;

import android.widget.TextView;

import com.android.cts.gms.wallet.common.ui.validator.Validator;

/** The expiry year field's check: the whole date, month and year, must pass. */
final class ExpiryYearValidator extends Validator implements Validatable {
    private final FormEditText yearField;
    private final ExpiryDateValidator dateValidator;

    ExpiryYearValidator(FormEditText yearField, ExpiryDateValidator dateValidator) {
        super(dateValidator.getMessage());
        this.yearField = yearField;
        this.dateValidator = dateValidator;
    }

    @Override
    public boolean validate(TextView textView) {
        // Exactly two characters are needed. "7" fails even when the date it would give passes.
        return yearField.length() == 2 && dateValidator.validate(textView);
    }

    @Override
    public boolean isValid() {
        return validate(yearField);
    }

    @Override
    public boolean validate() {
        boolean valid = isValid();
        yearField.setError(valid ? null : getMessage());
        return valid;
    }
}
