package com.android.cts.gms.wallet.service.cachedinternal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wallet items request crossing the internal OW binder, parcelled both ways. */
@RunWith(RobolectricTestRunner.class)
public class OwInternalServiceBinderTest {

    private BuyFlowConfig receivedConfig;
    private GetWalletItemsServiceRequest received;

    @Test
    public void walletItemsRequestCrossesBinderAndResponseComesBack() throws Exception {
        // Wrapping the stub in the proxy sends the call through parcelling both ways, so the
        // asserts see what arrived on the far side and not the caller's own objects.
        IOwInternalService client = new OwInternalServiceProxy(new Service());
        Account account = new Account("buyer@example.com", "com.google");
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage("com.example.shop")
                .setFlowName("walletItems").build();

        // The byte array is {8, 1} and the cache flag is true, so a lost field or a swapped flag
        // would show in the asserts below.
        ServerResponse response = client.getWalletItems(config,
                new GetWalletItemsServiceRequest(account, new byte[] {8, 1}, true, (byte) 0));

        assertEquals("com.example.shop", receivedConfig.callingPackage);
        assertEquals(account, received.account);
        assertArrayEquals(new byte[] {8, 1}, received.requestBytes);
        assertTrue(received.usePersistentCache);
        // Type 6 is what Service returns, so this shows the response was parcelled back to the
        // caller.
        assertEquals(6, response.getResponseType());
    }

    /**
     * Only getWalletItems records what it receives. The other calls are never made here and answer
     * null.
     */
    private final class Service extends OwInternalServiceStub {
        @Override
        public ServerResponse getWalletItems(BuyFlowConfig config,
                GetWalletItemsServiceRequest request) {
            // These are kept in fields so the test method can check them after the binder call has
            // returned.
            receivedConfig = config;
            received = request;
            return ServerResponse.RESPONSE_TYPE_6;
        }

        @Override public ServerResponse authenticateInstrument(BuyFlowConfig config,
                AuthenticateInstrumentServiceRequest request) { return null; }
        @Override public ServerResponse createWalletObjects(BuyFlowConfig config,
                CreateWalletObjectsServiceRequest request) { return null; }
        @Override public ServerResponse getBinDerivedData(BuyFlowConfig config,
                GetBinDerivedDataServiceRequest request) { return null; }
        @Override public FullWalletResponse getFullWalletForBuyerSelection(BuyFlowConfig config,
                GetFullWalletForBuyerSelectionServiceRequest request) { return null; }
        @Override public ServerResponse getMaskedWalletForBuyerSelection(BuyFlowConfig config,
                GetMaskedWalletForBuyerSelectionServiceRequest request) { return null; }
    }
}
