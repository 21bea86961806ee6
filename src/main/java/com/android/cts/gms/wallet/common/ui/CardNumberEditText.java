package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.DisallowedCardBinValidator;

/**
 * The card number field: cardNumber holds the digits of its text, kept current as the user types,
 * for the card type and BIN checks; a BIN the server names as not accepted fails binValidator.
 */
public class CardNumberEditText extends FormEditText {
    public String cardNumber = "";
    public DisallowedCardBinValidator binValidator;

    public CardNumberEditText(Context context) {
        super(context);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Ahead of the other watchers, so that they and the validators read the new digits.
        textWatchers.add(0, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                cardNumber = WalletUtils.stripNonDigits(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void addCardBinValidator(DisallowedCardBinValidator validator) {
        addValidator(validator);
    }
}
