package com.android.cts.gms.wallet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.FullWalletRequest;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.dynamite.service.client.WalletServiceClient;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;
import com.android.cts.gms.wallet.ipc.IOwService;
import com.android.cts.gms.wallet.ipc.WalletCallbacksStub;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.service.inapp.CreateAddressRequest;
import com.android.cts.gms.wallet.service.inapp.CreateProfileRequest;
import com.android.cts.gms.wallet.service.inapp.IIaService;
import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.api.client.ClientInfo;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.buy.request.Name;
import com.google.checkout.buy.request.Order;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.PurchaseResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The client apps' online wallet binder (NetworkOwService), reached as WalletServiceClient reaches it. */
@RunWith(RobolectricTestRunner.class)
public class WalletServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Account account = new Account("ada@example.com", "com.google");
    /** The client apps' wallet binder, once connected. */
    private IOwService service;

    /** What the service answered: the status code and the boolean or masked wallet. */
    private static final class Answers extends WalletCallbacksStub {
        int status = -1;
        Boolean result;
        MaskedWallet maskedWallet;
        FullWallet fullWallet;

        @Override
        public void onBooleanResult(int statusCode, boolean value, Bundle params) {
            status = statusCode;
            result = value;
        }

        @Override
        public void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params) {
            status = statusCode;
            maskedWallet = wallet;
        }

        @Override
        public void onFullWallet(int statusCode, FullWallet wallet, Bundle params) {
            status = statusCode;
            fullWallet = wallet;
        }

        /**
         * These callbacks are not used by the tests here.
         */
        @Override
        public void onInstruments(Status status, GetInstrumentsResponse instruments, Bundle params) {
        }

        @Override
        public void onResult(int statusCode, Bundle params) {
        }

        @Override
        public void onVerified(int statusCode, boolean isValid, Bundle params) {
        }
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * onConnected must fire while pending host work runs; the assert fails fast if the client did
     * not connect.
     */
    private IOwService connect() {
        Host.serve();
        final boolean[] connected = new boolean[1];
        WalletServiceClient client = new WalletServiceClient(context, new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                connected[0] = true;
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        }, null);
        client.connect();
        Host.runPending();
        assertTrue(connected[0]);
        return (IOwService) client.getService();
    }

    private Bundle parameters() {
        Bundle parameters = new Bundle();
        // The caller's package and environment 0 go with every call; the token scope below uses
        // the same 0.
        parameters.putString("androidPackageName", context.getPackageName());
        parameters.putInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT", 0);
        return parameters;
    }

    /** A buyer whose payments token the app can have without asking has pre-authorized it; none, not. */
    @Test
    public void preAuthorizationFollowsThePaymentsToken() throws Exception {
        IOwService service = connect();
        Answers none = new Answers();
        service.getAccountInfo(parameters(), none);
        // No account on the device is still status 0, with a false result rather than an error
        // status.
        assertEquals(0, none.status);
        assertEquals(Boolean.FALSE, none.result);

        // The account and token are added after connecting; the next call sees them without a
        // reconnect.
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Answers preAuthorized = new Answers();
        service.getAccountInfo(parameters(), preAuthorized);
        assertEquals(Boolean.TRUE, preAuthorized.result);
    }

    /** A masked wallet request without a currency or with a malformed total is refused (404). */
    @Test
    public void invalidMaskedWalletRequestIsRefused() throws Exception {
        IOwService service = connect();
        // No currency code is set and the total has three decimals.
        MaskedWalletRequest request = MaskedWalletRequest.newBuilder().setTotalPrice("12.345").request;
        Answers answers = new Answers();
        service.getMaskedWallet(request, parameters(), answers);
        assertEquals(404, answers.status);
    }

    /**
     * A pre-authorized buyer gets the masked wallet straight from the payments server: its
     * transaction id, the buyer's email and the shipping address held there.
     */
    @Test
    public void preAuthorizedBuyerGetsTheMaskedWalletFromTheServer() throws Exception {
        MaskedWallet wallet = preAuthorizedMaskedWallet();

        assertEquals("transaction-1", wallet.googleTransactionId);
        assertEquals("ada@example.com", wallet.email);
        assertEquals("GB", wallet.shippingAddress.countryCode);
        assertEquals("Ada Lovelace", wallet.shippingAddress.name);
        assertEquals("Ada Lovelace", wallet.buyerShippingAddress.name);
    }

    /**
     * The full wallet of that masked wallet: the proxy card that the payments server issued for
     * the transaction, its number decoded with the request's one-time key.
     */
    @Test
    public void fullWalletCarriesTheServersProxyCard() throws Exception {
        MaskedWallet masked = preAuthorizedMaskedWallet();
        // Field ids must be those the creator reads; the transaction id in field 2 ties this
        // request to the masked wallet.
        FullWalletRequest request = read(FullWalletRequest.CREATOR, parcel -> {
            SafeParcelWriter.writeInt(parcel, 1, 1);
            SafeParcelWriter.writeString(parcel, 2, masked.googleTransactionId, false);
        });
        // The same total and currency as the masked wallet request: 10.00 GBP.
        request.cart = (Cart) read(Cart.CREATOR, parcel -> {
            SafeParcelWriter.writeInt(parcel, 1, 1);
            SafeParcelWriter.writeString(parcel, 2, "10.00", false);
            SafeParcelWriter.writeString(parcel, 3, "GBP", false);
        });
        Answers answers = new Answers();
        // Uses the service connection that preAuthorizedMaskedWallet stored in the field.
        service.getFullWallet(request, parameters(), answers);

        assertEquals(0, answers.status);
        // The card number handed out is the first 16 characters of the proxy card that the server
        // issued for this transaction.
        assertEquals(Servers.PAYMENTS.proxyCard(masked.googleTransactionId).substring(0, 16),
                answers.fullWallet.getProxyCard().getPan());
    }

    /** An object as its creator reads it from the fields that the writer puts in a safe parcel. */
    private static <T> T read(android.os.Parcelable.Creator<T> creator, java.util.function.Consumer<Parcel> fields) {
        // The header is finished after the fields so their length is known, and the position is
        // rewound to 0 before the creator reads.
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        fields.accept(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        T object = creator.createFromParcel(parcel);
        parcel.recycle();
        return object;
    }

    /**
     * The masked wallet of a buyer who has pre-authorized the merchant: the payments server holds
     * the buyer's address and a profile with a card.
     */
    private MaskedWallet preAuthorizedMaskedWallet() throws Exception {
        // The server is cleared and the account gets its token before connecting, so the wallet
        // service sees the buyer as pre-authorized.
        Servers.start();
        Servers.PAYMENTS.clear();
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        service = connect();
        IIaService ia = IIaServiceStub.asInterface(bindIa());
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage("com.example.merchant")
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters).build();
        BuyRequest address = new BuyRequest();
        address.billingInfo = new ClientInfo();
        address.billingInfo.serialNumber = "Ada Lovelace";
        // The name and "GB" come back in the masked wallet as its shipping name and country code.
        address.billingInfo.appId = "GB";
        ia.createAddress(config, new CreateAddressRequest(account, address));
        // The legal document for GB has id tos-1; the profile below lists that same id.
        Servers.PAYMENTS.putLegalDocuments("GB", "https://example.com/tos", "tos-1");
        PurchaseResponse profile = new PurchaseResponse();
        profile.buyer = new com.google.checkout.buy.model.PurchaseRequest2();
        profile.buyer.checkoutInfo = address.billingInfo;
        profile.buyer.itemDetails = new LineItem2();
        profile.buyer.itemDetails.kind = 1;
        profile.buyer.itemDetails.target = new Order();
        profile.buyer.itemDetails.target.billing = new Name();
        profile.buyer.itemDetails.target.billing.firstName = "4111111111111111";
        profile.buyer.itemDetails.target.billing.lastName = "123";
        profile.skus = new String[] {"tos-1"};
        // The profile must be created before the masked wallet request, which is answered from it.
        assertEquals(10, ia.createProfile(config, new CreateProfileRequest(account, profile)).getResponseType());

        // Shipping is required so the masked wallet carries the address stored on the server.
        MaskedWalletRequest request = MaskedWalletRequest.newBuilder().setCurrencyCode("GBP")
                .setTotalPrice("10.00").setShippingAddressRequired(true).request;
        Answers answers = new Answers();
        service.getMaskedWallet(request, parameters(), answers);
        assertEquals(0, answers.status);
        return answers.maskedWallet;
    }

    /**
     * Binds the in-app service in the same package; the binder stays null unless the bind
     * completes while pending host work runs.
     */
    private android.os.IBinder bindIa() {
        final android.os.IBinder[] binder = new android.os.IBinder[1];
        context.bindService(new android.content.Intent("com.android.cts.gms.wallet.service.ia.IIaService")
                .setPackage(context.getPackageName()), new android.content.ServiceConnection() {
            @Override
            public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
                binder[0] = service;
            }

            @Override
            public void onServiceDisconnected(android.content.ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        Host.runPending();
        return binder[0];
    }
}
