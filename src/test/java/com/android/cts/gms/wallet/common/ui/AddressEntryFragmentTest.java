package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.detail.Address2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The address form fetches its region's address data from the address data server (through its
 * setting), builds that region's fields, and hands back the address typed into them; a postal
 * code against the region's pattern fails the form. A region the server holds no data for offers
 * a retry, which builds the fields once the data is there.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEntryFragmentTest {
    /** A screen that shows the form, as the wallet's screens do. */
    public static class FormActivity extends FragmentActivity implements LoadingIndicator {
        /**
         * Mirrors setLoading. awaitLoaded polls it.
         */
        boolean loading;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // An id distinct from android.R.id.content. show() adds the form into this container.
            container.setId(android.R.id.content + 1);
            setContentView(container);
        }

        @Override
        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        @Override
        public boolean isShowing() {
            return loading;
        }

        /**
         * Nothing to save: these tests never recreate the activity.
         */
        @Override
        public void saveState(Bundle out) {
        }

        @Override
        public void restoreState(Bundle in) {
        }
    }

    @After
    public void tearDown() {
        // Pairs every Servers.start() with a stop, even when an assertion fails.
        Servers.stop();
    }

    @Test
    public void formShowsTheRegionsFieldsAndHandsBackTheAddress() throws Exception {
        Servers.start();
        // Posted before the form is shown, so its first fetch finds the data.
        post("data/US", "{\"fmt\":\"%N%n%O%n%A%n%C, %S %Z\",\"require\":\"ACSZ\","
                + "\"zip\":\"\\\\d{5}\",\"zipex\":\"95014\",\"lang\":\"en\"}");
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        AddressEntryFragment form = show(activity, "US");
        awaitLoaded(activity, form);
        // 'O' is not a field the form offers; the street address is two lines.
        assertEquals("N12CSZ", fieldKeys(form));
        // The required fields are still empty, so the form fails.
        assertFalse(form.isValid());

        type(form, 'N', "Ada Lovelace");
        type(form, '1', "1 Main St");
        type(form, 'C', "Springfield");
        type(form, 'S', "CA");
        // Four digits miss the \d{5} pattern, so the form stays invalid.
        type(form, 'Z', "9501");
        assertFalse(form.isValid());
        type(form, 'Z', "95014");
        assertTrue(form.isValid());

        // Region and language come from the form's region and the posted "lang", not from typed
        // fields.
        ClientInfo address = form.getAddress();
        assertEquals("US", address.appId);
        assertEquals("Ada Lovelace", address.serialNumber);
        // The untouched second street line comes back as an empty string, not null, and still has
        // its slot.
        assertArrayEquals(new String[] {"1 Main St", ""}, address.featureFlags);
        assertEquals("Springfield", address.carrier);
        assertEquals("CA", address.locale);
        assertEquals("95014", address.region);
        assertEquals("en", address.language);
    }

    @Test
    public void regionWithoutDataOffersRetryThatBuildsTheFields() throws Exception {
        Servers.start();
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        // No data is posted for CH, so the first fetch fails.
        AddressEntryFragment form = show(activity, "CH");
        awaitLoaded(activity, form);
        // The server holds no data for the region: loading ends and the retry dialog shows.
        assertEquals(0, form.fieldContainer.getChildCount());
        // Both the dialog and its tag are set while the retry dialog is up.
        assertTrue(form.errorDialog != null && form.errorDialogTag != null);

        // Posted before the retry, so the second fetch finds the data.
        post("data/CH", "{\"fmt\":\"%O%n%N%n%A%nCH-%Z %C\",\"require\":\"ACZ\","
                + "\"zip\":\"\\\\d{4}\",\"lang\":\"de\"}");
        // Retry (button 1) of the region's data request (error 2).
        form.onErrorDialogResult(1, 2);
        awaitLoaded(activity, form);
        // The form drops %O. Z precedes C as in the fmt, and the literal "CH-" is not a field.
        assertEquals("N12ZC", fieldKeys(form));
    }

    @Test
    public void phoneFieldIsPrefilledFromTheAddressHints() throws Exception {
        Servers.start();
        post("data/US", "{\"fmt\":\"%N%n%A%n%C, %S %Z\",\"require\":\"ACSZ\"}");
        Address2 hint = new Address2();
        hint.info = new ClientInfo();
        hint.info.appId = "US";
        // This test passes the phone number to the form in the hint's postalCode field.
        hint.postalCode = "+1 650-555-0100";
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        AddressEntryFragment form = AddressEntryFragment.newInstance(AddressEntryFragment$Params
                .builder().setAllowedCountryCodes(Collections.singletonList("US"))
                .setAddressHints(Collections.singletonList(hint))
                .setPhoneNumberRequired(true).params);
        // Same as show(), but with the hint and the phone-required setting.
        activity.getSupportFragmentManager().a().b(android.R.id.content + 1, form).a();
        shadowOf(Looper.getMainLooper()).idle();
        awaitLoaded(activity, form);
        // The prefill can land after loading ends, so this waits separately for a non-empty
        // number.
        for (int i = 0; i < 750 && form.getPhoneNumber().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("+1 650-555-0100", form.getPhoneNumber());
    }

    /**
     * Adds a form limited to one region and runs the looper once so the fragment attaches and
     * starts its fetch.
     */
    private static AddressEntryFragment show(FormActivity activity, String countryCode) {
        AddressEntryFragment form = AddressEntryFragment.newInstance(AddressEntryFragment$Params
                .builder().setAllowedCountryCodes(Collections.singletonList(countryCode)).params);
        activity.getSupportFragmentManager().a().b(android.R.id.content + 1, form).a();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Runs the main looper until the form's requests are answered. */
    private static void awaitLoaded(FormActivity activity, AddressEntryFragment form)
            throws InterruptedException {
        // Waits up to about 15 s. The assertion below fails the test if loading never ends.
        for (int i = 0; i < 750 && activity.loading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.loading);
    }

    private static String fieldKeys(AddressEntryFragment form) {
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < form.fieldContainer.getChildCount(); i++) {
            keys.append(form.fieldContainer.getChildAt(i).getTag());
        }
        return keys.toString();
    }

    /**
     * Sets the text of every field with that key. A key the form lacks sets nothing.
     */
    private static void type(AddressEntryFragment form, char key, String text) {
        for (int i = 0; i < form.fieldContainer.getChildCount(); i++) {
            View field = form.fieldContainer.getChildAt(i);
            if (Character.valueOf(key).equals(field.getTag())) {
                ((TextView) field).setText(text);
            }
        }
    }

    /** Stores a region's address data on the address data server. */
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
