package com.android.cts.gms.wallet.common.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.MessageValidator;
import com.google.checkout.inapp.proto.detail.Address3;

/**
 * Refuses an amount above the maximum (a money message: micros and currency). An empty field is
 * left to the required check.
 */
public final class MaximumAmountValidator extends MessageValidator {
    private final Address3 maximum;

    public MaximumAmountValidator(CharSequence message, Address3 maximum) {
        super(message);
        this.maximum = maximum;
    }

    @Override
    public boolean validate(TextView textView) {
        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        // The text is parsed in the maximum's own currency. Text that does not parse (null) is
        // refused.
        Address3 amount = WalletUtils.parseMoney(maximum.label, text);
        // Inclusive: an amount equal to the maximum passes.
        return amount != null && amount.id <= maximum.id;
    }
}
