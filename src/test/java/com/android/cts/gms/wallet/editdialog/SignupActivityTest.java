package com.android.cts.gms.wallet.editdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.common.ui.AddressEntryFragment;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.ab.b.a.a.a.a.u;
import com.google.ab.b.a.a.a.a.x;
import com.google.billing.purchase.SyncRequest;
import com.google.checkout.inapp.proto.detail.Address2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet sign-up screen: the typed card and billing address, with the merchant's masked
 * wallet request, go through PaymentService's OW binder to the payments server, and its answer
 * ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private static final Account ACCOUNT = new Account("ada@example.com", "com.google");

    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void signUpEndsWithTheMaskedWallet() throws Exception {
        SignupActivity activity = launch();
        AddressEntryFragment form = activity.formFragment.addressFragment;
        type(form, 'N', "Ada Lovelace");
        type(form, '1', "1 Main St");
        type(form, 'C', "Springfield");
        type(form, 'S', "CA");
        type(form, 'Z', "95014");
        activity.formFragment.purchaseCardEntryFragment.cardNumberField.setText("4111 1111 1111 1111");
        // The typed card's BIN lookup is refused by the payments server (it serves none), and a
        // refused answer clears the account's token; the authenticator gives a new one.
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        // Waits at most 5 s (5_000_000_000 ns) for the refusal to clear the token; if it never
        // does, the test goes on without failing here.
        long end = System.nanoTime() + 5_000_000_000L;
        while (accounts.peekAuthToken(ACCOUNT, OwServiceUtils.getOAuthScope(0)) != null
                && System.nanoTime() < end) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Set only once the old token is gone, so the clearing cannot remove the new one before
        // the sign-up request.
        AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(ACCOUNT,
                OwServiceUtils.getOAuthScope(0), "token-2");
        ((TextView) activity.findViewById(ViewIds.exp_month)).setText("12");
        ((TextView) activity.findViewById(ViewIds.exp_year)).setText("30");
        activity.formFragment.purchaseCardEntryFragment.cvcField.setText("123");
        AddressEntryFragment shipping = activity.addressEntryFragment;
        type(shipping, 'N', "Charles Babbage");
        type(shipping, '1', "2 Dock Rd");
        type(shipping, 'C', "Oakland");
        type(shipping, 'S', "CA");
        type(shipping, 'Z', "94607");
        activity.onClick(activity.findViewById(ViewIds.walletContinueButton));
        waitFor(() -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SyncRequest result = ProtoUtils.getProtoExtra(shadowOf(activity).getResultIntent(),
                "EXTRA_SIGN_UP_RESULT", SyncRequest.class);
        assertNotNull(result);
        // The shipping address the buyer typed is kept by the server and handed back selected.
        assertEquals(0, result.entries.length);
        Address2 kept = Servers.PAYMENTS.address(result.location.billingInfo.street);
        assertEquals("Charles Babbage", kept.info.serialNumber);
        assertEquals("US", kept.info.appId);
    }

    private static SignupActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Servers.start();
        // The forms build their fields from this US format. The JSON holds the zip pattern \d{5}
        // once parsed, which 95014 and 94607 both match.
        post("data/US", "{\"fmt\":\"%N%n%A%n%C, %S %Z\",\"require\":\"ACSZ\","
                + "\"zip\":\"\\\\d{5}\",\"lang\":\"en\"}");
        Account account = ACCOUNT;
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage("com.example.merchant").setFlowName("onlinewallet")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
        u request = new u();
        // The merchant asks for a shipping address in the US.
        request.g = true;
        request.n_3 = new x[] {new x()};
        request.n_3[0].a = "US";
        ArrayList<LegalDocsForCountry> docs = new ArrayList<>();
        docs.add(new LegalDocsForCountry(1, "US", "https://payments.invalid/us", new String[] {"us-tos-1"}));
        Intent intent = SignupActivity.createIntent(config, request, null, account, "US",
                new ArrayList<>(Arrays.asList("US")), docs, true, null, null, null, false, null);
        SignupActivity activity =
                Robolectric.buildActivity(SignupActivity.class, intent).setup().get();
        // The fields appear only after the address data arrives, and type() needs them present, so
        // this waits until both forms have children.
        waitFor(() -> activity.formFragment.addressFragment != null
                && activity.formFragment.addressFragment.getView() != null
                && ((ViewGroup) activity.formFragment.addressFragment.getView()
                        .findViewById(ViewIds.address_fields)).getChildCount() > 0
                && activity.addressEntryFragment.getView() != null
                && ((ViewGroup) activity.addressEntryFragment.getView()
                        .findViewById(ViewIds.address_fields)).getChildCount() > 0);
        return activity;
    }

    /**
     * Polls up to 750 × 20 ms = 15 s, running host work and the main looper each round. It fails
     * with an assertion if the condition is still false.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A field is matched by a Character tag equal to key, so a String tag such as "N" never
     * matches. No match throws AssertionError instead of typing nowhere.
     */
    private static void type(AddressEntryFragment form, char key, String text) {
        ViewGroup group = (ViewGroup) form.getView().findViewById(ViewIds.address_fields);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (Character.valueOf(key).equals(group.getChildAt(i).getTag())) {
                ((TextView) group.getChildAt(i)).setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + key);
    }

    /**
     * Any HTTP status other than 200 fails the test before the activity is launched.
     */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                Servers.ADDRESS_DATA.start() + "/" + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
