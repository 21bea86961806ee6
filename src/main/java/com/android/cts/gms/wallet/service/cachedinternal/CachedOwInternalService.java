/*
 * Puts caches in front of another OwInternalServiceStub. Wallet item, masked wallet and full
 * wallet calls are answered from local caches when they can be, and are otherwise sent to the
 * delegate, whose answers are then written back into those caches. The server response cache is
 * keyed by account and session id, while the instrument, merchant and pre-auth caches are keyed by
 * environment, account and calling package. getMaskedWalletForBuyerSelection saves the chosen
 * loyalty wob id in the pre-auth result, and getWalletItems later reads it to decide where the
 * context record goes among the sections. Authentication, BIN data and wallet object calls go
 * straight to the delegate, and only the authentication answer is applied to the response cache.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.Predicate;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.cache.MerchantCache;
import com.android.cts.gms.wallet.cache.MerchantCacheEntry;
import com.android.cts.gms.wallet.cache.PreAuthCache;
import com.android.cts.gms.wallet.cache.PreAuthResult;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.ContextRecords;
import com.android.cts.gms.wallet.common.ProtoMapper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.service.MerchantStore;
import com.android.cts.gms.wallet.service.ServerResponseCache;
import com.android.cts.gms.wallet.service.SignatureUtils;
import com.android.cts.gms.wallet.settings.WalletBalanceFlags;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.protobuf.nano.MessageNano;

public final class CachedOwInternalService extends OwInternalServiceStub {

    // Keeps cached instruments whose d field is 0.
    private static final Predicate instrumentFilter = new InstrumentFilter();
    private final Context context;
    /**
     * Saves each TransactionContext under the masked wallet's productId, and is read back so that
     * testMode carries forward across calls for the same productId.
     */
    private final TransactionContextStorage sessionStore;
    /**
     * Looked up by calling package; a hit starts a MaskedWalletTask after a masked wallet has been
     * chosen.
     */
    private final MerchantStore lookupStore;
    /**
     * Per-merchant state, loaded by environment and calling package. On a persistent-cache hit it
     * supplies label, active, hidden and verified, and it is refreshed from delegate answers.
     */
    private final MerchantCache settingsCache;
    /**
     * Holds each started MaskedWalletTask, registered under its WalletRequestKey.
     */
    private final Detail taskRunner;
    /**
     * Pre-auth results per environment, account and calling package. They carry the signature
     * check, the loyalty sections and the chosen loyalty wob id from one call to the next.
     */
    private final PreAuthCache requestCache;
    /**
     * Masked instruments and addresses per account and environment, used to build wallet items
     * without calling the delegate.
     */
    private final InstrumentCache persistentCache;
    /**
     * Whole server responses, found by ServerResponseCache.buildKey(account, sessionId) together
     * with the request header.
     */
    private final ServerResponseCache walletStore;
    /**
     * Next service in the chain. It is called on every cache miss and for every call this class
     * does not cache.
     */
    private final OwInternalServiceStub delegate;

    /**
     * Stores the collaborators as given. Nothing is checked for null, so a null cache only fails
     * when a method that uses it runs.
     */
    public CachedOwInternalService(Context context, OwInternalServiceStub delegate,
            ServerResponseCache walletStore, InstrumentCache persistentCache,
            PreAuthCache requestCache, MerchantCache settingsCache, MerchantStore lookupStore,
            TransactionContextStorage sessionStore, Detail taskRunner) {
        this.context = context;
        this.delegate = delegate;
        this.walletStore = walletStore;
        this.persistentCache = persistentCache;
        this.requestCache = requestCache;
        this.settingsCache = settingsCache;
        this.lookupStore = lookupStore;
        this.sessionStore = sessionStore;
        this.taskRunner = taskRunner;
    }

    /**
     * Serves wallet items in three tiers. A cached full server response for this account and
     * session is returned unchanged. Otherwise, when usePersistentCache is set and a cached
     * profile exists, a type 19 response is built locally. Otherwise the delegate is called and
     * its answer seeds every cache. The pre-auth result and merchant state are loaded before the
     * last two tiers because both of them use these values.
     */
    @Override
    public final ServerResponse getWalletItems(BuyFlowConfig config,
            GetWalletItemsServiceRequest request) throws RemoteException {
        com.google.ab.b.a.a.a.a.u wireLocation = request.getRequest().header;
        // The same account and session id always give the same key, so a response cached here by
        // any method of this class can be found.
        String cacheKey = ServerResponseCache.buildKey(request.account, config.sessionId);
        ServerResponse response = walletStore.getResponse(cacheKey, wireLocation);
        if (response == null) {
            // The environment value is the partition used for the pre-auth, merchant and
            // instrument caches.
            int playerId = config.applicationParameters.environment;
            PreAuthResult preAuthResult = requestCache
                    .getPreAuth(playerId, request.account, config.callingPackage);
            // Computed once and used in two places: it sets removable on a cache hit and can clear
            // removable on a delegate answer.
            boolean sendTransactionData = preAuthResult.verifySignature(context, config.callingPackage);
            MerchantCacheEntry merchantState = settingsCache.load(playerId, config.callingPackage);
            if (request.usePersistentCache) {
                com.google.billing.checkout.LineItemsRequest cachedRequest = persistentCache.getCachedProfile(request.account,
                        playerId);
                if (cachedRequest != null) {
                    com.google.billing.checkout.PurchaseRequest2 purchaseRequest =
                            new com.google.billing.checkout.PurchaseRequest2();
                    purchaseRequest.mode = 2;
                    // Only cached line items accepted by instrumentFilter, meaning those with
                    // priority 0, are offered.
                    purchaseRequest.items = (com.google.checkout.inapp.proto.ItemSpec[]) ArrayUtils.select(
                            cachedRequest.lineItems, ArrayUtils.match(cachedRequest.lineItems, instrumentFilter));
                    // Each cached offer goes into options by reference, so the edits below change
                    // the offer object that cachedRequest holds.
                    int offerCount = cachedRequest.offers.length;
                    purchaseRequest.options = new com.google.checkout.inapp.proto.detail.Address2[offerCount];
                    for (int i = 0; i < offerCount; i++) {
                        com.google.checkout.inapp.proto.detail.Address2 offer = cachedRequest.offers[i];
                        com.google.ab.b.a.a.a.a.x[] currentState = wireLocation.n_3;
                        // An archived offer stays archived only if its info.appId equals, ignoring
                        // case, the a value of some entry in wireLocation.n_3. If info is null or
                        // nothing matches, the offer is unarchived and type 2 is appended to
                        // types. For example, appId ab checked against entries AB and cd stays
                        // archived.
                        if (offer.archived) {
                            boolean hasPayload = false;
                            if (offer.info != null) {
                                String payload = offer.info.appId;
                                int currentStateIndex = 0;
                                while (true) {
                                    if (currentStateIndex >= currentState.length) {
                                        break;
                                    }
                                    if (currentState[currentStateIndex].a
                                            .equalsIgnoreCase(payload)) {
                                        hasPayload = true;
                                        break;
                                    }
                                    currentStateIndex++;
                                }
                            }
                            if (!hasPayload) {
                                offer.archived = false;
                                offer.types = ArrayUtils.appendInt(offer.types, 2);
                            }
                        }
                        purchaseRequest.options[i] = offer;
                    }
                    com.google.billing.purchase.CheckoutResponse responseSettings = new com.google.billing.purchase.CheckoutResponse();
                    // The label comes from the header's d if that is non-empty, otherwise from the
                    // merchant's stored value; when both are empty, label is left unset.
                    if (!TextUtils.isEmpty(wireLocation.d)) {
                        responseSettings.label = wireLocation.d;
                    } else if (!TextUtils.isEmpty(merchantState.value)) {
                        responseSettings.label = merchantState.value;
                    }
                    responseSettings.active = merchantState.enabled;
                    // When pre-auth entries exist, sections gets one extra slot for a record from
                    // ContextRecords.create. For example, two entries give three slots. The order
                    // is context, e0, e1 when the saved locale is dont_send_loyalty_wob_id, and
                    // e0, e1, context otherwise.
                    if (preAuthResult.entries != null && preAuthResult.entries.length > 0) {
                        boolean dontSendWobId = ObjectUtils
                                .equal(preAuthResult.locale, "dont_send_loyalty_wob_id");
                        int sectionIndex = 0;
                        responseSettings.sections = new com.google.messaging.pair.Record[preAuthResult.entries.length + 1];
                        if (dontSendWobId) {
                            responseSettings.sections[sectionIndex] = ContextRecords.create(context);
                            sectionIndex++;
                        }
                        for (com.google.messaging.pair.Record section : preAuthResult.entries) {
                            responseSettings.sections[sectionIndex] = section;
                            sectionIndex++;
                        }
                        if (!dontSendWobId) {
                            responseSettings.sections[sectionIndex] = ContextRecords.create(context);
                        }
                    }
                    // hidden requires notifyOnChange and also either j being false or the
                    // allowedWithBillingAgreement flag being true. verified requires autoRefresh
                    // with j false.
                    responseSettings.hidden = merchantState.notifyOnChange && (!wireLocation.j
                            || (Boolean) WalletBalanceFlags.allowedWithBillingAgreement.get());
                    responseSettings.metadata = cachedRequest.merchant;
                    responseSettings.verified =
                            merchantState.autoRefresh && !wireLocation.j;
                    responseSettings.removable = sendTransactionData;
                    purchaseRequest.header = responseSettings;
                    // A hit is logged twice, once as a cache event and once as a flow event on the
                    // tracker for this config. A miss logs only the cache event.
                    WalletAnalytics.logEvent(context, "wallet_items_cache", "cache_hit",
                            "persistent_cache", 0L);
                    WalletAnalytics.logFlowEvent(
                            AnalyticsHelper.getTracker(context, config), config.flowName,
                            "wallet_items_persistent_cache_hit");
                    return new ServerResponse(19, purchaseRequest);
                } else {
                    WalletAnalytics.logEvent(context, "wallet_items_cache", "cache_miss",
                            "persistent_cache", 0L);
                }
            }
            // Reached when both cache tiers miss or the persistent cache is not requested. The
            // delegate's proto is stored in walletStore under the same key and header before the
            // edits below are made.
            response = delegate.getWalletItems(config, request);
            MessageNano responseRequest = response.getProto();
            walletStore.cacheResponse(cacheKey, wireLocation, responseRequest);
            // Only a PurchaseRequest2 answer refreshes the instrument and merchant caches, plus
            // the pre-auth cache when wireLocation.k is set. Any other answer is returned as
            // received.
            if (responseRequest instanceof com.google.billing.checkout.PurchaseRequest2) {
                com.google.billing.checkout.PurchaseRequest2 checkoutResponse =
                        (com.google.billing.checkout.PurchaseRequest2) responseRequest;
                com.google.billing.purchase.CheckoutResponse checkoutSettings = checkoutResponse.header;
                // removable can only be narrowed here. It stays true only when the server set it
                // and the pre-auth signature check passed.
                checkoutSettings.removable = checkoutSettings.removable && sendTransactionData;
                OwServiceUtils.cacheMaskedWallet(persistentCache, request.account,
                        playerId, checkoutResponse, wireLocation.g,
                        wireLocation.h, wireLocation.i);
                OwServiceUtils.updateCachedState(settingsCache, config.callingPackage,
                        playerId, checkoutResponse, merchantState);
                if (wireLocation.k) {
                    OwServiceUtils.updateLoyaltyCache(requestCache, request.account,
                            config.callingPackage, playerId, checkoutResponse, preAuthResult);
                }
                // As on the cache-hit path, a context record is added only when sections is
                // non-empty: first for the dont_send_loyalty_wob_id locale, last otherwise. The
                // array is replaced with a new one. For example, [s0, s1] becomes [context, s0,
                // s1] or [s0, s1, context].
                if (checkoutSettings.sections.length > 0) {
                    boolean dontSendWobId = ObjectUtils
                            .equal(preAuthResult.locale, "dont_send_loyalty_wob_id");
                    if (dontSendWobId) {
                        com.google.messaging.pair.Record[] sections = checkoutSettings.sections;
                        checkoutSettings.sections = new com.google.messaging.pair.Record[sections.length + 1];
                        checkoutSettings.sections[0] = ContextRecords.create(context);
                        int sectionIndex = 1;
                        for (com.google.messaging.pair.Record section : sections) {
                            checkoutSettings.sections[sectionIndex] = section;
                            sectionIndex++;
                        }
                    } else {
                        checkoutSettings.sections =
                                (com.google.messaging.pair.Record[]) ArrayUtils.append(checkoutSettings.sections,
                                        ContextRecords.create(
                                                context));
                    }
                }
            }
        }
        return response;
    }

    /**
     * Answers a masked wallet request either locally from the cached wallet items or through the
     * delegate. Then, for any SyncRequest answer, it records the buyer's choice: the transaction
     * context, an optional persistent instrument, a merchant task, the pre-auth result, refreshed
     * caches and a filtered loyalty option.
     */
    @Override
    public final ServerResponse getMaskedWalletForBuyerSelection(
            BuyFlowConfig config, GetMaskedWalletForBuyerSelectionServiceRequest request)
            throws RemoteException {
        MessageNano responseRequest;
        com.google.billing.purchase.InAppSessionRequest internalRequest = request.getRequest();
        com.google.ab.b.a.a.a.a.u wireLocation = internalRequest.header;
        String cacheKey = ServerResponseCache.buildKey(request.account,
                config.sessionId);
        // The local path is taken only when flagged is false, tags is empty, order and address are
        // null, and a full response is cached for this key. If any of these fails, the delegate is
        // used.
        boolean enableRollup = internalRequest.flagged;
        boolean skipInstruments = internalRequest.tags.length > 0;
        ServerResponse response = walletStore.getResponse(cacheKey, wireLocation);
        if (!enableRollup && !skipInstruments && internalRequest.order == null &&
                internalRequest.address == null && response != null) {
            // The cached proto is cast to PurchaseRequest2 without a type check, so the entry
            // cached for this key has to be a wallet items answer.
            com.google.billing.checkout.PurchaseRequest2 checkout =
                    (com.google.billing.checkout.PurchaseRequest2) response.getProto();
            // Finds the instrument chosen by token. A miss returns RESPONSE_TYPE_1 and does not
            // fall back to the delegate.
            com.google.checkout.inapp.proto.ItemSpec selectedInstrument = WalletUtils
                    .findInstrumentById(checkout.items,
                            internalRequest.token);
            if (selectedInstrument == null) {
                Log.e("CachedOwInternalService",
                        "Could not find selected instrument in cached wallet items.");
                return ServerResponse.RESPONSE_TYPE_1;
            }
            com.google.checkout.inapp.proto.detail.Address2 selectedAddress = null;
            // An address is looked up only when locale holds an id, and an id with no match also
            // returns RESPONSE_TYPE_1.
            if (!TextUtils.isEmpty(internalRequest.locale)) {
                selectedAddress = WalletUtils.findAddressById(checkout.options,
                        internalRequest.locale);
                if (selectedAddress == null) {
                    Log.e("CachedOwInternalService",
                            "Could not find selected address in cached wallet items.");
                    return ServerResponse.RESPONSE_TYPE_1;
                }
            }
            com.google.billing.purchase.ItemDetails2 shipping;
            if (selectedInstrument == null) {
                shipping = null;
            } else {
                // Copies the instrument's non-null amount and non-empty text fields into a new
                // ItemDetails2; fields that are empty on the instrument keep their defaults.
                com.google.billing.purchase.ItemDetails2 productShippingDetails = new com.google.billing.purchase.ItemDetails2();
                if (selectedInstrument.amount != null) {
                    productShippingDetails.price = selectedInstrument.amount;
                }
                if (!TextUtils.isEmpty(selectedInstrument.title)) {
                    productShippingDetails.title = selectedInstrument.title;
                }
                if (!TextUtils.isEmpty(selectedInstrument.code)) {
                    productShippingDetails.description = selectedInstrument.code;
                }
                if (!TextUtils.isEmpty(selectedInstrument.id)) {
                    productShippingDetails.displayName = selectedInstrument.id;
                }
                if (!TextUtils.isEmpty(selectedInstrument.note)) {
                    productShippingDetails.url = selectedInstrument.note;
                }
                // mode 1, 2 and 3 map to category 2, 3 and 7; any other mode leaves category
                // unset.
                switch (selectedInstrument.mode) {
                    case 1:
                        productShippingDetails.category = 2;
                        break;
                    case 2:
                        productShippingDetails.category = 3;
                        break;
                    case 3:
                        productShippingDetails.category = 7;
                        break;
                }
                // Each entry in categories overwrites category, so only the last entry counts and
                // any entry replaces the value set from mode. For example, mode 1 with categories
                // [2, 4] ends with category 4.
                int offersCount = selectedInstrument.categories.length;
                for (int offerIndex = 0; offerIndex < offersCount; offerIndex++) {
                    switch (selectedInstrument.categories[offerIndex]) {
                        case 1:
                            productShippingDetails.category = 7;
                            break;
                        case 2:
                            productShippingDetails.category = 5;
                            break;
                        case 3:
                            productShippingDetails.category = 7;
                            break;
                        case 4:
                            productShippingDetails.category = 4;
                            break;
                        case 6:
                            productShippingDetails.category = 4;
                            break;
                        default:
                            productShippingDetails.category = 7;
                            break;
                    }
                }
                // kind 0 to 7 map to the same type, 27 maps to 8, and every other kind becomes 0.
                switch (selectedInstrument.kind) {
                    case 0:
                        productShippingDetails.type = 0;
                        break;
                    case 1:
                        productShippingDetails.type = 1;
                        break;
                    case 2:
                        productShippingDetails.type = 2;
                        break;
                    case 3:
                        productShippingDetails.type = 3;
                        break;
                    case 4:
                        productShippingDetails.type = 4;
                        break;
                    case 5:
                        productShippingDetails.type = 5;
                        break;
                    case 6:
                        productShippingDetails.type = 6;
                        break;
                    case 7:
                        productShippingDetails.type = 7;
                        break;
                    case 27:
                        productShippingDetails.type = 8;
                        break;
                    default:
                        productShippingDetails.type = 0;
                        break;
                }
                // step 1 to 3 map to the same status; any other step becomes 0.
                switch (selectedInstrument.step) {
                    case 1:
                        productShippingDetails.status = 1;
                        break;
                    case 2:
                        productShippingDetails.status = 2;
                        break;
                    case 3:
                        productShippingDetails.status = 3;
                        break;
                    default:
                        productShippingDetails.status = 0;
                        break;
                }
                shipping = productShippingDetails;
            }
            // Builds the masked wallet from the header's b, the details above, the display names
            // and a single instrument info entry. It also takes the cached sections, the flags and
            // the chosen address when each is present.
            com.google.billing.purchase.PurchaseRequest2 paymentDetails = new com.google.billing.purchase.PurchaseRequest2();
            paymentDetails.productId = wireLocation.b;
            paymentDetails.shippingDetails = shipping;
            paymentDetails.skus = WalletUtils
                    .getDisplayNames(context, selectedInstrument,
                            internalRequest.sandbox);
            paymentDetails.lineItems = new com.google.messaging.pair.KeyValue[]{
                    WalletUtils.toInstrumentInfo(selectedInstrument)
            };
            com.google.billing.purchase.CheckoutResponse checkoutSettings = checkout.header;
            if (checkoutSettings.sections.length > 0) {
                paymentDetails.options = checkoutSettings.sections;
            }
            if (checkoutSettings.flags.length > 0) {
                paymentDetails.tags = checkoutSettings.flags;
            }
            if (selectedAddress != null) {
                paymentDetails.billingInfo = selectedAddress;
            }
            com.google.billing.purchase.SyncRequest tokenizeRequest = new com.google.billing.purchase.SyncRequest();
            responseRequest = tokenizeRequest;
            tokenizeRequest.location = paymentDetails;
            tokenizeRequest.fullSync = internalRequest.sandbox;
            // A locally built answer uses response type 14, carrying a SyncRequest whose fullSync
            // mirrors the request's sandbox flag.
            response = new ServerResponse(14, responseRequest);
        } else {
            // Delegate answers are passed to walletStore.applyResponse together with the full
            // request, not cached under a header as in getWalletItems.
            response = delegate.getMaskedWalletForBuyerSelection(config, request);
            responseRequest = response.getProto();
            walletStore.applyResponse(cacheKey, internalRequest, responseRequest);
        }
        // This post-processing runs for local and delegate answers alike whenever the proto is a
        // SyncRequest.
        if (responseRequest instanceof com.google.billing.purchase.SyncRequest) {
            com.google.billing.purchase.SyncRequest tokenizeRequest = (com.google.billing.purchase.SyncRequest) responseRequest;
            com.google.billing.purchase.PurchaseRequest2 selectedInstruments = tokenizeRequest.location;
            int playerId = config.applicationParameters.environment;
            // A new transaction context is recorded only when the answer has a location with
            // shipping details and an empty supportedTypes.
            if (selectedInstruments != null && selectedInstruments.shippingDetails !=
                    null && tokenizeRequest.supportedTypes.length == 0) {
                String sessionId = selectedInstruments.productId;
                TransactionContext sessionDetails = sessionStore.load(sessionId);
                // testMode from an earlier context saved under the same productId carries over,
                // and is ORed with whether address is set.
                boolean testMode = sessionDetails != null ? sessionDetails.testMode : false;
                String payload = selectedInstruments.shippingDetails.displayName;
                boolean enabled = tokenizeRequest.fullSync;
                String value;
                if (selectedInstruments.billingInfo != null) {
                    value = selectedInstruments.billingInfo.street;
                } else {
                    value = null;
                }
                // The tracking data combines wireLocation.c, the productId, the config's session
                // id and the fullSync value.
                com.google.billing.checkout.ItemDetails trackingData = TransactionContextStorage
                        .buildInstrumentInfo(wireLocation.c, sessionId,
                                config.sessionId, enabled);
                TransactionContext transactionContext = new TransactionContext(payload,
                        value, request.account,
                        request.getRequest().header,
                        config.applicationParameters.allowAccountSelection, internalRequest.flagged,
                        internalRequest.tags, testMode || internalRequest.address != null,
                        false, trackingData);
                sessionStore.save(sessionId, transactionContext);
                // When an address is present, the chosen instrument is saved as an active
                // single-item profile for this account and environment. The billing address is
                // added to offers only when order is also present.
                if (internalRequest.address != null) {
                    com.google.checkout.inapp.proto.ItemSpec protoProduct =
                            ProtoMapper.toProto(selectedInstruments.shippingDetails);
                    protoProduct.active = true;
                    com.google.billing.checkout.LineItemsRequest cachedRequest = new com.google.billing.checkout.LineItemsRequest();
                    cachedRequest.lineItems = new com.google.checkout.inapp.proto.ItemSpec[]{protoProduct};
                    if (internalRequest.order != null) {
                        cachedRequest.offers = (com.google.checkout.inapp.proto.detail.Address2[]) ArrayUtils.append(
                                cachedRequest.offers, selectedInstruments.billingInfo);
                    }
                    persistentCache.save(request.account, config.applicationParameters.environment,
                            cachedRequest, 0);
                }
                // When the calling package has an entry in the merchant store, the request header
                // is rewritten in place, with that entry in a and the productId in b. A
                // MaskedWalletTask is then registered with taskRunner under a matching
                // WalletRequestKey before it is executed.
                com.google.ab.b.a.a.a.a.b_2 merchantState = lookupStore.lookup(config.callingPackage);
                if (merchantState != null) {
                    wireLocation.a = merchantState;
                    wireLocation.b = selectedInstruments.productId;
                    MaskedWalletTask merchantCacheTask = MaskedWalletTask
                            .create(context, this, request.account,
                                    wireLocation, request.extras,
                                    transactionContext.id, transactionContext.token,
                                    transactionContext.testMode, transactionContext.sandbox, config,
                                    transactionContext.instrumentInfo.autoRenew);
                    WalletRequestKey loyaltyTask = new WalletRequestKey(wireLocation, transactionContext.id,
                            transactionContext.instrumentInfo.autoRenew, transactionContext.token);
                    taskRunner.register(loyaltyTask, merchantCacheTask);
                    CryptoUtil.execute(merchantCacheTask, new Void[0]);
                }
                // The pre-auth result is reloaded and updated with the chosen display name and
                // fullSync. signature is overwritten only by a non-empty billing street, so an
                // empty street keeps the earlier value.
                PreAuthResult preAuthResult = requestCache
                        .getPreAuth(playerId, request.account, config.callingPackage);
                preAuthResult.payload = payload;
                if (!TextUtils.isEmpty(value)) {
                    preAuthResult.signature = value;
                }
                preAuthResult.enabled = enabled;
                // For flagged requests, displayName becomes the SHA-256 hash of the calling
                // package's first signing certificate. An empty package name, an unknown package
                // or a package with no signatures leaves displayName unchanged.
                if (internalRequest.flagged) {
                    Context context = this.context;
                    String callingPackage = config.callingPackage;
                    if (!TextUtils.isEmpty(callingPackage)) {
                        PackageManager pm = context.getPackageManager();
                        try {
                            PackageInfo packageInfo = pm
                                    .getPackageInfo(callingPackage, PackageManager.GET_SIGNATURES);
                            if (packageInfo.signatures.length > 0) {
                                preAuthResult.displayName =
                                        SignatureUtils.hash(packageInfo.signatures[0],
                                                "SHA-256");
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }
                }
                requestCache.savePreAuth(playerId, request.account,
                        config.callingPackage, preAuthResult);
            }
            // A session in the answer is converted to wallet items and written to every cache,
            // including walletStore under this key. A later getWalletItems for the same account
            // and session can then be served without the delegate.
            if (tokenizeRequest.session != null) {
                com.google.billing.checkout.PurchaseRequest2 purchaseRequest =
                        OwServiceUtils
                                .convertMaskedWalletResponse(tokenizeRequest.session);
                OwServiceUtils.cacheMaskedWallet(persistentCache,
                        request.account, playerId, purchaseRequest,
                        wireLocation.g, wireLocation.h,
                        wireLocation.i);
                OwServiceUtils.cacheWalletResponse(settingsCache,
                        config.callingPackage, playerId, purchaseRequest);
                if (wireLocation.k) {
                    OwServiceUtils.cacheLoyaltyResponse(requestCache,
                            request.account, config.callingPackage, playerId, purchaseRequest);
                }
                walletStore.cacheResponse(cacheKey, wireLocation, purchaseRequest);
            }
            // Without a location there is nothing to filter, so the answer is returned as it is.
            if (selectedInstruments == null) {
                return response;
            }
            // tags are cleared, and options are cut down to at most the one loyalty record
            // matching loyaltyWobId.
            selectedInstruments.tags = com.google.messaging.pair.LabelValue.getEmptyArray();
            if (!TextUtils.isEmpty(request.loyaltyWobId)) {
                com.google.messaging.pair.Record found = null;
                // The sentinel dont_send_loyalty_wob_id, or an id with no matching a value, leaves
                // options empty. The id is still saved as the pre-auth locale, which
                // getWalletItems reads to put the context record first.
                if (!ObjectUtils.equal(request.loyaltyWobId, "dont_send_loyalty_wob_id")) {
                    for (com.google.messaging.pair.Record option : selectedInstruments.options) {
                        if (ObjectUtils.equal(request.loyaltyWobId, option.a)) {
                            found = option;
                            break;
                        }
                    }
                }
                selectedInstruments.options = com.google.messaging.pair.Record.getEmptyArray();
                if (found != null) {
                    selectedInstruments.options = (com.google.messaging.pair.Record[]) ArrayUtils
                            .append(selectedInstruments.options, found);
                }
                PreAuthResult preAuthResult = requestCache
                        .getPreAuth(playerId, request.account, config.callingPackage);
                preAuthResult.locale = request.loyaltyWobId;
                requestCache.savePreAuth(playerId, request.account, config.callingPackage,
                        preAuthResult);
            } else {
                // With no loyaltyWobId, every option is dropped and the saved locale is left as it
                // was.
                selectedInstruments.options = com.google.messaging.pair.Record.getEmptyArray();
            }
        }
        return response;
    }

    /**
     * Always calls the delegate first. When the answer is an InAppOrderRequest with extras, those
     * extras are turned into wallet items and cached the same way as a masked wallet session.
     */
    @Override
    public final FullWalletResponse getFullWalletForBuyerSelection(
            BuyFlowConfig config, GetFullWalletForBuyerSelectionServiceRequest request)
            throws RemoteException {
        FullWalletResponse response = delegate.getFullWalletForBuyerSelection(config, request);
        MessageNano payload = response.serverResponse.getProto();
        if (payload instanceof com.google.billing.purchase.InAppOrderRequest) {
            com.google.ab.b.a.a.a.a.i_2 hints = request.getRequest();
            com.google.billing.purchase.InAppOrderRequest wire = (com.google.billing.purchase.InAppOrderRequest) payload;
            if (wire.extras != null) {
                int playerId = config.applicationParameters.environment;
                com.google.billing.checkout.PurchaseRequest2 purchaseRequest =
                        OwServiceUtils.convertMaskedWalletResponse(wire.extras);
                OwServiceUtils.cacheMaskedWallet(persistentCache,
                        request.account, playerId, purchaseRequest,
                        !TextUtils.isEmpty(hints.c), hints.i, hints.h);
                OwServiceUtils.cacheWalletResponse(settingsCache,
                        config.callingPackage, playerId, purchaseRequest);
                if (hints.t) {
                    OwServiceUtils
                            .cacheLoyaltyResponse(requestCache,
                                    request.account, config.callingPackage, playerId,
                                    purchaseRequest);
                }
                String cacheKey = ServerResponseCache.buildKey(request.account,
                        config.sessionId);
                // The full request is converted to a masked wallet request header, so the entry is
                // stored under the header form that getWalletItems looks up.
                com.google.ab.b.a.a.a.a.u mwRequest = OwServiceUtils
                        .toMaskedWalletRequestFromFullRequest(hints);
                walletStore.cacheResponse(cacheKey, mwRequest, purchaseRequest);
            }
        }
        return response;
    }

    /**
     * Calls the delegate, then lets walletStore apply the answer keyed by the session id alone,
     * without the account. If the delegate throws, this update is skipped.
     */
    @Override
    public final ServerResponse authenticateInstrument(
            BuyFlowConfig config, AuthenticateInstrumentServiceRequest request)
            throws RemoteException {
        com.google.ab.b.a.a.a.a.c_2 token = request.getRequest();
        ServerResponse response = delegate.authenticateInstrument(config, request);
        walletStore.applyAuthenticateResponse(config.sessionId, token, response.getProto());
        return response;
    }

    /**
     * Neither this call nor createWalletObjects reads or writes any cache.
     */
    @Override
    public final ServerResponse getBinDerivedData(
            BuyFlowConfig config, GetBinDerivedDataServiceRequest request)
            throws RemoteException {
        return delegate.getBinDerivedData(config, request);
    }

    @Override
    public final ServerResponse createWalletObjects(
            BuyFlowConfig config, CreateWalletObjectsServiceRequest request)
            throws RemoteException {
        return delegate.createWalletObjects(config, request);
    }
}
