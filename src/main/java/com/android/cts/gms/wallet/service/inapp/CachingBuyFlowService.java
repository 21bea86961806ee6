/*
 * Wraps another IIaServiceStub and keeps successful results in a ServerResponseCache keyed by
 * account and calling package, and some of them also in an InstrumentCache. The three read calls
 * (purchase options, billing payment options, profile) look in the store first and call the
 * delegate only on a miss, caching just one expected response type. The write calls always go to
 * the delegate first and, on their expected type, hand the request and response to applyResponse.
 * Legal documents, broker enrollment and payment-settings updates pass straight through. Delegate
 * exceptions propagate before anything is cached.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.os.RemoteException;

import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.service.ServerResponseCache;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse;
import com.google.checkout.inapp.proto.PurchaseParams;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.checkout.inapp.proto.PaymentInfo;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.PaymentInfo2;
import com.google.checkout.inapp.proto.ProductReference;
import com.google.checkout.inapp.proto.BuyRequest;

/**
 * The {@link CachingBuyFlowService} acts as a proxy to cache responses
 * from an {@link IIaServiceStub} and allow subsequent responses to come
 * from a cache.
 */
public final class CachingBuyFlowService extends IIaServiceStub {

    /**
     * Service that does the real work; every call reaches it except read calls answered from the
     * store.
     */
    private final IIaServiceStub delegate;
    /**
     * Store of server responses, looked up and updated with a key built from the account and the
     * config's calling package.
     */
    private final ServerResponseCache responseStore;
    /**
     * Per-account, per-environment store of instruments, addresses and profiles filled from
     * successful results.
     */
    private final InstrumentCache instrumentCache;

    /**
     * No argument is checked here; a null delegate or cache fails only when a method first uses
     * it.
     */
    public CachingBuyFlowService(IIaServiceStub delegate, ServerResponseCache responseStore, InstrumentCache instrumentCache) {
        this.delegate = delegate;
        this.responseStore = responseStore;
        this.instrumentCache = instrumentCache;
    }

    @Override
    public ServerResponse createInstrument(BuyFlowConfig config, CreateInstrumentRequest request) throws RemoteException {
        // The request proto is read before the delegate call so that the same object can be handed
        // to applyResponse afterwards.
        PurchaseParams pp = request.getRequest();

        ServerResponse response = delegate.createInstrument(config, request);
        // Only response type 7 is treated as success; any other response is returned untouched and
        // nothing is cached.
        if (response.getResponseType() == 7) {
            Service$CreateInstrumentPostResponse res
                    = (Service$CreateInstrumentPostResponse) response.getProto();
            if (res.instrument != null) {
                // A new instrument is keyed by the id the server gave it, and is skipped when the
                // cache is disabled or the request has no account.
                if (InstrumentCache.isEnabled() && request.account != null) {
                    instrumentCache.putInstrument(request.account, config.applicationParameters.environment, res.instrument, res.instrument.id);
                }
            }

            // Also record the request and its response in the response cache
            String key = ServerResponseCache.buildKey(request.account, config.callingPackage);
            // This runs even when the response carries no instrument, so the response store sees
            // every type-7 result.
            responseStore.applyResponse(key, pp, res);
        }

        return response;
    }

    @Override
    public ServerResponse updateInstrument(BuyFlowConfig config, UpdateInstrumentRequest request) throws RemoteException {
        PaymentInfo2 pp = request.getRequest();

        ServerResponse response = delegate.updateInstrument(config, request);
        // Response type 9 marks success here; other types skip both caches.
        if (response.getResponseType() == 9) {
            Service$UpdateInstrumentPostResponse res
                    = (Service$UpdateInstrumentPostResponse) response.getProto();
            if (res.instrument != null) {
                // An updated instrument is keyed by the name from the request proto, not from the
                // response, so a request without a name skips the instrument cache but still
                // reaches the response store.
                if (InstrumentCache.isEnabled() && request.account != null && pp.name != null) {
                    instrumentCache.putInstrument(request.account, config.applicationParameters.environment, res.instrument, pp.name);
                }
            }

            // Also record the request and its response in the response cache
            String key = ServerResponseCache.buildKey(request.account, config.callingPackage);
            responseStore.applyResponse(key, pp, res);
        }

        return response;
    }

    @Override
    public ServerResponse createAddress(BuyFlowConfig config, CreateAddressRequest request) throws RemoteException {
        BuyRequest br = request.getRequest();

        ServerResponse response = delegate.createAddress(config, request);
        // Response type 11 marks success for address creation.
        if (response.getResponseType() == 11) {
            Service$CreateAddressPostResponse res
                    = (Service$CreateAddressPostResponse) response.getProto();
            if (res.address != null) {
                if (InstrumentCache.isEnabled() && request.account != null) {
                    // A new address is keyed by its street as returned by the server.
                    instrumentCache.putAddress(request.account, config.applicationParameters.environment, res.address, res.address.street);
                }
            }

            // Also record the request and its response in the response cache
            String key = ServerResponseCache.buildKey(request.account, config.callingPackage);
            responseStore.applyResponse(key, br, res);
        }

        return response;
    }

    @Override
    public ServerResponse updateAddress(BuyFlowConfig config, UpdateAddressRequest request) throws RemoteException {
        PurchaseDetails2 pd = request.getRequest();

        ServerResponse response = delegate.updateAddress(config, request);
        // Response type 12 marks success for address updates.
        if (response.getResponseType() == 12) {
            Service$UpdateAddressPostResponse res
                    = (Service$UpdateAddressPostResponse) response.getProto();
            if (res.address != null) {
                if (InstrumentCache.isEnabled() && request.account != null && pd.name != null) {
                    // Like updateInstrument, the key comes from the request's name, which must be
                    // non-null for the address cache.
                    instrumentCache.putAddress(request.account, config.applicationParameters.environment, res.address, pd.name);
                }
            }

            // Also record the request and its response in the response cache
            String key = ServerResponseCache.buildKey(request.account, config.callingPackage);
            responseStore.applyResponse(key, pd, res);
        }

        return response;
    }

