package com.android.cts.gms.wallet.inapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The billing instruments screen in network mode: it loads the payment options of a payment
 * context from the payments server through PaymentService and saves the chosen primary there.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingInstrumentManagementActivityTest {
    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void chosenPrimaryIsSavedForThePaymentContext() throws Exception {
        Servers.start();
        PickInstrumentActivityTest.createProfile("US");
        BillingInstrumentManagementActivity activity = start();
        waitFor(() -> activity.paymentInstrumentsResponse != null && !activity.isLoading());
        assertEquals(1, activity.paymentInstrumentsResponse.items.length);
        // No primary was saved yet: nothing is chosen until the buyer picks the card.
        assertNull(activity.selectedPrimaryInstrument);

        activity.primaryInstrumentListener.onItemAdded(activity.paymentInstrumentsResponse.items[0]);
        activity.onClick(activity.buttonBar);
        waitFor(() -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals(new String[] {"profile-1", ""},
                Servers.PAYMENTS.paymentSettings("pcid-1"));
    }

    /** The saved primary comes back as the selection; an unknown one ends the flow with result 1. */
    @Test
    public void savedPrimaryIsSelectedAndUnknownOnesRefused() throws Exception {
        Servers.start();
        PickInstrumentActivityTest.createProfile("US");
        BillingInstrumentManagementActivity first = start();
        waitFor(() -> first.paymentInstrumentsResponse != null && !first.isLoading());
        first.primaryInstrumentListener.onItemAdded(first.paymentInstrumentsResponse.items[0]);
        first.onClick(first.buttonBar);
        waitFor(() -> first.isFinishing());

        BillingInstrumentManagementActivity second = start();
        waitFor(() -> second.paymentInstrumentsResponse != null && !second.isLoading());
        assertEquals("profile-1", second.selectedPrimaryInstrument.id);

        second.selectedPrimaryInstrument.id = "profile-9";
        second.onClick(second.buttonBar);
        waitFor(() -> second.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(second).getResultCode());
    }

    /** Once the instruments are shown, the loading spinner is gone. */
    @Test
    public void loadedInstrumentsHideTheSpinner() throws Exception {
        Servers.start();
        PickInstrumentActivityTest.createProfile("US");
        BillingInstrumentManagementActivity activity = start();
        waitFor(() -> activity.paymentInstrumentsResponse != null && !activity.isLoading());

        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    private static BillingInstrumentManagementActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("ada@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage("com.example.merchant").setFlowName("inapp")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
        Intent intent = new Intent(context, BillingInstrumentManagementActivity.class)
                .putExtra("com.android.cts.gms.wallet.buyFlowConfig", config)
                .putExtra("com.android.cts.gms.wallet.account", account)
                .putExtra("com.android.cts.gms.wallet.pcid", "pcid-1");
        return Robolectric.buildActivity(BillingInstrumentManagementActivity.class, intent)
                .setup().get();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
