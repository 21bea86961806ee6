package com.android.cts.gms.wallet.inapp;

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
import android.view.View;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.api.client.ClientInfo;
import com.google.checkout.buy.model.PurchaseRequest2;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.PurchaseResponse;
import com.google.protobuf.nano.MessageNano;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The instrument picker in network mode: it asks the payments server for the buyer's profile
 * through PaymentService and hands back the instrument the buyer picks.
 */
@RunWith(RobolectricTestRunner.class)
public class PickInstrumentActivityTest {
    /**
     * The payments server keeps profiles between calls, so it is cleared and stopped after every
     * test.
     */
    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void pickedInstrumentIsHandedBack() throws Exception {
        Servers.start();
        createProfile("US");
        // The allowed countries include US, the card's billing country, so the card can be picked.
        PickInstrumentActivity activity = start(new String[] {"US"});
        // The content view turns visible once the profile has loaded.
        waitFor(activity, () -> activity.contentView.getVisibility() == View.VISIBLE);

        assertEquals(1, activity.profileResponse.lineItems.length);
        // Nothing is chosen yet: the button stays off until the buyer picks the card.
        View button = activity.buttonBar.findViewById(ViewIds.walletContinueButton);
        assertFalse(button.isEnabled());
        activity.onItemAdded(activity.profileResponse.lineItems[0]);
        assertTrue(button.isEnabled());
        // Picking needs no server call, so the result is checked right after the click.
        activity.onClick(activity.buttonBar);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("profile-1", data.getStringExtra("com.android.cts.gms.wallet.instrumentId"));
        ItemSpec picked = ProtoUtils.getProtoExtra(data, "com.android.cts.gms.wallet.instrument",
                ItemSpec.class);
        // The handed-back instrument carries the card's last four digits and priority 0.
        assertEquals("1111", picked.code);
        assertEquals(0, picked.priority);
    }

    /**
     * A card billed outside the countries the merchant allows can't be picked (status 122), and a
     * picked card of an allowed country whose billing address lacks its details opens the update
     * screen instead.
     */
    @Test
    public void unusableInstrumentsAreNotPicked() throws Exception {
        Servers.start();
        createProfile("US");
        // Only CA is allowed, while the card is billed in US.
        PickInstrumentActivity activity = start(new String[] {"CA"});
        waitFor(activity, () -> activity.contentView.getVisibility() == View.VISIBLE);
        ItemSpec card = activity.profileResponse.lineItems[0];
        assertEquals(122, activity.getInstrumentStatus(card));

        // Moving the card to CA makes it allowed. With types set to {1}, picking it opens the
        // update screen instead of finishing.
        card.amount.info.appId = "CA";
        card.amount.types = new int[] {1};
        activity.onItemAdded(card);
        assertEquals("com.android.cts.gms.wallet.ACTION_UPDATE_INSTRUMENT",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /** Makes a profile with a card on the payments server, as the sign-up screen sends it. */
    static void createProfile(String country) throws Exception {
        // The documents are stored first; the request accepts their id "tos-1".
        Servers.PAYMENTS.putLegalDocuments(country, "https://payments.invalid/tos", "tos-1");
        PurchaseResponse request = new PurchaseResponse();
        request.buyer = new PurchaseRequest2();
        request.buyer.checkoutInfo = new ClientInfo();
        request.buyer.checkoutInfo.serialNumber = "Ada Lovelace";
        request.buyer.checkoutInfo.appId = country;
        request.buyer.itemDetails = new LineItem2();
        request.skus = new String[] {"tos-1"};
        // The profile goes as a form field: serialized with MessageNano, Base64 encoded, then
        // URL-encoded, since Base64 may hold '+', '/' and '=', which a form body reads otherwise.
        // The card number is digits only and needs no encoding.
        String form = "request=" + URLEncoder.encode(
                Base64.getEncoder().encodeToString(MessageNano.toByteArray(request)),
                StandardCharsets.UTF_8) + "&card_number=4111111111111111";
        HttpURLConnection connection = (HttpURLConnection) new URL(
                Servers.PAYMENTS.start() + "/inapp-secure/api/v1/create_profile").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        // The first profile gets the id "profile-1" and only its last four digits are kept. The
        // tests that call this rely on both.
        assertEquals("1111", Servers.PAYMENTS.profileCard("profile-1"));
    }

    private static PickInstrumentActivity start(String[] allowedCountries) {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("ada@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage("com.example.merchant").setFlowName("inapp")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
        Intent intent = new Intent(context, PickInstrumentActivity.class)
                .putExtra("com.android.cts.gms.wallet.buyFlowConfig", config)
                .putExtra("com.android.cts.gms.wallet.account", account)
                .putExtra("com.android.cts.gms.wallet.allowedCountryCodes", allowedCountries);
        return Robolectric.buildActivity(PickInstrumentActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 750 rounds of 20 ms, about 15 seconds, running host work and the main looper,
     * and fails if the condition never held.
     */
    private static void waitFor(Activity activity, java.util.function.BooleanSupplier done)
            throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
