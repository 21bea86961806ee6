package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.CardTypeValidator;
import com.android.cts.gms.wallet.common.ui.validator.DisallowedCardBinValidator;

/**
 * The card number field: cardNumber holds the digits of its text, kept current as the user types,
 * for the card type and BIN checks; a BIN the server names as not accepted fails binValidator.
 */
public class CardNumberEditText extends FormEditText {
    /**
     * Empty until the first text change.
     */
    public String cardNumber = "";
    public DisallowedCardBinValidator binValidator;
    /** Shows the card type of the number typed; set by the card form. */
    public CreditCardImagesView cardImagesView;
    private CardTypeValidator cardTypeValidator;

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
                // Only digits are kept; for example, "4111 1111-1" becomes "411111111".
                cardNumber = WalletUtils.stripNonDigits(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /** Shows the type of the number already typed, and keeps it current as the user types. */
    public void initialize() {
        // Shows the type of a number typed before this call, since the watcher below reacts only
        // to later changes.
        if (cardImagesView != null) {
            cardImagesView.setCardType(WalletUtils.getCardType(cardNumber));
        }
        // Added after the digit watcher, so cardNumber is already current when it runs. Each call
        // adds one more watcher.
        textWatchers.add(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (cardImagesView != null) {
                    cardImagesView.setCardType(WalletUtils.getCardType(cardNumber));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /** A number of one of these card types fails; the card images show them as not accepted. */
    public void setDisallowedCardTypes(int[] disallowedCardTypes) {
        // The earlier type validator is replaced, so only the latest list of card types applies.
        if (cardTypeValidator != null) {
            removeValidator(cardTypeValidator);
        }
        cardTypeValidator = new CardTypeValidator(getContext(), disallowedCardTypes);
        addValidator(cardTypeValidator);
        // The images are told only if cardImagesView was set before this call.
        if (cardImagesView != null) {
            cardImagesView.setDisallowedCardTypes(disallowedCardTypes);
        }
    }

    public void addCardBinValidator(DisallowedCardBinValidator validator) {
        // Each call adds one more validator; none is replaced.
        addValidator(validator);
    }
}
