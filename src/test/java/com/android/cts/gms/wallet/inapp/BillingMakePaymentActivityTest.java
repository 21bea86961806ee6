package com.android.cts.gms.wallet.inapp;

import static com.android.cts.gms.wallet.inapp.BillingInstrumentManagementActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.checkout.inapp.proto.OrderInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The billing make-payment screen in network mode: it loads a payment context's options and
 * limits from the payments server through PaymentService and makes the payment there.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingMakePaymentActivityTest {
    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void otherAmountIsPaidWithTheChosenCard() throws Exception {
        BillingMakePaymentActivity activity = startWithCard();
        // The amount due reaches the maximum: the buyer chooses between it and another amount.
        assertTrue(activity.amountInput.amountOptionSpinner.isShown());
        // Position 1 of the spinner is the other-amount choice; choosing it shows the money field.
        activity.amountInput.amountOptionSpinner.setSelection(1);
        // One round of host work and main looper, with no sleep, so the view change is in place
        // before the check.
        idle();
        assertTrue(activity.amountInput.moneyAmountInput.isShown());
        // Chooses the first payment option as the card to pay with.
        activity.onItemAdded(activity.paymentOptionsResponse.items[0]);
        activity.amountInput.moneyAmountInput.amountField.setText("10.50");
        // No default is saved for the context, so there is nothing to replace.
        assertFalse(activity.makeDefaultCheckBox.isShown());
        activity.onClick(activity.buttonBar);
        waitFor(() -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        OrderInfo payment = Servers.PAYMENTS.payments("pcid-1").get(0);
        assertEquals("profile-1", payment.signature);
        // The amount travels in micros: 10.50 USD is 10,500,000.
        assertEquals(10_500_000L, payment.address.id);
        assertEquals("USD", payment.address.label);
    }

    /** An amount over the context's maximum stays on the screen and is never sent. */
    @Test
    public void amountOverTheMaximumIsNotSent() throws Exception {
        BillingMakePaymentActivity activity = startWithCard();
        activity.amountInput.amountOptionSpinner.setSelection(1);
        idle();
        activity.onItemAdded(activity.paymentOptionsResponse.items[0]);
        // 25.01 is one cent above the 25.00 maximum stored for pcid-1.
        activity.amountInput.moneyAmountInput.amountField.setText("25.01");
        activity.onClick(activity.buttonBar);
        // The checks below show the click was stopped on the screen: nothing is loading and the
        // server holds no payment.
        idle();

        assertFalse(activity.isFinishing());
        assertFalse(activity.isLoading());
        assertTrue(Servers.PAYMENTS.payments("pcid-1").isEmpty());
    }

    private static BillingMakePaymentActivity startWithCard() throws Exception {
        Servers.start();
        PickInstrumentActivityTest.createProfile("US");
        // Limits for pcid-1: at least 5.00 and at most 25.00 USD.
        Servers.PAYMENTS.putPaymentLimits("pcid-1", WalletUtils.createMoney("USD", "5.00"),
                WalletUtils.createMoney("USD", "25.00"));
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("ada@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage("com.example.merchant").setFlowName("inapp")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
        // An amount due of 25,000,000 micros is 25.00 USD, equal to the maximum, which brings up
        // the amount choice.
        Intent intent = new Intent(context, BillingMakePaymentActivity.class)
                .putExtra("com.android.cts.gms.wallet.buyFlowConfig", config)
                .putExtra("com.android.cts.gms.wallet.account", account)
                .putExtra("com.android.cts.gms.wallet.pcid", "pcid-1")
                .putExtra("com.android.cts.gms.wallet.currencyCode", "USD")
                .putExtra("com.android.cts.gms.wallet.amountDueMicros", 25_000_000L);
        BillingMakePaymentActivity activity =
                Robolectric.buildActivity(BillingMakePaymentActivity.class, intent).setup().get();
        // waitFor is the shared one from BillingInstrumentManagementActivityTest.
        waitFor(() -> activity.paymentOptionsResponse != null && !activity.isLoading());
        // No primary is saved yet: nothing is chosen, so the button stays off.
        assertNull(activity.paymentModel.itemSpec);
        return activity;
    }

    private static void idle() {
        Host.runPending();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
