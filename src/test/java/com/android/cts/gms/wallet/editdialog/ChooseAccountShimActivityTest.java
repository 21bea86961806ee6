package com.android.cts.gms.wallet.editdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.identity.intents.model.CountrySpecification;
import com.android.cts.gms.identity.intents.model.UserAddress;
import com.android.cts.gms.identity.intents.service.AddressCallbacksStub;
import com.android.cts.gms.identity.intents.service.IAddressService;
import com.android.cts.gms.wallet.address.RequestUserAddressActivity;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wallet.CreateWalletObjectsRequest;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.OfferWalletObject;
import com.android.cts.gms.wallet.OfferWalletObjectHolder;
import com.android.cts.gms.wallet.dynamite.service.client.WalletServiceClient;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;
import com.android.cts.gms.wallet.ipc.IOwService;
import com.android.cts.gms.wallet.ipc.WalletCallbacksStub;
import com.android.cts.gms.wallet.payform.PaymentFormActivity;
import com.android.cts.gms.wallet.common.ui.CrashActivity;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.checkout.buy.model.PurchaseRequest2;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.PurchaseResponse;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.AuthScopes;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The wallet's pending intents end at the shim, which settles the account and hands the intent on
 * to the screen that does its work, then hands that screen's result back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseAccountShimActivityTest {
    private final Account buyer = new Account("buyer@example.com", "com.google");
    private final Application app = RuntimeEnvironment.getApplication();
    private Bundle serviceResult;

    @After
    public void tearDown() {
        Servers.PAYMENTS.clear();
        Servers.stop();
    }

    /**
     * A merchant asks the address service for an address without naming an account: the picker
     * intent it gets, sent, reaches the shim, which takes the device's account and opens the
     * address picker; the picked address comes back as the shim's result.
     */
    @Test
    public void theAddressServicesIntentReachesThePickerAndItsAddressComesBack() throws Exception {
        Servers.start();
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        AccountManager.get(app).setAuthToken(buyer, OwServiceUtils.getOAuthScope(0), "token-1");
        AccountManager.get(app).setAuthToken(buyer, AuthScopes.forEnvironment(1), "token-1");
        Host.serve();
        Servers.setting("url:wallet_payments_production",
                "https://checkout.google.com rewrite " + Servers.PAYMENTS.start());
        createAddress("US", "1 Main St");

        // The merchant's request reaches the service parcelled; its constructor is the package's.
        java.lang.reflect.Constructor<UserAddressRequest> make =
                UserAddressRequest.class.getDeclaredConstructor();
        make.setAccessible(true);
        UserAddressRequest request = make.newInstance();
        request.countrySpecifications = Arrays.asList(new CountrySpecification("US"));
        bindAddressService().requestAddress(new AddressCallbacksStub() {
            @Override
            public void onResult(int code, Bundle data) {
                assertEquals(6, code);
                serviceResult = data;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        }, request, new Bundle());
        waitFor(() -> serviceResult != null);
        PendingIntent picker = serviceResult.getParcelable(
                "com.android.cts.gms.identity.intents.EXTRA_PENDING_INTENT");
        picker.send();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseAccountShimActivity.class.getName(), sent.getComponent().getClassName());

        ChooseAccountShimActivity shim =
                Robolectric.buildActivity(ChooseAccountShimActivity.class, sent).setup().get();
        ShadowActivity.IntentForResult opened = shadowOf(shim).getNextStartedActivityForResult();
        assertEquals(RequestUserAddressActivity.class.getName(),
                opened.intent.getComponent().getClassName());
        assertEquals(buyer, shim.buyFlowConfig.applicationParameters.account);

        RequestUserAddressActivity screen = Robolectric.buildActivity(
                RequestUserAddressActivity.class, opened.intent).setup().get();
        // The continue button is enabled once the profile's address is selected.
        android.view.View next = screen.findViewById(ViewIds.walletContinueButton);
        waitFor(next::isEnabled);
        next.performClick();
        shadowOf(shim).receiveResult(opened.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());

        assertTrue(shim.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shim).getResultCode());
        UserAddress address = shadowOf(shim).getResultIntent()
                .getParcelableExtra("com.android.cts.gms.identity.intents.EXTRA_ADDRESS");
        assertEquals("1 Main St", address.addressLine1);
    }

    /**
     * A merchant asks PaymentService for a masked wallet of a buyer who has not pre-authorized it:
     * the answer's intent, sent, reaches the shim, which opens the payment form on the buyer's
     * wallet; the buyer continues with the card held on the payments server and the masked wallet
     * comes back as the shim's result.
     */
    @Test
    public void theMaskedWalletIntentReachesTheBuyersSelectionAndItsWalletComesBack()
            throws Exception {
        Servers.start();
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-1");
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        createProfile();
        Host.serve();
        Bundle parameters = new Bundle();
        parameters.putString("androidPackageName", app.getPackageName());
        parameters.putInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT", 0);
        MaskedWalletRequest request = MaskedWalletRequest.newBuilder().setCurrencyCode("USD")
                .setTotalPrice("10.00").request;
        request.merchantTransactionId = "merchant-1";
        // The merchant takes prepaid cards too (category 1, the replacement's cards' category).
        request.allowPrepaidCards = true;
        int[] status = {-1};
        connectWallet().getMaskedWallet(request, parameters, new MaskedWalletAnswer() {
            @Override
            public void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params) {
                status[0] = statusCode;
                serviceResult = params;
            }
        });
        assertEquals(6, status[0]);
        PendingIntent chooser = serviceResult.getParcelable(
                "com.android.cts.gms.wallet.EXTRA_PENDING_INTENT");
        // The buyer signs in to the wallet on the way.
        AccountManager.get(app).setAuthToken(buyer, OwServiceUtils.getOAuthScope(0), "token-1");
        chooser.send();
        Intent sent = shadowOf(app).getNextStartedActivity();
        ChooseAccountShimActivity shim =
                Robolectric.buildActivity(ChooseAccountShimActivity.class, sent).setup().get();
        ShadowActivity.IntentForResult opened = shadowOf(shim).getNextStartedActivityForResult();
        assertEquals(PaymentFormActivity.class.getName(), opened.intent.getComponent().getClassName());

        MaskedWallet wallet = continueInForm(shim, opened);
        assertEquals("merchant-1", wallet.merchantTransactionId);
        assertEquals(buyer.name, wallet.email);
        assertEquals("transaction-1", wallet.googleTransactionId);
    }

    /**
     * A merchant changes a pre-authorized buyer's masked wallet: the intent of changeMaskedWallet,
     * sent, reaches the shim, which opens the payment form on the wallet's card and address (a
     * street without a city, which the server does not mark as one to complete); the buyer
     * continues and the masked wallet of the same transaction comes back.
     */
    @Test
    public void theChangeMaskedWalletIntentReachesTheFormAndItsWalletComesBack() throws Exception {
        Servers.start();
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-1");
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        AccountManager.get(app).setAuthToken(buyer, OwServiceUtils.getOAuthScope(0), "token-1");
        Bundle parameters = serveProfileWithAddress();
        IOwService service = connectWallet();
        MaskedWallet[] masked = new MaskedWallet[1];
        service.getMaskedWallet(MaskedWalletRequest.newBuilder().setCurrencyCode("USD")
                .setTotalPrice("10.00").setShippingAddressRequired(true).request, parameters,
                new MaskedWalletAnswer() {
                    @Override
                    public void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params) {
                        masked[0] = wallet;
                    }
                });
        service.sendRequestWithIds(masked[0].googleTransactionId, "teashop-0042", parameters,
                new MaskedWalletAnswer() {
                    @Override
                    public void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params) {
                        assertEquals(6, statusCode);
                        serviceResult = params;
                    }
                });
        ((PendingIntent) serviceResult.getParcelable("com.android.cts.gms.wallet.EXTRA_PENDING_INTENT")).send();
        ChooseAccountShimActivity shim = Robolectric.buildActivity(ChooseAccountShimActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MaskedWallet wallet = continueInForm(shim, shadowOf(shim).getNextStartedActivityForResult());
        assertEquals("transaction-1", wallet.googleTransactionId);
        assertEquals("teashop-0042", wallet.merchantTransactionId);
    }

    /**
     * A merchant asks for a masked wallet with a phone number, and the buyer's only address has
     * none: the payment form that the answer's intent opens through the shim asks the buyer to
     * choose another shipping address (the address listed, and a new one), and a new one opens
     * the add-address screen asking for the phone.
     */
    @Test
    public void aMaskedWalletNeedingAPhonePromptsForAnotherAddress() throws Exception {
        Servers.start();
        Servers.PAYMENTS.putLegalDocuments("US", "https://payments.invalid/us", "us-tos-1");
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        Bundle parameters = serveProfileWithAddress();
        MaskedWalletRequest request = MaskedWalletRequest.newBuilder().setCurrencyCode("USD")
                .setTotalPrice("10.00").setShippingAddressRequired(true).request;
        request.phoneNumberRequired = true;
        connectWallet().getMaskedWallet(request, parameters, new MaskedWalletAnswer() {
            @Override
            public void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params) {
                serviceResult = params;
            }
        });
        AccountManager.get(app).setAuthToken(buyer, OwServiceUtils.getOAuthScope(0), "token-1");
        ((PendingIntent) serviceResult.getParcelable("com.android.cts.gms.wallet.EXTRA_PENDING_INTENT")).send();
        ChooseAccountShimActivity shim = Robolectric.buildActivity(ChooseAccountShimActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class,
                shadowOf(shim).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringResources.address_not_found_title),
                shadowOf(prompt).getTitle().toString());
        assertEquals(2, prompt.getListView().getCount());
        assertTrue(!form.findViewById(ViewIds.walletContinueButton).isEnabled());

        shadowOf(prompt).clickOnItem(1);
        Intent add = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("com.android.cts.gms.wallet.ACTION_ADD_ADDRESS", add.getAction());
        assertTrue(add.getBooleanExtra("com.android.cts.gms.wallet.phoneNumberRequired", false));
    }

    /**
     * A crash while the flow's screen is open goes to the shim's CrashHandler: the screen is
     * closed, the crash screen is shown, the shim ends and the process is killed.
     */
    @Test
    public void aCrashInTheFlowShowsTheCrashScreen() {
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage(app.getPackageName())
                .setFlowName("onlinewallet")
                .setApplicationParameters(ApplicationParameters.newBuilder().parameters).build();
        Intent sent = OwServiceUtils.buildMaskedWalletIntent(config,
                MaskedWalletRequest.newBuilder().setCurrencyCode("USD").request, null, null, null,
                1, null);
        org.robolectric.android.controller.ActivityController<ChooseAccountShimActivity> controller =
                Robolectric.buildActivity(ChooseAccountShimActivity.class, sent).setup();
        ChooseAccountShimActivity shim = controller.get();
        assertEquals(PaymentFormActivity.class.getName(),
                shadowOf(shim).getNextStartedActivityForResult().intent.getComponent().getClassName());

        Thread main = Thread.currentThread();
        main.getUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException("crash"));

        assertNull(shim.pendingRequestCode);
        Intent crash = shadowOf(shim).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        assertTrue(shim.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        controller.destroy();

        // The crash screen tells the buyer; a tap closes it.
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        android.widget.TextView message = (android.widget.TextView)
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(StringResources.generic_error_message), message.getText().toString());
        message.performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * A full wallet that needs the card's security code answers with the instrument
     * authentication intent: sent, it reaches the shim, which opens the payment form on the
     * security code step for that card.
     */
    @Test
    public void theAuthenticationIntentOpensTheSecurityCodeStep() throws Exception {
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        Host.serve();
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage(app.getPackageName())
                .setFlowName("onlinewallet")
                .setApplicationParameters(ApplicationParameters.newBuilder().parameters).build();
        com.google.checkout.inapp.proto.ItemSpec card = new com.google.checkout.inapp.proto.ItemSpec();
        card.id = "instrument-1";
        card.title = "1111";
        com.google.ab.b.a.a.a.a.i_2 fullWalletRequest = new com.google.ab.b.a.a.a.a.i_2();
        fullWalletRequest.f = "transaction-1";
        OwServiceUtils.createAuthenticateInstrumentIntent(app, card, fullWalletRequest, config).send();
        Intent sent = shadowOf(app).getNextStartedActivity();
        ChooseAccountShimActivity shim =
                Robolectric.buildActivity(ChooseAccountShimActivity.class, sent).setup().get();
        ShadowActivity.IntentForResult opened = shadowOf(shim).getNextStartedActivityForResult();
        assertEquals(PaymentFormActivity.class.getName(), opened.intent.getComponent().getClassName());

        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class,
                opened.intent).setup().get();
        AuthenticateInstrumentFragment step = (AuthenticateInstrumentFragment)
                form.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        assertEquals("instrument-1", step.instrument.id);
        assertEquals("transaction-1", step.protoRequest.f);
        assertEquals(buyer, step.account);
    }

    /**
     * A merchant's offer to save in the buyer's wallet: the wallet service's intent, sent, reaches
     * the shim, which opens the saving screen; Save keeps the offer on the payments server and the
     * screen's RESULT_OK is the shim's result.
     */
    @Test
    public void theWalletObjectsIntentSavesTheOffer() throws Exception {
        Servers.start();
        shadowOf(AccountManager.get(app)).addAccount(buyer);
        AccountManager.get(app).setAuthToken(buyer, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        Bundle parameters = new Bundle();
        parameters.putString("androidPackageName", app.getPackageName());
        parameters.putInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT", 0);
        java.lang.reflect.Constructor<CreateWalletObjectsRequest> make =
                CreateWalletObjectsRequest.class.getDeclaredConstructor();
        make.setAccessible(true);
        CreateWalletObjectsRequest request = make.newInstance();
        OfferWalletObjectHolder offer = OfferWalletObject.newBuilder();
        offer.offer.commonWalletObject = offer.walletObject.commonWalletObject;
        offer.offer.commonWalletObject.issuerName = "Example Coffee";
        offer.offer.commonWalletObject.programName = "Free refill";
        java.lang.reflect.Constructor<com.android.cts.gms.wallet.wobs.WalletObjectMessage> message =
                com.android.cts.gms.wallet.wobs.WalletObjectMessage.class.getDeclaredConstructor();
        message.setAccessible(true);
        offer.offer.commonWalletObject.messages.add(message.newInstance());
        ((com.android.cts.gms.wallet.wobs.WalletObjectMessage) offer.offer.commonWalletObject.messages.get(0))
                .header = "10% off";
        java.lang.reflect.Constructor<com.android.cts.gms.wallet.wobs.TimeInterval> interval =
                com.android.cts.gms.wallet.wobs.TimeInterval.class.getDeclaredConstructor(int.class, long.class, long.class);
        interval.setAccessible(true);
        ((com.android.cts.gms.wallet.wobs.WalletObjectMessage) offer.offer.commonWalletObject.messages.get(0))
                .interval = interval.newInstance(1, 1000L, 2000L);
        java.lang.reflect.Constructor<com.android.cts.gms.wallet.wobs.UriData> uri =
                com.android.cts.gms.wallet.wobs.UriData.class.getDeclaredConstructor(int.class, String.class, String.class);
        uri.setAccessible(true);
        ((com.android.cts.gms.wallet.wobs.WalletObjectMessage) offer.offer.commonWalletObject.messages.get(0))
                .actionUri = uri.newInstance(1, "https://coffee.example/redeem", "Redeem");
        ((com.android.cts.gms.wallet.wobs.WalletObjectMessage) offer.offer.commonWalletObject.messages.get(0))
                .imageUri = uri.newInstance(1, "https://coffee.example/cup.png", "A cup");
        request.offerWalletObject = offer.offer;
        // The request comes from the merchant's app in a parcel.
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        request = CreateWalletObjectsRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        int[] status = {-1};
        connectWallet().createWalletObjects(request, parameters, new MaskedWalletAnswer() {
            @Override
            public void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params) {}

            @Override
            public void onResult(int statusCode, Bundle params) {
                status[0] = statusCode;
                serviceResult = params;
            }
        });
        assertEquals(6, status[0]);
        ((PendingIntent) serviceResult.getParcelable("com.android.cts.gms.wallet.EXTRA_PENDING_INTENT")).send();
        ChooseAccountShimActivity shim = Robolectric.buildActivity(ChooseAccountShimActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult opened = shadowOf(shim).getNextStartedActivityForResult();
        assertEquals(ErrorHandler.class.getName(), opened.intent.getComponent().getClassName());

        ErrorHandler screen = Robolectric.buildActivity(ErrorHandler.class, opened.intent).setup().get();
        screen.findViewById(ViewIds.walletContinueButton).performClick();
        waitFor(screen::isFinishing);
        shadowOf(shim).receiveResult(opened.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(shim).getResultCode());
        assertEquals(1, Servers.PAYMENTS.walletObjects().size());
        // The offer's message reaches the server with it.
        assertEquals("10% off", ((com.google.k.a.a.a.p) Servers.PAYMENTS.walletObjects().get(0)).a.f[0].a);
        assertEquals(2000L, ((com.google.k.a.a.a.p) Servers.PAYMENTS.walletObjects().get(0)).a.f[0].e.b.a);
        // Its action link, not its image, is the link kept with it.
        assertEquals("https://coffee.example/redeem",
                ((com.google.k.a.a.a.p) Servers.PAYMENTS.walletObjects().get(0)).a.f[0].d.a);
    }

    private IAddressService bindAddressService() throws Exception {
        IBinder[] broker = new IBinder[1];
        app.bindService(new Intent("com.android.cts.gms.identity.service.BIND")
                .setPackage(app.getPackageName()), new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder binder) {
                        broker[0] = binder;
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {}
                }, android.content.Context.BIND_AUTO_CREATE);
        Host.runPending();
        IBinder[] service = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(12);
        request.packageName = app.getPackageName();
        GmsServiceBroker.requestService(broker[0], new GmsCallbacksStub() {
            @Override
            public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
                service[0] = binder;
            }
        }, request);
        assertNotNull(service[0]);
        return (IAddressService) service[0].queryLocalInterface(
                "com.android.cts.gms.identity.intents.internal.IAddressService");
    }

    /** The masked wallet answer alone; the other answers are not asked for. */
    private abstract static class MaskedWalletAnswer extends WalletCallbacksStub {
        @Override
        public void onFullWallet(int statusCode, FullWallet wallet, Bundle params) {}

        @Override
        public void onBooleanResult(int statusCode, boolean value, Bundle params) {}

        @Override
        public void onInstruments(Status status, GetInstrumentsResponse instruments, Bundle params) {}

        @Override
        public void onResult(int statusCode, Bundle params) {}

        @Override
        public void onVerified(int statusCode, boolean isValid, Bundle params) {}
    }

    private IOwService connectWallet() {
        boolean[] connected = new boolean[1];
        WalletServiceClient client = new WalletServiceClient(app, new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                connected[0] = true;
            }

            @Override
            public void onConnectionSuspended(int cause) {}
        }, null);
        client.connect();
        Host.runPending();
        assertTrue(connected[0]);
        return (IOwService) client.getService();
    }

    /**
     * Keeps a wallet profile with a card (the buyer's billing address, the US documents accepted)
     * on the payments server, as the sign-up screen sends it.
     */
    private static void createProfile() throws Exception {
        PurchaseResponse request = new PurchaseResponse();
        request.buyer = new PurchaseRequest2();
        request.buyer.checkoutInfo = new ClientInfo();
        request.buyer.checkoutInfo.serialNumber = "Grace Hopper";
        request.buyer.checkoutInfo.appId = "US";
        request.buyer.checkoutInfo.featureFlags = new String[] {"1 Navy Yard"};
        request.buyer.checkoutInfo.carrier = "Arlington";
        request.buyer.note = "+1 202 555 0100";
        request.buyer.itemDetails = new LineItem2();
        request.skus = new String[] {"us-tos-1"};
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
    }

    /**
     * Serves the wallet with the buyer's profile and the address "12 Kings Rd" on the payments
     * server; the calling app's parameters.
     */
    private Bundle serveProfileWithAddress() throws Exception {
        Host.serve();
        createProfile();
        createAddress("US", "12 Kings Rd");
        Bundle parameters = new Bundle();
        parameters.putString("androidPackageName", app.getPackageName());
        parameters.putInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT", 0);
        return parameters;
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
            out.write(MessageNano.toByteArray(request));
        }
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * The payment form that the shim opened: once Continue is enabled the buyer continues, and the
     * form's result goes back to the shim, which ends OK with the masked wallet.
     */
    private static MaskedWallet continueInForm(ChooseAccountShimActivity shim,
            ShadowActivity.IntentForResult opened) throws Exception {
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class,
                opened.intent).setup().get();
        android.view.View next = form.findViewById(ViewIds.walletContinueButton);
        waitFor(next::isEnabled);
        next.performClick();
        waitFor(form::isFinishing);
        shadowOf(shim).receiveResult(opened.intent, shadowOf(form).getResultCode(),
                shadowOf(form).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(shim).getResultCode());
        return shadowOf(shim).getResultIntent()
                .getParcelableExtra("com.android.cts.gms.wallet.EXTRA_MASKED_WALLET");
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
