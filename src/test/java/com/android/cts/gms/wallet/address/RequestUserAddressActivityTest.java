package com.android.cts.gms.wallet.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.identity.intents.model.CountrySpecification;
import com.android.cts.gms.identity.intents.model.UserAddress;
import com.android.cts.gms.wallet.shared.AuthScopes;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.common.ui.AddressSelectorExpander;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.protobuf.nano.MessageNano;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A merchant asks for the buyer's address: the picker loads the account's wallet profile from the
 * payments server, offers the addresses in the asked countries, and hands the chosen one back.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestUserAddressActivityTest {
    /**
     * The one account used for sign-in tokens, the profile request and the cached profile.
     */
    private final Account buyer = new Account("buyer@example.com", "com.google");

    @After
    public void tearDown() {
        // PAYMENTS holds the created addresses; clearing it makes the next test start with none.
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void theProfilesAddressInTheCountryIsPickedAndHandedBack() throws Exception {
        // Started before createAddress, which posts to the payments server.
        Servers.start();
        // FR is created first, so picking the US address shows the country filter at work rather
        // than list order.
        createAddress("FR", "1 rue de Rivoli");
        createAddress("US", "1 Main St");
        RequestUserAddressActivity activity = start("US");
        waitFor(activity, () -> activity.selectedAddress != null);

        // createAddress puts the country in appId and the line in featureFlags[0]; the profile
        // returns them in those fields.
        assertEquals("US", activity.selectedAddress.info.appId);
        assertTrue(activity.addressView.hasAddresses());
        // Clicking the button bar confirms the selection and finishes with the result.
        activity.onClick(activity.buttonBar);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserAddress address = shadowOf(activity).getResultIntent()
                .getParcelableExtra("com.android.cts.gms.identity.intents.EXTRA_ADDRESS");
        assertEquals("1 Main St", address.addressLine1);
        assertEquals("US", address.countryCode);
    }

    /** Picking another row of the opened selector changes the address handed back. */
    @Test
    public void theBuyerPicksAnotherAddress() throws Exception {
        Servers.start();
        createAddress("US", "1 Main St");
        createAddress("US", "2 Oak Ave");
        RequestUserAddressActivity activity = start("US");
        waitFor(activity, () -> activity.selectedAddress != null);
        // The first US address created is the one selected at start.
        assertEquals("1 Main St", activity.selectedAddress.info.featureFlags[0]);

        AddressSelectorExpander selector = (AddressSelectorExpander) activity.addressView;
        // Both US addresses become rows; row 1 is the second one created.
        assertEquals(2, selector.itemContainer.getChildCount());
        selector.itemContainer.getChildAt(1).performClick();
        assertEquals("2 Oak Ave", activity.selectedAddress.info.featureFlags[0]);
        activity.onClick(activity.buttonBar);

        UserAddress address = shadowOf(activity).getResultIntent()
                .getParcelableExtra("com.android.cts.gms.identity.intents.EXTRA_ADDRESS");
        assertEquals("2 Oak Ave", address.addressLine1);
    }

    /**
     * A profile with no address in the asked country ends the flow with error 555; the fetched
     * profile is kept for the next request.
     */
    @Test
    public void noAddressInTheCountryIsError555() throws Exception {
        Servers.start();
        createAddress("FR", "1 rue de Rivoli");
        RequestUserAddressActivity activity = start("US");
        // With nothing to pick, the screen finishes by itself, so the wait is for isFinishing.
        waitFor(activity, activity::isFinishing);

        // Result code 1, not RESULT_OK (-1).
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(555, shadowOf(activity).getResultIntent()
                .getIntExtra("com.android.cts.gms.identity.intents.EXTRA_ERROR_CODE", 0));
        assertFalse(activity.addressView.hasAddresses());
        // The FR-only profile fetched for this request stays in the instrument cache.
        assertEquals("FR", new InstrumentCache(RuntimeEnvironment.getApplication())
                .getCachedProfile(buyer, 1).offers[0].info.appId);
    }

    private RequestUserAddressActivity start(String country) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The account is added before its tokens are set.
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        // The buyer signed in: the screen's token and the profile request's token are there.
        AccountManager.get(app).setAuthToken(buyer, OwServiceUtils.getOAuthScope(0), "token-1");
        AccountManager.get(app).setAuthToken(buyer, AuthScopes.forEnvironment(1), "token-1");
        Host.serve();
        // The profile is asked of the production server, whose URL is fixed in the code.
        Servers.setting("url:wallet_payments_production",
                "https://checkout.google.com rewrite " + Servers.PAYMENTS.start());
        ApplicationParameters parameters = ApplicationParameters.newBuilder().setAccount(buyer).parameters;
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setApplicationParameters(parameters)
                .setCallingPackage(app.getPackageName()).setFlowName("requestUserAddress").build();
        // The merchant's request reaches the screen parcelled; its constructor is the package's.
        java.lang.reflect.Constructor<UserAddressRequest> make =
                UserAddressRequest.class.getDeclaredConstructor();
        // The constructor cannot be reached from this package without this.
        make.setAccessible(true);
        UserAddressRequest request = make.newInstance();
        // One country specification: only addresses in this country are offered.
        request.countrySpecifications = Arrays.asList(new CountrySpecification(country));
        Intent intent = new Intent(app, RequestUserAddressActivity.class)
                .putExtra("buyFlowConfig", config).putExtra("request", request);
        return Robolectric.buildActivity(RequestUserAddressActivity.class, intent).setup().get();
    }

    /** Adds an address to the payments server as the add-address screen does. */
    private static void createAddress(String country, String line) throws Exception {
        BuyRequest request = new BuyRequest();
        request.billingInfo = new ClientInfo();
        request.billingInfo.appId = country;
        request.billingInfo.featureFlags = new String[] {line};
        HttpURLConnection connection = (HttpURLConnection) new URL(
                Servers.PAYMENTS.start() + "/inapp/api/v1/create_address").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The body is the nano-proto bytes of the request. The stream is closed before the
            // response code is read.
            out.write(MessageNano.toByteArray(request));
        }
        // getResponseCode sends the request and waits for the reply. Any status but 200 fails the
        // test here.
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Up to 750 rounds of 20 ms (15 s). Each round runs both the host's pending work and the main
     * looper's tasks.
     */
    private static void waitFor(Activity activity, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
