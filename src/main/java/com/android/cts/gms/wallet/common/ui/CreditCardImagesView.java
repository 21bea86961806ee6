package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.android.cts.gms.common.util.ArrayUtils;

/**
 * Shows the card type of the number being typed (WalletUtils.getCardType), one solid colour a
 * type, and a type the merchant does not accept in red. A placeholder for the card images.
 */
public class CreditCardImagesView extends View {
    /**
     * Indexed by card type. A type outside 0 to 4 uses the colour at index 0.
     */
    private static final int[] TYPE_COLORS = {
            Color.LTGRAY, Color.BLUE, Color.rgb(255, 140, 0), Color.rgb(0, 128, 0), Color.MAGENTA
    };

    private int cardType;
    private int[] disallowedCardTypes;

    public CreditCardImagesView(Context context) {
        super(context);
        setCardType(0);
    }

    public CreditCardImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardType(0);
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
        // Type 0 is never shown red, even if 0 is in the disallowed list.
        boolean disallowed = cardType != 0 && ArrayUtils.contains(disallowedCardTypes, cardType);
        setBackgroundColor(disallowed ? Color.RED
                : TYPE_COLORS[cardType >= 0 && cardType < TYPE_COLORS.length ? cardType : 0]);
    }

    public void setDisallowedCardTypes(int[] disallowedCardTypes) {
        this.disallowedCardTypes = disallowedCardTypes;
        // Recolours the current type against the new list.
        setCardType(cardType);
    }
}
