package com.android.cts.gms.wallet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.service.inapp.CreateAddressRequest;
import com.android.cts.gms.wallet.service.inapp.GetProfileRequest;
import com.android.cts.gms.wallet.service.inapp.IIaService;
import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;
import com.android.cts.gms.wallet.service.inapp.UpdateAddressRequest;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payments service's in-app binder, in network mode against the payments server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentServiceTest {
    /**
     * Set by the connection callback, which is delivered only when Host.runPending runs.
     */
    private IBinder binder;

    @After
    public void tearDown() {
        // Stopped after each test so the server's stored addresses and profiles do not carry into
        // the next test.
        Servers.stop();
    }

    /**
     * The servers start and the account gets its token before the bind, so the first request
     * already finds both.
     */
    private IIaService bind(Account account) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Servers.start();
        shadowOf(AccountManager.get(context)).addAccount(account);
        // The token goes under the scope for 0, the same value CONFIG sets as its environment.
        AccountManager.get(context).setAuthToken(account, OwServiceUtils.getOAuthScope(0), "token-1");
        Host.serve();
        context.bindService(new Intent("com.android.cts.gms.wallet.service.ia.IIaService")
                .setPackage(context.getPackageName()), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The bind completes only when pending host work runs; assertNotNull fails here if the
        // intent did not resolve.
        Host.runPending();
        assertNotNull(binder);
        return IIaServiceStub.asInterface(binder);
    }

    /**
     * The name goes in serialNumber and the phone in token; the server keeps the token as the
     * address's postal code.
     */
    private static BuyRequest address(String name, String phone) {
        BuyRequest request = new BuyRequest();
        request.billingInfo = new ClientInfo();
        request.billingInfo.serialNumber = name;
        request.token = phone;
        return request;
    }

    @Test
    public void createAddressIsStoredOnThePaymentsServer() throws Exception {
        Account account = new Account("ada@example.com", "com.google");
        IIaService service = bind(account);
        ServerResponse response = service.createAddress(CONFIG,
                new CreateAddressRequest(account, address("Ada Lovelace", "555-0100")));

        assertEquals(11, response.getResponseType());
        Service$CreateAddressPostResponse body = (Service$CreateAddressPostResponse) response.getProto();
        assertEquals("Ada Lovelace", body.address.info.serialNumber);
        // body.address.street is the id the server stores the address under.
        assertEquals("555-0100", Servers.PAYMENTS.address(body.address.street).postalCode);
    }

    /**
     * The binder keeps the wallet profile per account and caller: a later get_profile is answered
     * from the cache, with an address created in between added to it, even after the server lost
     * its data.
     */
    @Test
    public void profileIsAnsweredFromTheResponseCache() throws Exception {
        Account account = new Account("ada@example.com", "com.google");
        IIaService service = bind(account);
        service.createAddress(CONFIG, new CreateAddressRequest(account, address("Ada", "555-0100")));
        ServerResponse first = service.getProfile(CONFIG, new GetProfileRequest(account, new IntCodeList()));
        assertEquals(31, first.getResponseType());
        // One address created so far gives one entry in the profile.
        assertEquals(1, ((CheckoutRequest) first.getProto()).adjustments.length);

        service.createAddress(CONFIG, new CreateAddressRequest(account, address("Bob", "555-0101")));
        // With the server's data cleared, the second profile can come only from the cache.
        Servers.PAYMENTS.clear();
        ServerResponse cached = service.getProfile(CONFIG, new GetProfileRequest(account, new IntCodeList()));
        CheckoutRequest profile = (CheckoutRequest) cached.getProto();
        assertEquals(31, cached.getResponseType());
        // The second address was added to the cached profile after the first, so Bob is at index
        // 1.
        assertEquals(2, profile.adjustments.length);
        assertEquals("Bob", profile.adjustments[1].info.serialNumber);
    }

    /** An account not on the device gets no token (5); an address id the server does not hold is an error status (4). */
    @Test
    public void refusedRequests() throws Exception {
        Account account = new Account("ada@example.com", "com.google");
        IIaService service = bind(account);
        // Never added to the AccountManager, so no token can be found for it.
        Account stranger = new Account("eve@example.com", "com.google");
        assertEquals(5, service.createAddress(CONFIG,
                new CreateAddressRequest(stranger, address("Eve", "555-0199"))).getResponseType());

        PurchaseDetails2 update = new PurchaseDetails2();
        update.name = "no-such-address";
        update.contact = new ClientInfo();
        assertEquals(4, service.updateAddress(CONFIG, new UpdateAddressRequest(account, update))
                .getResponseType());
        // An error answer stands: the buyer's token is kept, not cleared for a second try.
        assertEquals("token-1", AccountManager.get(RuntimeEnvironment.getApplication())
                .peekAuthToken(account, OwServiceUtils.getOAuthScope(0)));
    }

    /**
     * The calling package is part of the cache key, together with the account.
     */
    private static final BuyFlowConfig CONFIG = BuyFlowConfig.newBuilder()
            .setCallingPackage("com.example.merchant")
            .setApplicationParameters(ApplicationParameters.newBuilder().setEnvironment(0).parameters)
            .build();
}
