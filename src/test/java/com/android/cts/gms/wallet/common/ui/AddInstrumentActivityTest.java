package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The add-card screen in local mode: the typed card goes through the local payments handler and
 * comes back as the screen's result, with only its last digits kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AddInstrumentActivityTest {
    @Test
    public void savesTheTypedCardAsTheResult() throws Exception {
        AddInstrumentActivity activity = launch();
        CardEntryFragment form = (CardEntryFragment) activity.cardEntryFragment;
        // This number passes the Luhn checksum. The 1112 variant in the next test fails it.
        type(form, "4111 1111 1111 1111", "12", "2030", "123");
        form.nameField.setText("Ada Lovelace");
        activity.buttonBar.continueButton.performClick();
        assertTrue(activity.isLoading());
        // Waits at most about 15 s, running the main looper where the local handler's answer is
        // delivered.
        for (int i = 0; i < 750 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ItemSpec card = ProtoUtils.getProtoExtra(result, "com.android.cts.gms.wallet.instrument",
                ItemSpec.class);
        // Only the last four digits of the number are kept on the result.
        assertEquals("1111", card.code);
        // The expiry month comes back in minQuantity and the year in maxQuantity.
        assertEquals(12, card.minQuantity);
        assertEquals(2030, card.maxQuantity);
        assertEquals("Ada Lovelace", card.amount.info.serialNumber);
        assertFalse(card.id.isEmpty());
        // The id on the instrument and the separate instrument-id extra must agree.
        assertEquals(card.id, result.getStringExtra("com.android.cts.gms.wallet.instrumentId"));
    }

    @Test
    public void badCardNumberIsNotSentAndTakesFocus() throws Exception {
        AddInstrumentActivity activity = launch();
        CardEntryFragment form = (CardEntryFragment) activity.cardEntryFragment;
        // The last digit breaks the checksum, so validation stops the send and focuses the number
        // field.
        type(form, "4111 1111 1111 1112", "12", "2030", "123");
        form.nameField.setText("Ada Lovelace");
        activity.buttonBar.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isLoading());
        assertFalse(activity.isFinishing());
        assertTrue(form.cardNumberFragment.numberField.isFocused());
    }

    @Test
    public void refusedCardShowsTheServerErrorAndUnknownErrorsOfferARetry() throws Exception {
        AddInstrumentActivity activity = launch();
        // Drives the response handler directly with hand-built responses, with no server.
        AddInstrumentResponseHandler handler = new AddInstrumentResponseHandler(activity);
        Service$CreateInstrumentPostResponse badNumber = new Service$CreateInstrumentPostResponse();
        // Code 5 is shown inline on the screen, which stays open.
        badNumber.c = new int[]{5};
        handler.onCreateResponse(badNumber);
        assertEquals(View.VISIBLE, activity.errorMessageView.getVisibility());
        assertEquals("Check the card number", activity.errorMessageView.getText().toString());
        assertFalse(activity.isFinishing());

        Service$CreateInstrumentPostResponse unknown = new Service$CreateInstrumentPostResponse();
        // A code the handler does not map hides the inline message and offers the retry dialog
        // instead.
        unknown.c = new int[]{99};
        handler.onCreateResponse(unknown);
        // The dialog is added through a fragment transaction, which runs only when the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.errorMessageView.getVisibility());
        assertTrue(activity.getSupportFragmentManager()
                .a("AddInstrumentActivity.PossiblyRecoverableErrorDialog") != null);
        assertFalse(activity.isFinishing());
    }

    /** Starts the screen in local mode with the wallet's own add-card intent, as it resolves. */
    private static AddInstrumentActivity launch() {
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage("com.android.chrome")
                .setFlowName("local").build();
        Intent intent = WalletIntents.createAddInstrumentIntent(config,
                new Account("ada@example.com", "com.google"), null, null, true, false, null, null,
                0, null, null, new ArrayList(), true, false, "session-1");
        // Resolving through the package manager checks that the manifest routes this intent to
        // AddInstrumentActivity.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        assertEquals(AddInstrumentActivity.class.getName(), target.activityInfo.name);
        // Makes the intent explicit so Robolectric starts the activity that was resolved.
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        AddInstrumentActivity activity =
                Robolectric.buildActivity(AddInstrumentActivity.class, intent).setup().get();
        // Lets the fragments attached during setup finish their posted work before the test types.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(CardEntryFragment form, String number, String month, String year,
            String cvc) {
        CardNumberFragment card = form.cardNumberFragment;
        card.numberField.setText(number);
        card.expMonthField.setText(month);
        card.expYearField.setText(year);
        card.cvcField.setText(cvc);
    }
}
