package com.android.cts.gms.wallet.inapp;

import static com.android.cts.gms.wallet.inapp.BillingInstrumentManagementActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app purchase review for a merchant's JWT: the payments server's purchase options for
 * the buyer's card, and the purchase of the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPurchaseActivityTest {
    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void paidPurchaseEndsOk() throws Exception {
        ReviewPurchaseActivity activity = reviewWithCard();
        // Purchases are answered as paid only after this is set; otherwise they come back unpaid.
        Servers.PAYMENTS.setPurchasesPaid(true);
        confirm(activity);
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Unpaid (the billing stand-in's default) ends in the error screen with the payment error. */
    @Test
    public void declinedPurchaseEndsWithThePaymentError() throws Exception {
        ReviewPurchaseActivity activity = reviewWithCard();
        confirm(activity);
        // The error screen is up once its close button exists.
        waitFor(() -> activity.findViewById(ViewIds.close_button) != null);

        activity.findViewById(ViewIds.close_button).performClick();
        assertTrue(activity.isFinishing());
        // Result code 1 is Activity.RESULT_FIRST_USER.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED", shadowOf(activity)
                .getResultIntent().getStringExtra("com.google.android.libraries.inapp.EXTRA_ERROR_CODE"));
    }

    /** A buyer without a card is sent to make a wallet profile first (options status 5). */
    @Test
    public void buyerWithoutCardMakesAProfile() throws Exception {
        // No profile is created, so the buyer has no card.
        Servers.start();
        ReviewPurchaseActivity activity = review();
        // peek leaves the started intent in place for the get below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.cts.gms.wallet.ACTION_CREATE_PROFILE", started.getAction());
        assertTrue(started.getBooleanExtra("com.android.cts.gms.wallet.requiresInstrument", false));
    }

    /** Opens the review of a one-item cart for a buyer with a card; waits for its options. */
    private static ReviewPurchaseActivity reviewWithCard() throws Exception {
        Servers.start();
        PickInstrumentActivityTest.createProfile("US");
        ReviewPurchaseActivity activity = review();
        ReviewPurchaseFragment review = fragment(activity);
        // The options are in once the fragment has a selected option; the card from createProfile
        // is then the chosen instrument.
        waitFor(() -> review.selectedOption != null);
        assertEquals("profile-1", review.paymentModel.itemSpec.id);
        return activity;
    }

    private static ReviewPurchaseActivity review() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("ada@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        // The payload part is URL-safe Base64 with no padding or line breaks, as JWT parts are. It
        // describes one item named "Gem" priced 2.50 USD.
        String jwt = "e30." + Base64.encodeToString(("{\"typ\":\"google/payments/inapp/item/v1\","
                + "\"request\":{\"name\":\"Gem\",\"currencyCode\":\"USD\",\"price\":\"2.50\"}}").getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        ReviewPurchaseIntentBuilder builder = new ReviewPurchaseIntentBuilder(context).withJwt(jwt);
        // Environment 0 matches the scope the account's token was stored under.
        builder.applicationParams.setEnvironment(0);
        Intent intent = builder.buildIntent();
        return Robolectric.buildActivity(ReviewPurchaseActivity.class, intent).setup().get();
    }

    private static ReviewPurchaseFragment fragment(ReviewPurchaseActivity activity) {
        // The tag under which the activity adds its review fragment.
        return (ReviewPurchaseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ReviewPurchaseActivity.reviewPurchaseFragment");
    }

    private static void confirm(ReviewPurchaseActivity activity) {
        // The button must already be enabled, which takes a selected option.
        View button = activity.findViewById(ViewIds.walletContinueButton);
        assertTrue(button.isEnabled());
        button.performClick();
    }
}
