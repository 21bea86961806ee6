package com.android.cts.gms.wallet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.util.Pair;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.api.client.ClientInfo;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.billing.purchase.InAppOrderRequest;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.buy.request.Name;
import com.google.checkout.buy.request.Order;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.PurchaseParams;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local payments handler keeps what the local-mode screens save on the device: addresses and
 * cards get an id and are listed back, an update keeps the address's id, and a card keeps only
 * its last digits while the full number stays in memory for the full wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPaymentsRequestHandlerTest {
    /**
     * Each test uses its own account name, and each test's first listing is expected to be empty.
     */
    private static LocalPaymentsRequestHandler handler(String accountName) {
        BuyFlowConfig config = BuyFlowConfig.newBuilder()
                .setCallingPackage("com.android.chrome").build();
        return new LocalPaymentsRequestHandler(config, new Account(accountName, "com.google"),
                RuntimeEnvironment.getApplication(), "session");
    }

    /**
     * dispatchRequest returns a pair; only its first element, the server response, is used.
     */
    private static ServerResponse send(LocalPaymentsRequestHandler handler, int what, Object msg) {
        return (ServerResponse) handler.dispatchRequest(what, msg).first;
    }

    private static ClientInfo postal(String recipient, String line) {
        ClientInfo info = new ClientInfo();
        info.serialNumber = recipient;
        info.featureFlags = new String[] {line};
        return info;
    }

    @Test
    public void addressesAreStoredListedAndUpdatedUnderTheirId() throws Exception {
        LocalPaymentsRequestHandler handler = handler("addresses@example.com");
        // A flow lists what the device holds first (nothing here, no Chrome provider).
        assertEquals(0, ((PurchaseRequest2) send(handler, 7, null).getProto()).options.length);
        BuyRequest create = new BuyRequest();
        create.billingInfo = postal("Ada Lovelace", "1 Main St");
        create.token = "555-0100";
        // Each request code has its own response type: 5 gives 11, 6 gives 12 and 3 gives 7.
        ServerResponse created = send(handler, 5, Pair.create(create, false));
        assertEquals(11, created.getResponseType());
        Address2 address = ((Service$CreateAddressPostResponse) created.getProto()).address;
        // street carries the address's id. The update below names the address by it.
        assertFalse(address.street.isEmpty());
        // The phone sent as token comes back in postalCode.
        assertEquals("555-0100", address.postalCode);
        assertTrue(address.local);

        PurchaseDetails2 update = new PurchaseDetails2();
        update.name = address.street;
        update.contact = postal("Ada Lovelace", "2 Main St");
        // The update carries the new phone in email.
        update.email = "555-0199";
        ServerResponse updated = send(handler, 6, Pair.create(update, false));
        assertEquals(12, updated.getResponseType());
        assertEquals(address.street,
                ((Service$UpdateAddressPostResponse) updated.getProto()).address.street);

        PurchaseRequest2 items = (PurchaseRequest2) send(handler, 7, null).getProto();
        // Still one entry after the update: the address was replaced under its id, not added
        // again.
        assertEquals(1, items.options.length);
        assertEquals("2 Main St", items.options[0].info.featureFlags[0]);
        assertEquals("555-0199", items.options[0].postalCode);

        // A request sent runs on the handler's worker thread, which disconnect stops.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Unlike dispatchRequest, this call goes through the worker thread.
        handler.createAddress(create, false);
        handler.disconnect();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                // Waits up to 5 seconds for each new thread. One still alive after disconnect
                // fails the test.
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void cardKeepsItsLastDigitsAndTheFullWalletHasTheNumber() {
        LocalPaymentsRequestHandler handler = handler("cards@example.com");
        assertEquals(0, ((PurchaseRequest2) send(handler, 7, null).getProto()).items.length);
        PurchaseParams params = new PurchaseParams();
        params.item = new LineItem2();
        params.item.target = new Order();
        params.item.target.billing = new Name();
        // The full number goes in billing.firstName. quantity and amount come back as minQuantity
        // and maxQuantity.
        params.item.target.billing.firstName = "4111111111111111";
        params.item.target.billing.lastName = "123";
        params.item.target.quantity = 12;
        params.item.target.amount = 2030;
        params.item.target.state = 1;
        params.item.target.details = postal("Ada Lovelace", "1 Main St");
        ServerResponse created = send(handler, 3, Pair.create(params, false));
        assertEquals(7, created.getResponseType());
        ItemSpec card = ((Service$CreateInstrumentPostResponse) created.getProto()).instrument;
        // Only the last four digits are kept on the stored card.
        assertEquals("1111", card.code);
        assertEquals(12, card.minQuantity);
        assertEquals(2030, card.maxQuantity);
        assertEquals("Ada Lovelace", card.amount.info.serialNumber);
        // The id must be set, because the full wallet request below names the card by it.
        assertNotEquals("", card.id);

        com.google.ab.b.a.a.a.a.i_2 request = new com.google.ab.b.a.a.a.a.i_2();
        request.b = card.id;
        InAppOrderRequest wallet =
                (InAppOrderRequest) send(handler, 12, Pair.create(request, false)).getProto();
        // The full number comes back from memory, with the quantity and amount in count and kind.
        assertEquals("4111111111111111", wallet.name);
        assertEquals(12, wallet.count);
        assertEquals(2030, wallet.kind);
        assertEquals("1 Main St", wallet.buyer.info.featureFlags[0]);
        // The card number never leaves in the listed instruments.
        PurchaseRequest2 items = (PurchaseRequest2) send(handler, 7, null).getProto();
        assertEquals("1111", items.items[0].code);
    }
}
