package com.android.cts.gms.wallet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.service.cachedinternal.FullWalletResponse;
import com.android.cts.gms.wallet.service.cachedinternal.GetFullWalletForBuyerSelectionServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.GetMaskedWalletForBuyerSelectionServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.GetWalletItemsServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.IOwInternalService;
import com.android.cts.gms.wallet.service.cachedinternal.OwInternalServiceStub;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.service.inapp.CreateAddressRequest;
import com.android.cts.gms.wallet.service.inapp.CreateProfileRequest;
import com.android.cts.gms.wallet.service.inapp.IIaService;
import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.api.client.ClientInfo;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.ab.b.a.a.a.a.i_2;
import com.google.billing.purchase.InAppOrderRequest;
import com.google.billing.purchase.InAppSessionRequest;
import com.google.billing.purchase.SyncRequest;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.billing.purchase.ItemDetails;
import com.google.ab.b.a.a.a.a.u;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.PurchaseResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payments service's online-wallet internal binder against the payments server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class OwInternalServiceTest {
    private final Account account = new Account("ada@example.com", "com.google");
    /**
     * Set by the connection callback. bind resets it first, so a binder from an earlier bind
     * cannot pass the null check.
     */
    private IBinder binder;

    @After
    public void tearDown() {
        Servers.stop();
    }

    private IBinder bind(String action) {
        Context context = RuntimeEnvironment.getApplication();
        binder = null;
        // The package is set to this app, so the action resolves to the test application's own
        // service.
        context.bindService(new Intent(action).setPackage(context.getPackageName()), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // Lets the bind complete and onServiceConnected run before the binder is checked.
        Host.runPending();
        assertNotNull(binder);
        return binder;
    }

    /**
     * The order matters. Servers are started and cleared, the account and token are in place and
     * the host is serving before the service is bound, so its first request finds them all.
     */
    private IOwInternalService start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Servers.start();
        Servers.PAYMENTS.clear();
        shadowOf(AccountManager.get(context)).addAccount(account);
        // The token is stored under the scope for environment 0, the environment config() sets.
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        return OwInternalServiceStub.asInterface(bind("com.android.cts.gms.wallet.service.ow.IOwInternalService"));
    }

    private static BuyFlowConfig config(String callingPackage) {
        return BuyFlowConfig.newBuilder()
                .setCallingPackage(callingPackage)
                .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
                .build();
    }

    /**
     * The header is empty. false keeps the persistent cache out of it, unlike the test that passes
     * true.
     */
    private static GetWalletItemsServiceRequest itemsRequest(Account account) {
        ItemDetails request = new ItemDetails();
        request.header = new u();
        return new GetWalletItemsServiceRequest(account, request, false);
    }

    /** The wallet items come from the payments server: the address stored there, selected. */
    @Test
    public void walletItemsHoldTheServersAddresses() throws Exception {
        IOwInternalService service = start();
        BuyRequest address = new BuyRequest();
        address.billingInfo = new ClientInfo();
        address.billingInfo.serialNumber = "Ada Lovelace";
        address.token = "555-0100";
        // The address is created through the in-app service under a merchant package, then read
        // through the internal service under the app's own package.
        IIaServiceStub.asInterface(bind("com.android.cts.gms.wallet.service.ia.IIaService"))
                .createAddress(config("com.example.merchant"), new CreateAddressRequest(account, address));

        String self = RuntimeEnvironment.getApplication().getPackageName();
        // The app's own package is installed, so it has a merchant record, unlike
        // unknownMerchantIsMissingData.
        ServerResponse response = service.getWalletItems(config(self), itemsRequest(account));

        // 19 is the wallet items response type in every test here.
        assertEquals(19, response.getResponseType());
        PurchaseRequest2 items = (PurchaseRequest2) response.getProto();
        assertEquals(1, items.options.length);
        assertEquals("Ada Lovelace", items.options[0].info.serialNumber);
        assertTrue(items.options[0].shipping);
    }

    /** A second call for the same request is answered from the response cache, not the server. */
    @Test
    public void walletItemsAreAnsweredFromTheResponseCache() throws Exception {
        IOwInternalService service = start();
        BuyRequest address = new BuyRequest();
        address.billingInfo = new ClientInfo();
        address.billingInfo.serialNumber = "Ada Lovelace";
        IIaServiceStub.asInterface(bind("com.android.cts.gms.wallet.service.ia.IIaService"))
                .createAddress(config("com.example.merchant"), new CreateAddressRequest(account, address));
        String self = RuntimeEnvironment.getApplication().getPackageName();
        service.getWalletItems(config(self), itemsRequest(account));

        // With server state cleared, the second answer can only come from the cache, keyed by an
        // equal request.
        Servers.PAYMENTS.clear();
        ServerResponse cached = service.getWalletItems(config(self), itemsRequest(account));

        assertEquals(19, cached.getResponseType());
        assertEquals("Ada Lovelace", ((PurchaseRequest2) cached.getProto()).options[0].info.serialNumber);
    }

    /**
     * A request that opts into the persistent cache is answered from the instruments and addresses
     * kept on the device: only instruments of priority 0, and an archived address outside the
     * allowed countries loses its flag and gets type 2.
     */
    @Test
    public void walletItemsFromThePersistentCacheKeepOnlyUsableEntries() throws Exception {
        IOwInternalService service = start();
        // Only usable sets priority 0. hidden leaves priority unset, and the test expects it to be
        // dropped.
        com.google.checkout.inapp.proto.ItemSpec usable = new com.google.checkout.inapp.proto.ItemSpec();
        usable.id = "card-1";
        usable.priority = 0;
        com.google.checkout.inapp.proto.ItemSpec hidden = new com.google.checkout.inapp.proto.ItemSpec();
        hidden.id = "card-2";
        com.google.checkout.inapp.proto.detail.Address2 archived = new com.google.checkout.inapp.proto.detail.Address2();
        archived.archived = true;
        com.google.billing.checkout.LineItemsRequest kept = new com.google.billing.checkout.LineItemsRequest();
        kept.lineItems = new com.google.checkout.inapp.proto.ItemSpec[] {usable, hidden};
        kept.offers = new com.google.checkout.inapp.proto.detail.Address2[] {archived};
        InstrumentCache cache = new InstrumentCache(RuntimeEnvironment.getApplication());
        cache.save(account, 0, kept, 0);
        // A card a buy flow changed takes the place of the kept one of its id.
        com.google.checkout.inapp.proto.ItemSpec changed = new com.google.checkout.inapp.proto.ItemSpec();
        changed.id = "card-1";
        changed.priority = 0;
        changed.code = "4242";
        // Replaces card-1 in the kept set, so the answer's single instrument carries code "4242".
        cache.putInstrument(account, 0, changed, "card-1");

        String self = RuntimeEnvironment.getApplication().getPackageName();
        ItemDetails request = new ItemDetails();
        request.header = new u();
        ServerResponse response = service.getWalletItems(config(self),
                new GetWalletItemsServiceRequest(account, request, true));

        assertEquals(19, response.getResponseType());
        PurchaseRequest2 items = (PurchaseRequest2) response.getProto();
        assertEquals(2, items.mode);
        assertEquals(1, items.items.length);
        assertEquals("card-1", items.items[0].id);
        assertEquals("4242", items.items[0].code);
        // The archived address has no country, so it is outside the allowed ones: its flag is
        // cleared and type 2 is appended last.
        assertEquals(false, items.options[0].archived);
        assertEquals(2, items.options[0].types[items.options[0].types.length - 1]);
    }

    /** A caller that is not an installed app has no merchant record: the request is not sent. */
    @Test
    public void unknownMerchantIsMissingData() throws Exception {
        IOwInternalService service = start();
        ServerResponse response = service.getWalletItems(config("com.example.not.installed"), itemsRequest(account));
        // 22 comes back without the request reaching the server.
        assertEquals(22, response.getResponseType());
    }

    /**
     * The full wallet of the buyer's selection (sent with the merchant's record, which the
     * selection lacks): the server's profile and the address chosen.
     */
    @Test
    public void fullWalletHoldsTheSelectedAddress() throws Exception {
        IOwInternalService service = start();
        IIaService ia = IIaServiceStub.asInterface(bind("com.android.cts.gms.wallet.service.ia.IIaService"));
        BuyRequest address = new BuyRequest();
        address.billingInfo = new ClientInfo();
        address.billingInfo.serialNumber = "Ada Lovelace";
        ia.createAddress(config("com.example.merchant"), new CreateAddressRequest(account, address));
        // Documents for GB match the profile's appId and skus, which lets createProfile succeed
        // with 10.
        Servers.PAYMENTS.putLegalDocuments("GB", "https://example.com/tos", "tos-1");
        PurchaseResponse profile = new PurchaseResponse();
        profile.buyer = new com.google.checkout.buy.model.PurchaseRequest2();
        profile.buyer.checkoutInfo = new ClientInfo();
        profile.buyer.checkoutInfo.serialNumber = "Ada Lovelace";
        profile.buyer.checkoutInfo.appId = "GB";
        profile.skus = new String[] {"tos-1"};
        assertEquals(10, ia.createProfile(config("com.example.merchant"), new CreateProfileRequest(account, profile)).getResponseType());

        String self = RuntimeEnvironment.getApplication().getPackageName();
        i_2 selection = new i_2();
        // The test relies on the server issuing "profile-1" and "address-1" as the ids of the
        // profile and address created above.
        selection.b = "profile-1";
        selection.c = "address-1";
        FullWalletResponse response = service.getFullWalletForBuyerSelection(config(self),
                new GetFullWalletForBuyerSelectionServiceRequest(account, selection, self));

        // A selection the server holds gives 16. An address id it never issued gives 17 below.
        assertEquals(16, response.serverResponse.getResponseType());
        assertEquals("Ada Lovelace", ((InAppOrderRequest) response.serverResponse.getProto()).seller.info.serialNumber);
        selection.c = "address-9";
        assertEquals(17, service.getFullWalletForBuyerSelection(config(self),
                new GetFullWalletForBuyerSelectionServiceRequest(account, selection, self)).serverResponse.getResponseType());
    }

    /** The masked wallet keeps the session's shipping address; one without a country is asked for. */
    @Test
    public void maskedWalletKeepsTheShippingAddress() throws Exception {
        IOwInternalService service = start();
        String self = RuntimeEnvironment.getApplication().getPackageName();
        InAppSessionRequest session = new InAppSessionRequest();
        session.header = new u();
        session.sessionId = "session-1";
        session.order = new Address2();
        session.order.info = new ClientInfo();
        session.order.info.serialNumber = "Ada Lovelace";

        ServerResponse missing = service.getMaskedWalletForBuyerSelection(config(self),
                new GetMaskedWalletForBuyerSelectionServiceRequest(account, session, null, null));
        assertEquals(14, missing.getResponseType());
        assertEquals(972, ((SyncRequest) missing.getProto()).entries[0].layoutMode);

        // With a country set, the masked wallet comes back with no entries asking for anything.
        session.order.info.appId = "GB";
        SyncRequest wallet = (SyncRequest) service.getMaskedWalletForBuyerSelection(config(self),
                new GetMaskedWalletForBuyerSelectionServiceRequest(account, session, null, null)).getProto();
        assertEquals(0, wallet.entries.length);
        assertEquals("session-1", wallet.location.productId);
        // The billing info's street holds the id the server stored the address under. The address
        // looked up by that id bears the session's name.
        assertEquals("Ada Lovelace", Servers.PAYMENTS.address(wallet.location.billingInfo.street).info.serialNumber);
    }

    /** The screens' payment connection hands the masked wallet answer to onRequiredActions. */
    @Test
    public void maskedWalletAnswerReachesTheScreen() throws Exception {
        start();
        // A one-element array, so the anonymous callback can hand over the answer the test reads
        // after the loop.
        final SyncRequest[] answer = new SyncRequest[1];
        NetworkPaymentServiceConnection connection = new NetworkPaymentServiceConnection(2,
                config(RuntimeEnvironment.getApplication().getPackageName()), account,
                RuntimeEnvironment.getApplication());
        connection.registerCallback(new WalletServiceCallback() {
            @Override
            public void onRequiredActions(SyncRequest response) {
                answer[0] = response;
            }
        });
        // The connection must be connected before any request is sent on it.
        connection.connect();
        InAppSessionRequest session = new InAppSessionRequest();
        session.header = new u();
        session.order = new Address2();
        connection.getMaskedWallet(session, null, null, false);
        // The host's clock stands still while the test sleeps: the wait is bounded in real time.
        long end = System.nanoTime() + 5_000_000_000L;
        while (answer[0] == null && System.nanoTime() < end) {
            Host.runPending();
            Thread.sleep(10);
        }
        // Disconnects before the asserts, so the connection is always shut down even when an
        // assertion fails.
        connection.disconnect();
        assertNotNull("no masked wallet answer reached the callback", answer[0]);
        assertEquals(251, answer[0].entries[0].sizeClass);
    }
}
