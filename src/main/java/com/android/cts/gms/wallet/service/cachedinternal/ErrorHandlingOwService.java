/*
 * Wraps another OwInternalServiceStub and catches every Throwable the delegate throws in all six
 * service calls, including Errors and RemoteException. Each failure is reported through
 * CrashReporter together with the BuyFlowConfig and turned into RESPONSE_TYPE_1. A full wallet
 * failure returns that same error response wrapped in a FullWalletResponse.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.content.Context;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.common.crash.CrashReporter;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

public final class ErrorHandlingOwService extends OwInternalServiceStub {

    private final Context appContext;
    private final OwInternalServiceStub delegate;

    public ErrorHandlingOwService(Context context, OwInternalServiceStub delegate) {
        // Only the application context is kept, and it is used just for crash reports.
        appContext = context.getApplicationContext();
        this.delegate = delegate;
    }

    @Override
    public final ServerResponse getWalletItems(BuyFlowConfig config,
            GetWalletItemsServiceRequest request) {
        try {
            return delegate.getWalletItems(config, request);
        } catch (Throwable e) {
            return handleError(e, config);
        }
    }

    @Override
    public final ServerResponse getMaskedWalletForBuyerSelection(BuyFlowConfig config,
            GetMaskedWalletForBuyerSelectionServiceRequest request) {
        try {
            return delegate.getMaskedWalletForBuyerSelection(config, request);
        } catch (Throwable e) {
            return handleError(e, config);
        }
    }

    @Override
    public final FullWalletResponse getFullWalletForBuyerSelection(BuyFlowConfig config,
            GetFullWalletForBuyerSelectionServiceRequest request) {
        try {
            return delegate.getFullWalletForBuyerSelection(config, request);
        } catch (Throwable e) {
            // Wrapped so that the caller still receives a FullWalletResponse, with the error
            // ServerResponse inside it.
            return new FullWalletResponse(handleError(e, config));
        }
    }

    @Override
    public final ServerResponse authenticateInstrument(BuyFlowConfig config,
            AuthenticateInstrumentServiceRequest request) {
        try {
            return delegate.authenticateInstrument(config, request);
        } catch (Throwable e) {
            return handleError(e, config);
        }
    }

    @Override
    public final ServerResponse getBinDerivedData(BuyFlowConfig config,
            GetBinDerivedDataServiceRequest request) {
        try {
            return delegate.getBinDerivedData(config, request);
        } catch (Throwable e) {
            return handleError(e, config);
        }
    }

    @Override
    public final ServerResponse createWalletObjects(BuyFlowConfig config,
            CreateWalletObjectsServiceRequest request) {
        try {
            return delegate.createWalletObjects(config, request);
        } catch (Throwable e) {
            return handleError(e, config);
        }
    }

    /**
     * Reports first, then returns the shared RESPONSE_TYPE_1, so every failure produces the same
     * response value.
     */
    private ServerResponse handleError(Throwable e, BuyFlowConfig config) {
        CrashReporter.reportWithConfig(appContext, config, e);
        return ServerResponse.RESPONSE_TYPE_1;
    }
}
