package com.android.cts.gms.wallet.common.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.wallet.common.ui.validator.Validator;

/**
 * The expiry month field's check: a month 1 to 12, and once the year is typed the whole date. It
 * shows its error when the field loses focus with text in it.
 */
final class ExpiryMonthValidator extends Validator
        implements Validatable, View.OnFocusChangeListener {
    private final FormEditText monthField;
    private final FormEditText yearField;
    private final ExpiryDateValidator dateValidator;

    ExpiryMonthValidator(FormEditText monthField, FormEditText yearField,
            ExpiryDateValidator dateValidator) {
        super(dateValidator.getMessage());
        this.monthField = monthField;
        this.yearField = yearField;
        this.dateValidator = dateValidator;
    }

    @Override
    public boolean validate(TextView textView) {
        // The month's range is checked first. Out of range fails with no year needed.
        if (!dateValidator.isMonthValid()) {
            return false;
        }
        // While the year is blank, the month alone decides, so no date error shows before a year
        // is typed.
        return TextUtils.isEmpty(yearField.getText()) || dateValidator.validate(textView);
    }

    @Override
    public boolean isValid() {
        return validate(monthField);
    }

    @Override
    public boolean validate() {
        boolean valid = isValid();
        monthField.setError(valid ? null : getMessage());
        return valid;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only a field left with text in it is checked here. An empty month is flagged only when
        // the form is validated.
        if (!hasFocus && !TextUtils.isEmpty(monthField.getText())) {
            validate();
        }
    }
}
