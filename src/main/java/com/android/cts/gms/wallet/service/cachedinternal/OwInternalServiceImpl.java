/*
 * Serves the wallet operations by wrapping each request in a task object, passing that task to a
 * NetworkExecutor and returning the response it produces. Four of the six methods first check
 * connectivity and answer ServerResponse.NETWORK_ERROR when offline, while getWalletItems and
 * getMaskedWalletForBuyerSelection go straight to the executor. Every task is built with this
 * instance, and the package-visible fields are readable from those tasks. getWalletItems converts
 * one response type into another. getFullWalletForBuyerSelection looks up the calling package in
 * the merchant store and tags its result with a fresh random 48-bit identifier.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.content.Context;
import android.util.Pair;

import com.android.cts.gms.wallet.common.ParamsProvider;
import com.android.cts.gms.wallet.service.MerchantStore;
import com.android.cts.gms.wallet.service.NetworkExecutor;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.common.d.NetworkUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public final class OwInternalServiceImpl extends OwInternalServiceStub {
    private final Context appContext;
    /**
     * Package-visible so the task classes, which receive this instance, can reach it.
     */
    final WalletStore walletStore;
    private final NetworkExecutor networkClient;
    final MerchantStore merchantStore;
    final ParamsProvider paramsProvider;

    public OwInternalServiceImpl(Context context, WalletStore walletStore, MerchantStore merchantStore, ParamsProvider paramsProvider) {
        // Stores the application context rather than the passed one, so a short-lived context is
        // not kept alive by this service.
        this.appContext = context.getApplicationContext();
        this.walletStore = walletStore;
        // The executor is created once here and shared by every call to this instance.
        this.networkClient = new NetworkExecutor(context, "NetworkOwInternalServic");
        this.merchantStore = merchantStore;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final ServerResponse getWalletItems(BuyFlowConfig buyFlowConfig, GetWalletItemsServiceRequest getWalletItemsServiceRequest) {
        ServerResponse response = this.networkClient.execute(new WalletItemsRequestTask(this, buyFlowConfig, getWalletItemsServiceRequest.account, getWalletItemsServiceRequest, buyFlowConfig));
        // Only type 15 is converted; every other response type, including errors, is passed back
        // unchanged.
        if (response.getResponseType() != 15) {
            return response;
        }
        // A type-15 proto is treated as a CheckoutResponse, converted, marked with mode 1 and
        // re-wrapped as response type 19.
        com.google.billing.checkout.PurchaseRequest2 convertedResponse = OwServiceUtils.convertMaskedWalletResponse((com.google.billing.purchase.CheckoutResponse) response.getProto());
        convertedResponse.mode = 1;
        return new ServerResponse(19, convertedResponse);
    }

    @Override
    public final ServerResponse getMaskedWalletForBuyerSelection(BuyFlowConfig buyFlowConfig, GetMaskedWalletForBuyerSelectionServiceRequest getMaskedWalletForBuyerSelectionServiceRequest) {
        return this.networkClient.execute(new MaskedWalletRequestTask(this, buyFlowConfig, getMaskedWalletForBuyerSelectionServiceRequest.account, getMaskedWalletForBuyerSelectionServiceRequest, buyFlowConfig));
    }

    @Override
    public final FullWalletResponse getFullWalletForBuyerSelection(BuyFlowConfig buyFlowConfig, GetFullWalletForBuyerSelectionServiceRequest getFullWalletForBuyerSelectionServiceRequest) {
        if (!NetworkUtils.isConnected(this.appContext)) {
            return new FullWalletResponse(ServerResponse.NETWORK_ERROR);
        }
        String callingPackage = getFullWalletForBuyerSelectionServiceRequest.callingPackage;
        com.google.ab.b.a.a.a.a.b_2 record = this.merchantStore.lookup(callingPackage);
        // A calling package with no merchant record gets MISSING_DATA without any network call.
        if (record == null) {
            return new FullWalletResponse(ServerResponse.MISSING_DATA);
        }
        // Eight secure random bytes become one long; the mask keeps its low 48 bits, for example
        // 0x0123456789ABCDEF becomes 0x456789ABCDEF.
        byte[] randomBytes = new byte[8];
        new SecureRandom().nextBytes(randomBytes);
        // Random 48-bit identifier paired with its bit length.
        Pair pair = Pair.create(Long.valueOf(ByteBuffer.wrap(randomBytes).getLong() & 0xffffffffffffL), Integer.valueOf(48));
        ApplicationParameters applicationParameters = buyFlowConfig.applicationParameters;
        com.google.ab.b.a.a.a.a.i_2 requestProto = getFullWalletForBuyerSelectionServiceRequest.getRequest();
        // The same identifier is handed to the task inside the pair and also stored in the
        // returned FullWalletResponse, so the caller can match the two.
        return new FullWalletResponse(((Long) pair.first).longValue(), this.networkClient.execute(new FullWalletRequestTask(this, getFullWalletForBuyerSelectionServiceRequest.account, requestProto, record, applicationParameters, callingPackage, pair)));
    }

    @Override
    public final ServerResponse authenticateInstrument(BuyFlowConfig buyFlowConfig, AuthenticateInstrumentServiceRequest authenticateInstrumentServiceRequest) {
        // When offline this returns NETWORK_ERROR and no task is created.
        return !NetworkUtils.isConnected(this.appContext) ? ServerResponse.NETWORK_ERROR : this.networkClient.execute(new AuthenticateInstrumentTask(this, buyFlowConfig, authenticateInstrumentServiceRequest.account, authenticateInstrumentServiceRequest, buyFlowConfig));
    }

    @Override
    public final ServerResponse getBinDerivedData(BuyFlowConfig buyFlowConfig, GetBinDerivedDataServiceRequest getBinDerivedDataServiceRequest) {
        // Same connectivity gate as authenticateInstrument; the task receives buyFlowConfig before
        // the request, unlike the other tasks.
        return !NetworkUtils.isConnected(this.appContext) ? ServerResponse.NETWORK_ERROR : this.networkClient.execute(new GetBinDerivedDataTask(this, buyFlowConfig, getBinDerivedDataServiceRequest.account, buyFlowConfig, getBinDerivedDataServiceRequest));
    }

    @Override
    public final ServerResponse createWalletObjects(BuyFlowConfig buyFlowConfig, CreateWalletObjectsServiceRequest createWalletObjectsServiceRequest) {
        // Same connectivity gate; otherwise the executor's response is returned as is.
        return !NetworkUtils.isConnected(this.appContext) ? ServerResponse.NETWORK_ERROR : this.networkClient.execute(new CreateWalletObjectsTask(this, buyFlowConfig, createWalletObjectsServiceRequest.account, createWalletObjectsServiceRequest, buyFlowConfig));
    }
}
