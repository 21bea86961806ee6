/*
 * Gates each call on CallerChecks.isCallingFromSelf() and forwards it unchanged to the wrapped
 * IIaServiceStub only when that check passes. A rejected call returns null without touching the
 * delegate, so callers of this layer must handle a null ServerResponse. Every override follows the
 * same check-then-forward pattern with no other logic.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.os.RemoteException;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.common.CallerChecks;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * An {@link IIaServiceStub} that delegates calls to another implementation only when
 * the caller check passes, and returns null otherwise.
 */
public final class CheckedBuyFlowService extends IIaServiceStub {

    /**
     * Implementation that receives every call that passes the caller check.
     */
    private final IIaServiceStub delegate;

    /**
     * The delegate is stored as given; it is first dereferenced only on a call that passes the
     * check.
     */
    public CheckedBuyFlowService(IIaServiceStub delegate) {
        this.delegate = delegate;
    }

    @Override
    public ServerResponse createInstrument(BuyFlowConfig config, CreateInstrumentRequest request) throws RemoteException {
        // The check runs on every call and before any delegate work, so a rejected call has no
        // side effect in the delegate or in any cache behind it.
        if (!CallerChecks.isCallingFromSelf()) {
            // The rejection is a null result rather than an exception, so a SafeBuyFlowService
            // wrapped around this layer passes it through instead of reporting it.
            return null;
        }
        return delegate.createInstrument(config, request);
    }

    @Override
    public ServerResponse updateInstrument(BuyFlowConfig config, UpdateInstrumentRequest request) throws RemoteException {
        // The same gate guards instrument updates, so a foreign caller cannot reach the caching or
        // network layers through this path.
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.updateInstrument(config, request);
    }

    @Override
    public ServerResponse createAddress(BuyFlowConfig config, CreateAddressRequest request) throws RemoteException {
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.createAddress(config, request);
    }

    @Override
    public ServerResponse updateAddress(BuyFlowConfig config, UpdateAddressRequest request) throws RemoteException {
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.updateAddress(config, request);
    }

    @Override
    public ServerResponse getPurchaseOptions(BuyFlowConfig config, PurchaseOptionsRequest request) throws RemoteException {
        // Read calls are gated too, so a rejected caller cannot get responses that are already
        // cached.
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.getPurchaseOptions(config, request);
    }

    @Override
    public ServerResponse purchase(BuyFlowConfig config, PurchaseRequest request) throws RemoteException {
        // Purchases follow the same rule: null when the check fails, otherwise the delegate's
        // response or exception as it is.
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.purchase(config, request);
    }

    @Override
    public ServerResponse createProfile(BuyFlowConfig config, CreateProfileRequest request) throws RemoteException {
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.createProfile(config, request);
    }

    @Override
    public ServerResponse getLegalDocuments(BuyFlowConfig config, GetLegalDocumentsRequest request) throws RemoteException {
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.getLegalDocuments(config, request);
    }

    @Override
    public ServerResponse enrollWithBroker(BuyFlowConfig config, EnrollWithBrokerRequest request) throws RemoteException {
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.enrollWithBroker(config, request);
    }

    @Override
    public ServerResponse getBillingPaymentOptions(BuyFlowConfig config, BillingGetPaymentOptionsRequest request) throws RemoteException {
        // Billing calls use the same check with no extra conditions on the request.
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.getBillingPaymentOptions(config, request);
    }

    @Override
    public ServerResponse updateBillingPaymentSettings(BuyFlowConfig config, BillingUpdatePaymentSettingsRequest request) throws RemoteException {
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.updateBillingPaymentSettings(config, request);
    }

    @Override
    public ServerResponse makeBillingPayment(BuyFlowConfig config, BillingMakePaymentRequest request) throws RemoteException {
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.makeBillingPayment(config, request);
    }

    @Override
    public ServerResponse getProfile(BuyFlowConfig config, GetProfileRequest request) throws RemoteException {
        // Profile requests are gated the same way; only the check's result decides whether the
        // delegate runs.
        if (!CallerChecks.isCallingFromSelf()) {
            return null;
        }
        return delegate.getProfile(config, request);
    }

}
