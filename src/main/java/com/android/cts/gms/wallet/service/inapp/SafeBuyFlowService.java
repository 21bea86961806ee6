/*
 * Wraps another IIaServiceStub so that no call lets an exception escape. Each override forwards to
 * the delegate inside a try block, and any Throwable, including Errors and RemoteException, is
 * reported through CrashReporter together with the call's config. The caller then gets the fixed
 * ServerResponse.RESPONSE_TYPE_1 in place of the exception. Results the delegate returns normally,
 * null included, pass through unchanged.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.content.Context;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.common.crash.CrashReporter;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * A {@link IIaServiceStub} implementation which catches any {@link Throwable}
 * thrown by a delegate, reports it and returns a fixed fallback response.
 */
public final class SafeBuyFlowService extends IIaServiceStub {

    /**
     * Implementation whose calls are wrapped; its exceptions never reach this service's callers.
     */
    private final IIaServiceStub delegate;
    /**
     * Application context kept for crash reporting.
     */
    private final Context context;

    public SafeBuyFlowService(Context context, IIaServiceStub delegate) {
        // Only the application context is stored, so the wrapper holds no reference to a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.delegate = delegate;
    }

    @Override
    public ServerResponse createInstrument(BuyFlowConfig config, CreateInstrumentRequest request) {
        try {
            return delegate.createInstrument(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse updateInstrument(BuyFlowConfig config, UpdateInstrumentRequest request) {
        try {
            return delegate.updateInstrument(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse createAddress(BuyFlowConfig config, CreateAddressRequest request) {
        try {
            return delegate.createAddress(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse updateAddress(BuyFlowConfig config, UpdateAddressRequest request) {
        try {
            return delegate.updateAddress(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse getPurchaseOptions(BuyFlowConfig config, PurchaseOptionsRequest request) {
        try {
            return delegate.getPurchaseOptions(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse purchase(BuyFlowConfig config, PurchaseRequest request) {
        try {
            return delegate.purchase(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse createProfile(BuyFlowConfig config, CreateProfileRequest request) {
        try {
            return delegate.createProfile(config, request);
        } catch (Throwable t) {
            // Profile creation failures are turned into the same fallback, so callers cannot tell
            // which call failed from the result alone.
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse getLegalDocuments(BuyFlowConfig config, GetLegalDocumentsRequest request) {
        try {
            return delegate.getLegalDocuments(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse enrollWithBroker(BuyFlowConfig config, EnrollWithBrokerRequest request) {
        try {
            return delegate.enrollWithBroker(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse getBillingPaymentOptions(BuyFlowConfig config, BillingGetPaymentOptionsRequest request) {
        try {
            return delegate.getBillingPaymentOptions(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse updateBillingPaymentSettings(BuyFlowConfig config, BillingUpdatePaymentSettingsRequest request) {
        try {
            return delegate.updateBillingPaymentSettings(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse makeBillingPayment(BuyFlowConfig config, BillingMakePaymentRequest request) {
        try {
            return delegate.makeBillingPayment(config, request);
        } catch (Throwable t) {
            return reportError(t, config);
        }
    }

    @Override
    public ServerResponse getProfile(BuyFlowConfig config, GetProfileRequest request) {
        try {
            return delegate.getProfile(config, request);
        } catch (Throwable t) {
            // Exceptions from the caching layer below, such as a failed cast or a null
            // dereference, end here as well.
            return reportError(t, config);
        }
    }

    /**
     * Reports first and then returns the shared RESPONSE_TYPE_1 constant, so every failed call
     * yields the same response object.
     */
    private ServerResponse reportError(Throwable t, BuyFlowConfig config) {
        CrashReporter.reportWithConfig(context, config, t);
        return ServerResponse.RESPONSE_TYPE_1;
    }

}
