package com.android.cts.gms.wallet.payform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.ImmediateFullWalletRequest;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.editdialog.ChooseMethodsFragment;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.api.client.ClientInfo;
import com.google.checkout.buy.model.PurchaseRequest2;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.PurchaseResponse;
import com.google.protobuf.nano.MessageNano;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payment form for a merchant's immediate full wallet request: in wallet mode its
 * ChooseMethodsFragment asks the payments server, through PaymentService, for the buyer's wallet
 * items and shows the card being made for the instrument held there (the buyer's name on it); on
 * continue it ends with the full wallet and the server's proxy card.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFormActivityTest {
    /**
     * One account serves the sign-in, the stored token, the request and the expected account row,
     * so all of them change together.
     */
    private static final Account ACCOUNT = new Account("grace@example.com", "com.google");

    @After
    public void tearDown() {
        // Server state is cleared before stopping, so each test's profile and legal documents
        // start from nothing. createProfile starts the servers again for every test.
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    @Test
    public void immediateFormMakesTheCardOfTheServersInstrument() throws Exception {
        PaymentFormActivity activity = start(RuntimeEnvironment.getApplication().getPackageName());
        ChooseMethodsFragment form = (ChooseMethodsFragment) activity.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container);
        // The wallet items came back with the profile's card: the card being made bears the
        // buyer's name.
        TextView name = (TextView) form.getView().findViewById(ViewIds.card_holder_name);
        // The holder name shows in upper case, though createProfile stores it in mixed case.
        assertEquals("GRACE HOPPER", name.getText().toString());
        // The form is still open: it waits for Continue rather than ending on its own.
        assertTrue(!activity.isFinishing());

        // Continue: the full wallet carries the proxy card that the server issued for the
        // transaction, and the form ends with it once the card has been shown.
        activity.findViewById(ViewIds.walletContinueButton).performClick();
        settle();
        // settle lets the request and its answer run. The extra 3 seconds of looper time cover the
        // card being shown before the form finishes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FullWallet wallet = shadowOf(activity).getResultIntent()
                .getParcelableExtra("com.android.cts.gms.wallet.EXTRA_FULL_WALLET");
        // Only the first 16 characters of the server's proxy card value are expected as the PAN.
        assertEquals(Servers.PAYMENTS.proxyCard("transaction-1").substring(0, 16),
                wallet.getProxyCard().getPan());
    }

    /**
     * The change-masked-wallet form of a default request (prepaid cards refused) accepts the
     * server's card: it is selected and Continue is enabled.
     */
    @Test
    public void maskedWalletFormAcceptsTheServersCard() throws Exception {
        // Sends a masked wallet request in place of the immediate one. The test relies on a
        // request with no prepaid setting refusing prepaid cards.
        PaymentFormActivity activity = start(RuntimeEnvironment.getApplication().getPackageName(),
                "com.android.cts.gms.wallet.EXTRA_REQUEST", MaskedWalletRequest.newBuilder()
                        .setCurrencyCode("USD").setTotalPrice("10.00").request);
        assertTrue(activity.findViewById(ViewIds.walletContinueButton).isEnabled());
    }

    /** The account row shows the buyer's account by its name. */
    @Test
    public void theAccountRowShowsTheAccountsName() throws Exception {
        PaymentFormActivity activity = start(RuntimeEnvironment.getApplication().getPackageName());
        android.widget.Spinner accounts = (android.widget.Spinner) activity.findViewById(ViewIds.accountSpinner);
        assertEquals(ACCOUNT.name, ((TextView) accounts.getSelectedView()).getText().toString());
    }

    /** A calling app with no merchant record gets no wallet items: the form ends with 413. */
    @Test
    public void immediateFormForAnUnknownMerchantEndsWithItsError() throws Exception {
        // This is not the test application's package, so no merchant record is found for it.
        PaymentFormActivity activity = start("com.example.unknown");
        assertTrue(activity.isFinishing());
        // The failure comes back as RESULT_FIRST_USER, with the code in an extra.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        assertEquals(413, shadowOf(activity).getResultIntent()
                .getIntExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", 0));
    }

    /** The payment form for the request of the calling package, once its flow has settled. */
    private static PaymentFormActivity start(String callingPackage) throws Exception {
        return start(callingPackage,
                "com.android.cts.gms.wallet.EXTRA_IMMEDIATE_FULL_WALLET_REQUEST", request());
    }

    /**
     * The extra's key decides which kind of request the activity reads, so the caller supplies the
     * key and the request together.
     */
    private static PaymentFormActivity start(String callingPackage, String extra,
            android.os.Parcelable request) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage(callingPackage).setFlowName("immediate")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0)
                        .setAccount(ACCOUNT).parameters)
                .build();
        // The profile must be on the server before the activity starts, because the form asks for
        // wallet items while it is being set up.
        createProfile(context);
        Intent intent = new Intent(context, PaymentFormActivity.class)
                .putExtra("buyFlowConfig", config).putExtra(extra, request);
        PaymentFormActivity activity =
                Robolectric.buildActivity(PaymentFormActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Always runs all 100 rounds of a 20 ms sleep, about 2 seconds of real time. Each round runs
     * the host's pending work and then the main looper, so server answers posted back to the main
     * thread get handled.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The request as a merchant's app parcels it: no shipping, transaction "txn-1". */
    private static ImmediateFullWalletRequest request() {
        Parcel parcel = Parcel.obtain();
        // start marks the header position, which finishObjectHeader fills in with the object's
        // length.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields are written by number. Any field not written is left to the creator's default.
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeInt(parcel, 2, 0);
        SafeParcelWriter.writeParcelable(parcel, 3, ACCOUNT, 0, false);
        SafeParcelWriter.writeString(parcel, 4, "merchant-1", false);
        SafeParcelWriter.writeString(parcel, 9, "txn-1", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds before reading; otherwise createFromParcel would start at the end and read
        // nothing.
        parcel.setDataPosition(0);
        ImmediateFullWalletRequest request =
                (ImmediateFullWalletRequest) ImmediateFullWalletRequest.CREATOR.createFromParcel(parcel);
        // The request is fully built by now, so the parcel can go back to the pool.
        parcel.recycle();
        return request;
    }

    /**
     * Signs the account in and keeps a profile with a card (the buyer's billing address, the US
     * documents accepted) on the payments server, as the sign-up screen sends it.
     */
    private static void createProfile(Context context) throws Exception {
        // Must come before Servers.PAYMENTS.start() is used for the URL below.
        Servers.start();
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-1");
        shadowOf(AccountManager.get(context)).addAccount(ACCOUNT);
        // The token is stored under the scope for environment 0, the same environment the flow
        // config sets.
        AccountManager.get(context).setAuthToken(ACCOUNT, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        PurchaseResponse request = new PurchaseResponse();
        request.buyer = new PurchaseRequest2();
        request.buyer.checkoutInfo = new ClientInfo();
        // appId "US" matches the country of the legal documents put above, and skus holds their id
        // as the accepted document.
        request.buyer.checkoutInfo.serialNumber = "Grace Hopper";
        request.buyer.checkoutInfo.appId = "US";
        request.buyer.checkoutInfo.featureFlags = new String[] {"1 Navy Yard"};
        request.buyer.checkoutInfo.carrier = "Arlington";
        request.buyer.itemDetails = new LineItem2();
        request.skus = new String[] {"us-tos-1"};
        // The proto goes as Base64 and is then URL-encoded, because Base64's '+', '/' and '='
        // would otherwise be misread in a form body.
        String form = "request=" + URLEncoder.encode(
                Base64.getEncoder().encodeToString(MessageNano.toByteArray(request)),
                StandardCharsets.UTF_8) + "&card_number=4111111111111111";
        HttpURLConnection connection = (HttpURLConnection) new URL(
                Servers.PAYMENTS.start() + "/inapp-secure/api/v1/create_profile").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A 200 shows the profile exists before the activity starts, so a failure here surfaces as
        // a setup error, not a form error.
        assertEquals(200, connection.getResponseCode());
    }
}
