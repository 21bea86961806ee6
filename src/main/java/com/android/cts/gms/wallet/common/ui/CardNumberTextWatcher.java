/*
 * Watches the card-number field. On each text change it reacts to a change of card type, and it
 * asks the fragment for a prefix lookup whenever the prefix differs from the last one seen.
 * beforeTextChanged and afterTextChanged do nothing.
 */
package com.android.cts.gms.wallet.common.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.android.cts.gms.wallet.common.WalletUtils;

final class CardNumberTextWatcher implements TextWatcher {
    private int lastBinLength;
    final CreditCardEntryFragment fragment;
    private String lastCardNumber;

    CardNumberTextWatcher(CreditCardEntryFragment paramCreditCardEntryFragment) {
        this.fragment = paramCreditCardEntryFragment;
        this.lastBinLength = 0;
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2,
            int paramInt3) {
        // Holds the value returned by WalletUtils.getCardType for the field's current number.
        int binLength = WalletUtils.getCardType(this.fragment.cardNumberField.cardNumber);

        // On a type change, the CVC length cap is reset to getIconScale of the new type, and a
        // non-empty CVC is rechecked against it.
        if (this.lastBinLength != binLength) {
            this.fragment.slideFragment.setCardType(binLength);
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(WalletUtils.getIconScale(binLength));
            this.fragment.cvcField.setFilters(new InputFilter[]{lengthFilter});
            if (!TextUtils.isEmpty(this.fragment.cvcField.getText())) {
                this.fragment.cvcFocusListener.validate();
            }
            this.lastBinLength = binLength;
        }
        String cardNumber = this.fragment.getRawCardNumber();
        // The last prefix is stored even when null. Clearing the field and typing the same prefix
        // again therefore triggers a new request, which requestBinLookup still skips if that
        // prefix was already looked up or failed.
        if ((cardNumber != null) && (!cardNumber.equals(this.lastCardNumber))) {
            this.fragment.requestBinLookup(cardNumber);
        }
        this.lastCardNumber = cardNumber;
    }

    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2,
            int paramInt3) {
    }

    @Override
    public final void afterTextChanged(Editable paramEditable) {
    }
}
