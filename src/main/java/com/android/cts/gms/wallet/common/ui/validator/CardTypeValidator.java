package com.android.cts.gms.wallet.common.ui.validator;

import android.content.Context;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.WalletUtils;

/**
 * Rejects card numbers whose detected type is in a given list, choosing the error message to match
 * that type.
 */
public final class CardTypeValidator extends Validator {
    private final Context context;
    private final int[] disallowedTypes;

    public CardTypeValidator(Context context, int[] disallowedTypes) {
        // No fixed message; one is set during validate whenever the check fails.
        super(null);
        this.context = context;
        this.disallowedTypes = disallowedTypes;
    }

    @Override
    public final boolean validate(TextView textView) {
        boolean valid = false;
        // Non-digits are removed before detecting the type, so formatted numbers such as ones with
        // spaces or dashes are typed the same as plain ones.
        int cardType = WalletUtils.getCardType(WalletUtils.stripNonDigits(textView.getText().toString()));
        if (ArrayUtils.contains(this.disallowedTypes, cardType)) {
            switch (cardType) {
                // Type 3 gets its own message; every other disallowed type shares the generic one.
                case 3:
                    this.message = this.context.getString(StringResources.disallowed_card_type_3);
                    break;
                default:
                    this.message = this.context.getString(StringResources.disallowed_card_type);
                    break;
            }
        } else {
            valid = true;
        }
        return valid;
    }
}
