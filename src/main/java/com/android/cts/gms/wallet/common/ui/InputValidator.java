package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.Validator;

/**
 * The check of an instrument's verification code, used by AuthenticateInstrumentFragment: only
 * digits, as many as the card type's security code has (as CvcValidator checks the
 * card form's). It is complete once that many characters are typed.
 */
public final class InputValidator extends Validator implements Validatable {
    private final FormEditText field;
    private final int cardType;

    public InputValidator(Context context, FormEditText field, int cardType) {
        super(context.getString(StringResources.error_invalid_field));
        this.field = field;
        this.cardType = cardType;
    }

    public boolean isComplete() {
        return field.getText().length() == WalletUtils.getIconScale(cardType);
    }

    @Override
    public boolean validate(TextView textView) {
        String text = textView.getText().toString();
        return isComplete() && WalletUtils.stripNonDigits(text).length() == text.length();
    }

    @Override
    public boolean isValid() {
        return validate(field);
    }

    @Override
    public boolean validate() {
        boolean valid = isValid();
        field.setError(valid ? null : getMessage());
        return valid;
    }
}
