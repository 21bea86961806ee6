package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.ui.validator.CardTypeValidator;
import com.android.cts.gms.wallet.common.ui.validator.DisallowedCardBinValidator;
import com.android.cts.gms.wallet.common.ui.validator.FormatValidator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The card number field of the wallet forms, checked by the program's validators and
 * watchers: the number's checksum, the merchant's disallowed card types and the BINs the server
 * refuses, and an error that clears once the typed number passes.
 */
@RunWith(RobolectricTestRunner.class)
public class CardNumberFieldTest {
    private Context context;
    private CardNumberEditText field;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        field = new CardNumberEditText(context);
        field.addValidator(new FormatValidator("bad number"));
        field.addValidator(new CardTypeValidator(context, new int[] {3}));
    }

    @Test
    public void badChecksumShowsErrorUntilFixedByTyping() {
        field.setText("4111 1111 1111 1112");
        assertFalse(field.validate());
        assertEquals("bad number", String.valueOf(field.getError()));

        field.setText("4111 1111 1111 1111");
        assertEquals("4111111111111111", field.cardNumber);
        assertNull(field.getError());
        assertTrue(field.isValid());
    }

    @Test
    public void disallowedTypeAndBinGiveTheirOwnMessages() {
        field.setText("3782 822463 10005");
        assertFalse(field.validate());
        assertEquals(context.getString(StringResources.disallowed_card_type_3), String.valueOf(field.getError()));

        DisallowedCardBinValidator binValidator = new DisallowedCardBinValidator();
        binValidator.bankNames.put("555555", "Prepaid cards are not accepted");
        field.addCardBinValidator(binValidator);
        field.setText("5555 5555 5555 4444");
        assertFalse(field.validate());
        assertEquals("Prepaid cards are not accepted", String.valueOf(field.getError()));

        field.setText("5105 1051 0510 5100");
        assertTrue(field.validate());
    }

    @Test
    public void requiredFieldFailsWhenBlank() {
        FormEditText name = new FormEditText(context);
        assertTrue(name.isValid());
        name.setRequired(true);
        name.setText("   ");
        assertFalse(name.validate());
        assertEquals(context.getString(StringResources.requiredField), String.valueOf(name.getError()));
        name.setRequired(false);
        assertTrue(name.isValid());
    }
}
