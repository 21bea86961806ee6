package com.android.cts.gms.wallet.common.ui;

import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.Validator;

/** The card number field's check: a whole number whose checksum holds. */
final class CardNumberValidator extends Validator {
    private final CardNumberEditText cardNumberField;

    CardNumberValidator(CardNumberEditText cardNumberField) {
        super(cardNumberField.getContext().getString(StringResources.errorBadCardNumber));
        this.cardNumberField = cardNumberField;
    }

    @Override
    public boolean validate(TextView textView) {
        // Checks the field's cardNumber, not the text of the view passed in. The second argument
        // is true here, where CardNumberFragment passes false.
        return WalletUtils.isValidCardNumber(cardNumberField.cardNumber, true);
    }
}
