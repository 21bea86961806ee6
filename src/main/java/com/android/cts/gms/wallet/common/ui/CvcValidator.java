package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.Validator;

/** The security code field's check: only digits, as many as the typed card's type has. */
final class CvcValidator extends Validator implements Validatable {
    private final FormEditText cvcField;
    private final CardNumberEditText cardNumberField;

    CvcValidator(Context context, FormEditText cvcField, CardNumberEditText cardNumberField) {
        super(context.getString(StringResources.error_invalid_field));
        this.cvcField = cvcField;
        this.cardNumberField = cardNumberField;
    }

    @Override
    public boolean validate(TextView textView) {
        // Reads the security code field, not the view passed in.
        String text = cvcField.getText().toString();
        String code = WalletUtils.stripNonDigits(text);
        // Digits only, and as many as getIconScale gives for the type of cardNumber. For example,
        // "12 3" strips to "123" but fails because the lengths differ.
        return code.length() == text.length() && code.length()
                == WalletUtils.getIconScale(WalletUtils.getCardType(cardNumberField.cardNumber));
    }

    @Override
    public boolean isValid() {
        return validate(cvcField);
    }

    @Override
    public boolean validate() {
        boolean valid = isValid();
        // null clears an error the field shows.
        cvcField.setError(valid ? null : getMessage());
        return valid;
    }
}
