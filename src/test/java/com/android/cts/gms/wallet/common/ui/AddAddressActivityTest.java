package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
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

/**
 * The add-address screen in local mode: it shows the address form of the allowed region and the
 * local-mode field, and Save hands the typed address, through the local payments handler, back as
 * the screen's result.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
    @After
    public void tearDown() {
        // Pairs every Servers.start() in launch() with a stop, even when an assertion fails.
        Servers.stop();
    }

    @Test
    public void savesTheTypedAddressAsTheResult() throws Exception {
        AddAddressActivity activity = launch();
        AddressEntryFragment form = activity.addressEntryFragment;
        // This region's fmt has no %O and %A gives two street lines, hence N12CSZ.
        assertEquals("N12CSZ", fieldKeys(form));
        assertEquals(View.VISIBLE, activity.formField.getVisibility());

        type(form, 'N', "Ada Lovelace");
        type(form, '1', "1 Main St");
        type(form, 'C', "Springfield");
        type(form, 'S', "CA");
        type(form, 'Z', "95014");
        // The local-mode field's text comes back as experimentId in the result.
        activity.formField.setText("ada@example.com");
        activity.buttonBar.continueButton.performClick();
        // Save only starts loading. The result arrives later through the local handler, so the
        // loop below polls for it.
        assertTrue(activity.isLoading());
        // Waits at most 750 × 20 ms, about 15 s. Each pass runs the main looper's pending tasks,
        // where the handler's answer is delivered.
        for (int i = 0; i < 750 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Address2 saved = ProtoUtils.getProtoExtra(shadowOf(activity).getResultIntent(),
                "com.android.cts.gms.wallet.address", Address2.class);
        // Name is in serialNumber, first street line in featureFlags[0], postal code in region.
        assertEquals("Ada Lovelace", saved.info.serialNumber);
        assertEquals("1 Main St", saved.info.featureFlags[0]);
        assertEquals("95014", saved.info.region);
        assertEquals("ada@example.com", saved.info.experimentId);
        // The local store gave it an id.
        assertFalse(saved.street.isEmpty());
    }

    @Test
    public void incompleteFormIsNotSentAndFocusesItsFirstField() throws Exception {
        AddAddressActivity activity = launch();
        AddressEntryFragment form = activity.addressEntryFragment;
        // Only the city is typed, so Save must be refused before anything is sent.
        type(form, 'C', "Springfield");
        activity.buttonBar.continueButton.performClick();
        // One looper pass lets the click's validation and focus change run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isLoading());
        assertFalse(activity.isFinishing());
        // Focus goes to the name field, the first in the form.
        assertTrue(field(form, 'N').isFocused());
    }

    /** Starts the screen in local mode for US addresses and waits for the form's fields. */
    private static AddAddressActivity launch() throws Exception {
        // The region's data is posted before the screen starts, so its first fetch finds it.
        Servers.start();
        post("data/US", "{\"fmt\":\"%N%n%A%n%C, %S %Z\",\"require\":\"ACSZ\","
                + "\"zip\":\"\\\\d{5}\",\"lang\":\"en\"}");
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage("com.android.chrome")
                .setFlowName("local").build();
        // Only US is allowed, so the form loads the data posted for data/US.
        Intent intent = new Intent(context(), AddAddressActivity.class)
                .putExtra("com.android.cts.gms.wallet.buyFlowConfig", config)
                .putExtra("com.android.cts.gms.wallet.account",
                        new Account("ada@example.com", "com.google"))
                .putExtra("com.android.cts.gms.wallet.localMode", true)
                .putExtra("com.android.cts.gms.wallet.sessionId", "session-1")
                .putStringArrayListExtra("com.android.cts.gms.wallet.allowedCountryCodes",
                        new ArrayList<>(Arrays.asList("US")));
        AddAddressActivity activity =
                Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        AddressEntryFragment form = activity.addressEntryFragment;
        // Waits up to about 15 s for the form to build its fields from the fetched data.
        for (int i = 0; i < 750 && form.fieldContainer.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Finds a form field by its tag, which holds the field's key as a Character. Fails the test if
     * the form has no such field.
     */
    private static View field(AddressEntryFragment form, char key) {
        for (int i = 0; i < form.fieldContainer.getChildCount(); i++) {
            View field = form.fieldContainer.getChildAt(i);
            // Character.valueOf(key).equals compares by value and gives false for a null tag.
            if (Character.valueOf(key).equals(field.getTag())) {
                return field;
            }
        }
        throw new AssertionError("no field " + key);
    }

    private static android.content.Context context() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * Concatenates the tags in view order, so the string shows both which fields exist and their
     * order.
     */
    private static String fieldKeys(AddressEntryFragment form) {
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < form.fieldContainer.getChildCount(); i++) {
            keys.append(form.fieldContainer.getChildAt(i).getTag());
        }
        return keys.toString();
    }

    private static void type(AddressEntryFragment form, char key, String text) {
        ((TextView) field(form, key)).setText(text);
    }

    /** Stores a region's address data on the address data server. */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                Servers.ADDRESS_DATA.start() + "/" + path).openConnection();
        // setDoOutput sends the body as a POST. Any code other than 200 means the data was not
        // stored, and the test stops here.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
