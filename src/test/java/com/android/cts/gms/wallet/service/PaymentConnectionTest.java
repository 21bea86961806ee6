package com.android.cts.gms.wallet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.wallet.service.inapp.*;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet screens' payment connection: requests wait until the in-app service is bound, each
 * answer reaches the registered callbacks, and a callback that comes back with its save point
 * gets what it missed.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentConnectionTest {
    static final class AddressCallback extends WalletServiceCallback {
        Address2 address;
        int errors;

        @Override
        public void onAddressResult(Address2 address, ServerResponse response) {
            this.address = address;
        }

        @Override
        public void onGeneralError() {
            errors++;
        }
    }

    /** The in-app service's binder as the test's server side: it answers create-address only. */
    static final class AddressService extends IIaServiceStub {
        @Override
        public ServerResponse createAddress(BuyFlowConfig config, CreateAddressRequest request) {
            Service$CreateAddressPostResponse body = new Service$CreateAddressPostResponse();
            if (request.getRequest().billingInfo == null) {
                return new ServerResponse(11, body);
            }
            body.address = new Address2();
            body.address.info = request.getRequest().billingInfo;
            body.address.postalCode = request.getRequest().token;
            return new ServerResponse(11, body);
        }

        @Override public ServerResponse getPurchaseOptions(BuyFlowConfig c, PurchaseOptionsRequest r) { return null; }
        @Override public ServerResponse purchase(BuyFlowConfig c, PurchaseRequest r) { return null; }
        @Override public ServerResponse createProfile(BuyFlowConfig c, CreateProfileRequest r) { return null; }
        @Override public ServerResponse createInstrument(BuyFlowConfig c, CreateInstrumentRequest r) { return null; }
        @Override public ServerResponse updateInstrument(BuyFlowConfig c, UpdateInstrumentRequest r) { return null; }
        @Override public ServerResponse updateAddress(BuyFlowConfig c, UpdateAddressRequest r) { return null; }
        @Override public ServerResponse getLegalDocuments(BuyFlowConfig c, GetLegalDocumentsRequest r) { return null; }
        @Override public ServerResponse enrollWithBroker(BuyFlowConfig c, EnrollWithBrokerRequest r) { return null; }
        @Override public ServerResponse getBillingPaymentOptions(BuyFlowConfig c, BillingGetPaymentOptionsRequest r) { return null; }
        @Override public ServerResponse updateBillingPaymentSettings(BuyFlowConfig c, BillingUpdatePaymentSettingsRequest r) { return null; }
        @Override public ServerResponse makeBillingPayment(BuyFlowConfig c, BillingMakePaymentRequest r) { return null; }
        @Override public ServerResponse getProfile(BuyFlowConfig c, GetProfileRequest r) { return null; }
    }

    private static void await(AddressCallback callback) {
        long end = SystemClock.uptimeMillis() + 5000;
        do {
            Host.runPending();
        } while (callback.address == null && callback.errors == 0
                && SystemClock.uptimeMillis() < end && sleep());
    }

    private static boolean sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            return false;
        }
        return true;
    }

    private static NetworkPaymentServiceConnection connection() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.cts.gms.wallet.service.ia.IIaService")
                        .setPackage("com.android.cts.gms"),
                new ComponentName("com.android.cts.gms", "IaService"), new AddressService());
        return new NetworkPaymentServiceConnection(1, new BuyFlowConfig(),
                new Account("buyer@example.com", "com.google"), app);
    }

    @Test
    public void addressAnsweredOnceBoundAndReplayedFromSavePoint() {
        NetworkPaymentServiceConnection connection = connection();
        AddressCallback screen = new AddressCallback();
        connection.registerCallback(screen, -1);
        BuyRequest request = new BuyRequest();
        request.billingInfo = new ClientInfo();
        request.billingInfo.carrier = "Springfield";
        request.token = "555-0100";
        connection.createAddress(request, false);
        // Sent before the service is bound: it waits for the connection.
        Host.runPending();
        assertNull(screen.address);

        connection.connect();
        await(screen);
        assertEquals("Springfield", screen.address.info.carrier);
        assertEquals("555-0100", screen.address.postalCode);
        int savePoint = connection.indexOfCallback(screen);
        assertEquals(1, savePoint);

        // A screen that registers again from before the answer gets it again; one that
        // registers from now on does not.
        AddressCallback recreated = new AddressCallback();
        connection.registerCallback(recreated, 0);
        assertSame(screen.address, recreated.address);
        AddressCallback fresh = new AddressCallback();
        connection.registerCallback(fresh);
        assertNull(fresh.address);

        // A screen that unregisters (paused) keeps its save point, so an answer that comes
        // meanwhile reaches it when it registers again from that point.
        connection.unregisterCallback(fresh);
        screen.address = null;
        connection.createAddress(request, false);
        await(screen);
        assertEquals(1, connection.indexOfCallback(fresh));
        connection.registerCallback(fresh, connection.indexOfCallback(fresh));
        assertSame(screen.address, fresh.address);
        connection.disconnect();
    }

    /** A screen that unregisters on its answer does not keep the next screen from getting it. */
    @Test
    public void callbackAfterOneThatUnregistersGetsTheAnswer() {
        NetworkPaymentServiceConnection connection = connection();
        connection.connect();
        AddressCallback first = new AddressCallback();
        connection.registerCallback(first);
        connection.registerCallback(new WalletServiceCallback() {
            @Override
            public void onAddressResult(Address2 address, ServerResponse response) {
                connection.unregisterCallback(this);
            }
        });
        AddressCallback next = new AddressCallback();
        connection.registerCallback(next);
        BuyRequest request = new BuyRequest();
        request.billingInfo = new ClientInfo();
        connection.createAddress(request, false);
        await(first);
        assertNotNull(first.address);
        assertNotNull(next.address);
        connection.disconnect();
    }

    @Test
    public void answerWithoutAddressIsAnError() {
        NetworkPaymentServiceConnection connection = connection();
        connection.connect();
        AddressCallback screen = new AddressCallback();
        connection.registerCallback(screen);
        connection.createAddress(new BuyRequest(), false);
        await(screen);
        assertNull(screen.address);
        assertEquals(1, screen.errors);
        connection.disconnect();
    }
}
