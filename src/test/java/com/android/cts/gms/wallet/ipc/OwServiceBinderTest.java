package com.android.cts.gms.wallet.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wallet.CreateWalletObjectsRequest;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.FullWalletRequest;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.NotifyTransactionStatusRequest;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsRequest;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A merchant's masked wallet call crossing the OW binder (parcelled) and its answer. */
@RunWith(RobolectricTestRunner.class)
public class OwServiceBinderTest {

    /**
     * The assertions follow the call with no waiting, so they rely on the request and the answer
     * both being delivered before getMaskedWallet returns.
     */
    private MaskedWalletRequest received;
    private Bundle receivedParams;
    /**
     * Starts at -1, away from the 0 the service sends, so an answer that never arrives fails the
     * status check rather than passing by default.
     */
    private int answeredStatus = -1;
    private MaskedWallet answeredWallet;

    @Test
    public void maskedWalletRequestCrossesBinderAndCallbackAnswers() throws Exception {
        // The proxy wraps the stub directly, so the request is parcelled and read back in process.
        // The assertions check what survived that round trip.
        IOwService client = new OwServiceProxy(new Service());
        MaskedWalletRequest request = MaskedWalletRequest.newBuilder()
                .setCurrencyCode("USD").setTotalPrice("12.50")
                .setShippingAddressRequired(true).request;
        // These two are set on the fields directly, after the builder has run.
        request.merchantName = "Shop";
        request.merchantTransactionId = "m-17";
        Bundle params = new Bundle();
        // The environment goes in the side bundle, not the request. The bundle is checked
        // separately on the far side.
        params.putInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT", 3);

        client.getMaskedWallet(request, params, new Callbacks());

        assertEquals("Shop", received.merchantName);
        assertEquals("m-17", received.merchantTransactionId);
        // The builder's total price arrives as estimatedTotal. This pins that mapping across the
        // parcel.
        assertEquals("12.50", received.estimatedTotal);
        assertEquals(true, received.shippingAddressRequired);
        assertEquals(3, receivedParams.getInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT"));
        assertEquals(0, answeredStatus);
        assertNotNull(answeredWallet);
    }

    /**
     * Only getMaskedWallet does anything. The rest are empty to satisfy the interface, and a call
     * routed to any of them leaves the fields unset, so the assertions fail.
     */
    private final class Service extends OwServiceStub {
        @Override
        public void getMaskedWallet(MaskedWalletRequest request, Bundle params,
                IWalletCallbacks callback) throws android.os.RemoteException {
            received = request;
            receivedParams = params;
            // Answers with status 0 and a wallet carrying the request's transaction id. The answer
            // bundle is null.
            callback.onMaskedWallet(0, MaskedWallet.newBuilder()
                    .setMerchantTransactionId(request.merchantTransactionId).wallet, null);
        }

        @Override public void getAccountInfo(Bundle params, IWalletCallbacks callback) {}
        @Override public void createWalletObjects(CreateWalletObjectsRequest request,
                Bundle params, IWalletCallbacks callback) {}
        @Override public void getFullWallet(FullWalletRequest request, Bundle params,
                IWalletCallbacks callback) {}
        @Override public void getMaskedWalletInternal(MaskedWalletRequest request, Bundle params,
                IWalletInternalServiceCallbacks callback) {}
        @Override public void notifyTransactionStatus(NotifyTransactionStatusRequest request,
                Bundle params) {}
        @Override public void getInstruments(GetInstrumentsRequest request, Bundle params,
                IWalletCallbacks callback) {}
        @Override public void sendRequestWithIds(String request, String queryParams,
                Bundle params, IWalletCallbacks callback) {}
        @Override public void notifyReady(Bundle params) {}
        @Override public void clearState(Bundle params) {}
        @Override public void clearStateWithCallback(Bundle params, IWalletCallbacks callback) {}
    }

    /**
     * Only onMaskedWallet records. Any other callback arriving instead leaves answeredStatus at
     * -1.
     */
    private final class Callbacks extends WalletCallbacksStub {
        @Override
        public void onMaskedWallet(int status, MaskedWallet wallet, Bundle params) {
            answeredStatus = status;
            answeredWallet = wallet;
        }

        @Override public void onFullWallet(int status, FullWallet wallet, Bundle params) {}
        @Override public void onInstruments(Status status, GetInstrumentsResponse response,
                Bundle params) {}
        @Override public void onBooleanResult(int status, boolean result, Bundle params) {}
        @Override public void onResult(int status, Bundle params) {}
        @Override public void onVerified(int status, boolean isValid, Bundle params) {}
    }
}
