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
 * The legal documents screen of a broker in network mode: it loads the documents from the payments
 * server through PaymentService, and accepting them enrolls the buyer with the broker there.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptLegalDocsActivityTest {
    /**
     * Each test seeds the payments server itself, so its data is cleared and the servers are
     * stopped after every test.
     */
    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void acceptingTheShownDocumentsEnrollsWithTheBroker() throws Exception {
        AcceptLegalDocsActivity activity = launch();
        assertTrue(activity.legalDocsView.getText().toString().contains("privacy"));
        // Clicking the button bar accepts the documents on screen. The enrollment goes out in the
        // background, so the test waits for the screen to finish.
        activity.onClick(activity.buttonBar);
        waitFor(activity, () -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The enrollment holds the id of the documents that were loaded, "us-tos-2".
        assertArrayEquals(new String[] {"us-tos-2"}, Servers.PAYMENTS.enrollment("broker-1"));
    }

    /**
     * Documents that changed on the server since they were shown are refused, and the flow ends
     * with result 1 and no enrollment; so does an answer with the documents of several countries.
     */
    @Test
    public void refusedEnrollments() throws Exception {
        AcceptLegalDocsActivity activity = launch();
        // Replacing the US documents after they were shown leaves the id the screen accepts,
        // "us-tos-2", out of date on the server.
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-3");
        activity.onClick(activity.buttonBar);
        waitFor(activity, () -> activity.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        assertNull(Servers.PAYMENTS.enrollment("broker-1"));

        // With CA stored next to US, the server answers with documents of two countries. The new
        // screen ends on its own, with no click.
        Servers.PAYMENTS.putLegalDocuments("CA", "https://payments.invalid/ca", "ca-tos-1");
        AcceptLegalDocsActivity second = start();
        waitFor(second, () -> second.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(second).getResultCode());
    }

    /** Starts the screen for a broker, with the payments server holding the US documents. */
    private static AcceptLegalDocsActivity launch() throws Exception {
        Servers.start();
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-2");
        AcceptLegalDocsActivity activity = start();
        // Waits until the documents are shown and nothing is still loading, so a click acts on
        // loaded documents.
        waitFor(activity, () -> activity.legalDocsView.getVisibility() == View.VISIBLE
                && !activity.isLoading());
        return activity;
    }

    private static AcceptLegalDocsActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("ada@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        // The token is stored under the scope of environment 0, the environment the config below
        // names, so the token lookup for that scope finds it.
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage("com.example.merchant").setFlowName("inapp")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
        Intent intent = new Intent(context, AcceptLegalDocsActivity.class)
                .putExtra("com.android.cts.gms.wallet.buyFlowConfig", config)
                .putExtra("com.android.cts.gms.wallet.account", account)
                .putExtra("com.android.cts.gms.wallet.brokerId", "broker-1");
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(AcceptLegalDocsActivity.class, intent).setup().get();
    }

    private static void waitFor(Activity activity, java.util.function.BooleanSupplier done)
            throws Exception {
        // Polls up to 750 rounds of 20 ms, about 15 seconds, running the host's pending work and
        // the main looper each round. The assert fails the test if the condition never held.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