    @Override
    public ServerResponse getPurchaseOptions(BuyFlowConfig config, PurchaseOptionsRequest request) throws RemoteException {
        // Build the cache key from the account and the config
        String key = ServerResponseCache.buildKey(request.account, config.callingPackage);
        PaymentInfo pi = request.getRequest();

        // On a hit the delegate is never called, so any config fields other than the calling
        // package do not affect which response is returned.
        ServerResponse serverResponse = responseStore.getResponse(key, pi);
        if (serverResponse == null) {
            serverResponse = delegate.getPurchaseOptions(config, request);
            // Only type-3 responses are stored; any other type is returned but not cached, so the
            // next identical call goes to the delegate again.
            if (serverResponse.getResponseType() == 3) {
                responseStore.cacheResponse(key, pi, serverResponse.getProto());
            }
        }

        return serverResponse;
    }

    @Override
    public ServerResponse purchase(BuyFlowConfig config, PurchaseRequest request) throws RemoteException {
        ServerResponse serverResponse = delegate.purchase(config, request);
        // The key is built only after a type-2 result; failed purchases leave the store untouched.
        if (serverResponse.getResponseType() == 2) {
            // Build the cache key from the account and the config
            String key = ServerResponseCache.buildKey(request.account, config.callingPackage);

            responseStore.applyResponse(key, request.getRequest(), serverResponse.getProto());

        }

        return serverResponse;
    }

    @Override
    public ServerResponse createProfile(BuyFlowConfig config, CreateProfileRequest request) throws RemoteException {
        ServerResponse serverResponse = delegate.createProfile(config, request);
        if (serverResponse.getResponseType() == 10) {
            // Build the cache key from the account and the config
            String key = ServerResponseCache.buildKey(request.account, config.callingPackage);

            responseStore.applyResponse(key, request.getRequest(), serverResponse.getProto());

        }

        return serverResponse;
    }

    @Override
    public ServerResponse getLegalDocuments(BuyFlowConfig config, GetLegalDocumentsRequest request) throws RemoteException {
        // Legal documents are neither looked up nor cached.
        return delegate.getLegalDocuments(config, request);
    }

    @Override
    public ServerResponse enrollWithBroker(BuyFlowConfig config, EnrollWithBrokerRequest request) throws RemoteException {
        return delegate.enrollWithBroker(config, request);
    }

    @Override
    public ServerResponse getBillingPaymentOptions(BuyFlowConfig config, BillingGetPaymentOptionsRequest request) throws RemoteException {
        // Build the cache key from the account and the config
        String key = ServerResponseCache.buildKey(request.account, config.callingPackage);
        ProductReference pr = request.getRequest();

        // Same cache-first pattern as getPurchaseOptions, keyed by the ProductReference instead.
        ServerResponse serverResponse = responseStore.getResponse(key, pr);
        if (serverResponse == null) {
            serverResponse = delegate.getBillingPaymentOptions(config, request);
            // Only response type 27 is stored for billing payment options.
            if (serverResponse.getResponseType() == 27) {
                responseStore.cacheResponse(key, pr, serverResponse.getProto());
            }
        }

        return serverResponse;
    }

    @Override
    public ServerResponse updateBillingPaymentSettings(BuyFlowConfig config, BillingUpdatePaymentSettingsRequest request) throws RemoteException {
        // Settings updates do not touch either cache, so earlier cached payment options are still
        // served afterwards.
        return delegate.updateBillingPaymentSettings(config, request);
    }

    @Override
    public ServerResponse makeBillingPayment(BuyFlowConfig config, BillingMakePaymentRequest request) throws RemoteException {
        ServerResponse serverResponse = delegate.makeBillingPayment(config, request);
        // Response type 29 is the success case whose request and response go to applyResponse.
        if (serverResponse.getResponseType() == 29) {
            // Build the cache key from the account and the config
            String key = ServerResponseCache.buildKey(request.account, config.callingPackage);

            responseStore.applyResponse(key, request.getRequest(), serverResponse.getProto());

        }

        return serverResponse;
    }

    @Override
    public ServerResponse getProfile(BuyFlowConfig config, GetProfileRequest request) throws RemoteException {
        // Build the cache key from the account and the config
        String key = ServerResponseCache.buildKey(request.account, config.callingPackage);
        IntCodeList icl = request.getRequest();

        // The IntCodeList is the lookup input, so requests with different code lists are separate
        // entries under the same key.
        ServerResponse serverResponse = responseStore.getResponse(key, icl);
        if (serverResponse == null) {
            serverResponse = delegate.getProfile(config, request);
            if (serverResponse.getResponseType() == 31) {
                CheckoutRequest cr = (CheckoutRequest) serverResponse.getProto();
                // A type-31 response whose CheckoutRequest type is not 1 is returned to the caller
                // without being cached.
                if (cr.type == 1) {
                    responseStore.cacheResponse(key, icl, cr);

                    // The instrument cache also keeps the profile when no codes are given or code 0 is among them
                    if ((icl.codes == null) || (icl.codes.length == 0) || ArrayUtils.contains(icl.codes, 0)) {
                        instrumentCache.putProfile(request.account, config.applicationParameters.environment, cr);
                    }
                }
            }
        }

        return serverResponse;
    }

}
