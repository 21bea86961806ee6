package com.android.cts.gms.wallet.inapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.widget.TextView;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.common.ui.AddressEntryFragment;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.checkout.inapp.proto.PurchaseResponse;
import com.google.checkout.inapp.proto.Service$CreateProfilePostResponse;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-up screen in network mode: it loads the legal documents from the payments server
 * through PaymentService, and the typed address and card become a profile there.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateProfileActivityTest {
    /**
     * The payments server keeps profiles and documents between calls, so it is cleared and stopped
     * after every test.
     */
    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void typedAddressAndCardBecomeAProfile() throws Exception {
        CreateProfileActivity activity = launch();
        // The server keeps only the card's last four digits, "1111", as the profile card.
        fill(activity, "4111 1111 1111 1111");
        activity.onClick(activity.buttonBar);
        waitFor(activity, () -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PurchaseResponse profile = Servers.PAYMENTS.profile("profile-1");
        assertNotNull(profile);
        // The name and country typed into the form land in these fields of the stored profile.
        assertEquals("Ada Lovelace", profile.buyer.checkoutInfo.serialNumber);
        assertEquals("US", profile.buyer.checkoutInfo.appId);
        assertArrayEquals(new String[] {"us-tos-2"}, profile.skus);
        assertEquals("1111", Servers.PAYMENTS.profileCard("profile-1"));
    }

    /**
     * A refused card shows the error and marks the number as not accepted; documents that changed
     * on the server since they were shown end the flow with RESULT_FIRST_USER.
     */
    @Test
    public void refusedProfiles() throws Exception {
        CreateProfileActivity activity = launch();
        fill(activity, "4111 1111 1111 1111");
        // A response with b set to {5} is passed straight to the callbacks, with no server call,
        // to reach the refused-card branch.
        Service$CreateProfilePostResponse badCard = new Service$CreateProfilePostResponse();
        badCard.b = new int[] {5};
        new CreateProfileCallbacks(activity).onCreateProfileResponse(badCard);
        assertEquals(View.VISIBLE, activity.errorTextView.getVisibility());
        assertEquals("Check your card details", activity.errorTextView.getText().toString());
        // The number field is marked not accepted, so the buyer has to change it before trying
        // again.
        assertFalse(activity.creditCardFragment.cardNumberField.isValid());
        assertFalse(activity.isFinishing());

        // A new number clears the refusal. Then the documents are replaced, so the next submit is
        // refused because the documents changed.
        activity.creditCardFragment.cardNumberField.setText("5555 5555 5555 4444");
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-3");
        activity.onClick(activity.buttonBar);
        waitFor(activity, () -> activity.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        // No profile was created.
        assertNull(Servers.PAYMENTS.profile("profile-1"));
    }

    /**
     * Fills every field the posted US format requires, plus card number, expiry 12/30, CVC and the
     * terms checkbox.
     */
    private static void fill(CreateProfileActivity activity, String cardNumber) {
        AddressEntryFragment form = activity.addressFragment;
        // Each key is the tag of the field to fill; type() fails the test if the form has no such
        // field.
        type(form, 'N', "Ada Lovelace");
        type(form, '1', "1 Main St");
        type(form, 'C', "Springfield");
        type(form, 'S', "CA");
        // Five digits, matching the zip pattern posted for US.
        type(form, 'Z', "95014");
        activity.creditCardFragment.cardNumberField.setText(cardNumber);
        ((TextView) activity.findViewById(com.android.cts.gms.ViewIds.exp_month)).setText("12");
        ((TextView) activity.findViewById(com.android.cts.gms.ViewIds.exp_year)).setText("30");
        activity.creditCardFragment.cvcField.setText("123");
        activity.tosCheckBox.setChecked(true);
    }

    /** Starts the screen for a broker, with the payments server holding the US documents. */
    private static CreateProfileActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Servers.start();
        // Posts the US address format with fields in the order shown, A, C, S and Z required, and
        // a five-digit zip pattern. The Java escapes leave \\d in the JSON, which reads as \d.
        post("data/US", "{\"fmt\":\"%N%n%A%n%C, %S %Z\",\"require\":\"ACSZ\","
                + "\"zip\":\"\\\\d{5}\",\"lang\":\"en\"}");
        // US documents with id "us-tos-2", the id the stored profile must carry.
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-2");
        Account account = new Account("ada@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage("com.example.merchant").setFlowName("inapp")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
        Intent intent = new Intent(context, CreateProfileActivity.class)
                .putExtra("com.android.cts.gms.wallet.buyFlowConfig", config)
                .putExtra("com.android.cts.gms.wallet.account", account)
                .putExtra("com.android.cts.gms.wallet.brokerId", "broker-1")
                .putExtra("com.android.cts.gms.wallet.defaultCountryCode", "US");
        CreateProfileActivity activity =
                Robolectric.buildActivity(CreateProfileActivity.class, intent).setup().get();
        // Waits until the address fragment's view holds at least one field, since type() needs the
        // fields in place.
        waitFor(activity, () -> activity.addressFragment != null
                && activity.addressFragment.getView() != null
                && ((android.view.ViewGroup) activity.addressFragment.getView()
                        .findViewById(com.android.cts.gms.ViewIds.address_fields)).getChildCount() > 0);
        assertEquals(View.VISIBLE, activity.rootView.getVisibility());
        return activity;
    }

    private static void waitFor(Activity activity, java.util.function.BooleanSupplier done)
            throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void type(AddressEntryFragment form, char key, String text) {
        View fields = form.getView().findViewById(com.android.cts.gms.ViewIds.address_fields);
        android.view.ViewGroup group = (android.view.ViewGroup) fields;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Character.valueOf boxes the key so equals matches a Character tag; a tag of any
            // other type never matches.
            if (Character.valueOf(key).equals(group.getChildAt(i).getTag())) {
                ((TextView) group.getChildAt(i)).setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + key);
    }

    /** Stores a region's address data on the address data server. */
    private static void post(String path, String json) throws Exception {
        // The address data server's base URL plus the region path; anything but 200 fails the
        // test.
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
