/*
 * Answers wallet requests from merchant apps through the IWalletCallbacks and
 * IWalletInternalServiceCallbacks interfaces. Every overridden entry point first checks the
 * caller's package name from the parameters bundle, and most then validate request fields,
 * gathering messages in a StringBuilder. A masked wallet request looks up a pre-auth id, builds a
 * DeviceProfile and sends it through the NetworkExecutor. A preauthorized sync response is stored
 * as a TransactionContext under the server product id, and getFullWallet later loads that context,
 * fetches through Extra and turns the response into a FullWallet or a WalletError. The calls share
 * transactionStorage, preAuthCache and analyticsEventId, so a full wallet request depends on an
 * earlier masked wallet step for the same transaction id.
 */
package com.android.cts.gms.wallet.service.ow;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.analytics.AnalyticsLogger;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.PackageUtils;
import com.android.cts.gms.playlog.PlayLogger;
import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.CreateWalletObjectsRequest;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.FullWalletRequest;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletBuilder;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.NotifyTransactionStatusRequest;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.analytics.events.OwInitializedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMaskedWalletReceivedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMaskedWalletRequestedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMwUnsuccessfulEvent;
import com.android.cts.gms.wallet.analytics.events.OwUserFoundToHavePreAuthEvent;
import com.android.cts.gms.wallet.analytics.events.OwWalletFragmentButtonClickedEvent;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.cache.MerchantCache;
import com.android.cts.gms.wallet.cache.PreAuthCache;
import com.android.cts.gms.wallet.cache.PreAuthResult;
import com.android.cts.gms.wallet.cache.WalletProfileHandler;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.EnvironmentUtils;
import com.android.cts.gms.wallet.common.ParamsProvider;
import com.android.cts.gms.wallet.common.TaskRunner;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletRequestUtils;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsRequest;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponseBuilder;
import com.android.cts.gms.wallet.settings.AnalyticsFlags;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.android.cts.gms.wallet.settings.WalletBalanceFlags;
import com.android.cts.gms.wallet.settings.WalletFlowFlags;
import com.android.cts.gms.wallet.ipc.IWalletCallbacks;
import com.android.cts.gms.wallet.ipc.IWalletInternalServiceCallbacks;
import com.android.cts.gms.wallet.ipc.OwServiceStub;
import com.android.cts.gms.wallet.service.MerchantStore;
import com.android.cts.gms.wallet.service.NetworkExecutor;
import com.android.cts.gms.wallet.service.ServerResponseCache;
import com.android.cts.gms.wallet.service.cachedinternal.FullWalletResponse;
import com.android.cts.gms.wallet.service.cachedinternal.GetFullWalletForBuyerSelectionServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.GetWalletItemsServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.Detail;
import com.android.cts.gms.wallet.service.cachedinternal.MaskedWalletTask;
import com.android.cts.gms.wallet.service.cachedinternal.OwInternalServiceStub;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.service.cachedinternal.TransactionContext;
import com.android.cts.gms.wallet.service.cachedinternal.TransactionContextStorage;
import com.android.cts.gms.wallet.service.cachedinternal.WalletRequestKey;
import com.android.cts.gms.wallet.service.cachedinternal.WalletStore;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.common.d.NetworkUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.android.cts.gms.wallet.wobs.CommonWalletObject;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.metrics.proto.AnalyticsEvent;
import com.google.protobuf.nano.MessageNano;
import com.google.messaging.pair.LabelValue;
import com.google.messaging.pair.Record;
import com.google.billing.purchase.DeviceProfile;
import com.google.ab.b.a.a.a.a.i_2;
import com.google.billing.purchase.InAppOrderRequest;
import com.google.billing.purchase.ItemDetails;
import com.google.ab.b.a.a.a.a.u;
import com.google.billing.purchase.PurchaseRequest2;
import com.google.ab.b.a.a.a.a.b_2;
import com.google.billing.purchase.SyncResponse;
import com.google.billing.checkout.LineItemsRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Holds no per-request state except analyticsEventId; all caches and stores are injected, and only
 * the NetworkExecutor is created here.
 */
public final class NetworkOwService extends OwServiceStub {
    /**
     * Compiled once from ExperimentFlags.amountRegex in the static initializer; isAmountValid
     * requires the whole string to match it, not just a prefix.
     */
    private static final Pattern amountPattern;
    /**
     * Gives a per-environment Boolean support state that getMaskedWalletInternal reads; null is
     * treated as "not yet known" and triggers a wallet-items request before a second read.
     */
    private final AdTrackingInfo adTrackingInfo;
    /**
     * Written by getMaskedWallet on its first pass and read by notifyError, notifyMaskedWallet,
     * pending intents and received events, so those events carry the id of the most recent
     * getMaskedWallet call on this instance.
     */
    private String analyticsEventId;
    /**
     * Holds the application context rather than the passed context, so the service keeps no
     * reference to a shorter-lived context.
     */
    final Context appContext;
    private final InstrumentCache instrumentCache;
    private final MerchantCache merchantCache;
    private final MerchantStore merchantStore;
    private final NetworkExecutor networkExecutor;
    private final OwInternalServiceStub internalService;
    /**
     * Keyed by environment, account and package name; entries carry payload, signature, enabled,
     * verified and locale values that the masked and full wallet paths read and write back.
     */
    final PreAuthCache preAuthCache;
    private final ServerResponseCache responseCache;
    final WalletStore walletStore;
    private final Extra extra;
    private final Detail detail;
    private final ParamsProvider paramsProvider;
    /**
     * Maps a transaction id to its TransactionContext; handleSyncResponse and client-flow
     * notifyMaskedWallet write it, and sendRequestWithIds, getMaskedWalletInternal and
     * getFullWallet read it.
     */
    private final TransactionContextStorage transactionStorage;

    public NetworkOwService(Context context, WalletStore walletStore,
            TransactionContextStorage transactionStorage, PreAuthCache preAuthCache,
            MerchantStore merchantStore, InstrumentCache instrumentCache, Extra extra,
            OwInternalServiceStub internalService, Detail detail, MerchantCache merchantCache,
            ParamsProvider paramsProvider, ServerResponseCache responseCache,
            AdTrackingInfo adTrackingInfo) {
        this.appContext = context.getApplicationContext();
        this.walletStore = walletStore;
        this.transactionStorage = transactionStorage;
        // The executor is built here with this class's log tag, unlike every other collaborator,
        // which is injected.
        this.networkExecutor = new NetworkExecutor(context, "NetworkOwService");
        this.preAuthCache = preAuthCache;
        this.merchantStore = merchantStore;
        this.instrumentCache = instrumentCache;
        this.extra = extra;
        this.internalService = internalService;
        this.detail = detail;
        this.merchantCache = merchantCache;
        this.paramsProvider = paramsProvider;
        this.responseCache = responseCache;
        this.adTrackingInfo = adTrackingInfo;
    }

    @Override
    public final void notifyReady(Bundle parameters) {
        validatePackageName(parameters);
        BuyFlowConfig config = OwServiceUtils.getBuyFlowConfig(parameters);
        Account account = config.applicationParameters.account;
        String email = account != null ? account.name : "noAccount";
        OwInitializedEvent.log(this.appContext, 2, email, config);
    }

    @Override
    public final void clearState(Bundle parameters) {
        validatePackageName(parameters);
        BuyFlowConfig config = OwServiceUtils.getBuyFlowConfig(parameters);
        Account account = config.applicationParameters.account;
        String email = account != null ? account.name : "noAccount";
        OwWalletFragmentButtonClickedEvent.logWalletFragmentButtonClicked(this.appContext, config,
                email, parameters.getInt("com.android.cts.gms.wallet.fragment.BUTTON"));
    }

    @Override
    public final void getAccountInfo(Bundle parameters, IWalletCallbacks callbacks) throws RemoteException {
        Preconditions.checkNotNull(callbacks, "callbacks is required");
        WalletAnalytics.logEvent(new AnalyticsHelper(this.appContext,
                validatePackageName(parameters)), "onlinewallet", "check_for_pre_auth");
        if (AccountUtil.isRestricted(this.appContext)) {
            callbacks.onBooleanResult(409, false, Bundle.EMPTY);
            return;
        }
        boolean z;
        // findPreAuthId can write the buyer account and the allow-account-selection flag into
        // parameters as a side effect, besides running its check through TaskRunner.
        String findPreAuthId = findPreAuthId(parameters);
        if (TextUtils.isEmpty(findPreAuthId)) {
            z = false;
        } else {
            z = true;
        }
        callbacks.onBooleanResult(0, z, Bundle.EMPTY);
    }

    @Override
    public final void sendRequestWithIds(String transactionId, String merchantTransactionId,
                                         Bundle parameters, IWalletCallbacks callbacks) throws RemoteException {
        Preconditions.checkNotNull(callbacks, "callbacks is required");
        String packageName = validatePackageName(parameters);
        WalletAnalytics.logEvent(new AnalyticsHelper(this.appContext, packageName),
                "onlinewallet", "change_masked_wallet");
        // The message starts with the operation name; appendError adds each problem on its own
        // line below it.
        StringBuilder errors = new StringBuilder("ChangeMaskedWallet");
        if (isTransactionIdPresent(transactionId, errors)) {
            if (AccountUtil.isRestricted(this.appContext)) {
                notifyError(callbacks, transactionId, merchantTransactionId, 409);
                return;
            }
            TransactionContext transactionContext = this.transactionStorage.load(transactionId);
            if (transactionContext == null || transactionContext.clientInfo == null) {
                errors.append("\ninvalid transaction id: ").append(transactionId);
                logMerchantError(410, errors.toString(), packageName, parameters);
                notifyError(callbacks, transactionId, merchantTransactionId, 410);
                return;
            }
            // The stored account and selection flag are copied into parameters before the
            // BuyFlowConfig is built from that same bundle, so the config sees them.
            putTransactionExtras(parameters, transactionContext);
            BuyFlowConfig buyFlowConfig = OwServiceUtils.getBuyFlowConfig(parameters);
            Bundle buyFlowBundle;
            // Client flows, marked by CLIENT == 1 in the extras, get the fragment bundle with mode
            // 2; all others get the session bundle built from the stored context.
            if (isClientFlow(buyFlowConfig)) {
                buyFlowBundle = OwServiceUtils.getMaskedWalletFragmentBundle(transactionId, buyFlowConfig, 2,
                        this.analyticsEventId);
            } else {
                buyFlowBundle = OwServiceUtils.getMaskedWalletBundleForSession(this.appContext, buyFlowConfig,
                        transactionId, merchantTransactionId, transactionContext, this.analyticsEventId);
            }
            callbacks.onMaskedWallet(6, buildMaskedWallet(transactionId, merchantTransactionId), buyFlowBundle);
            return;
        }
        logMerchantError(404, errors.toString(), packageName, parameters);
        notifyError(callbacks, transactionId, merchantTransactionId, 404);
    }

    @Override
    public final void getMaskedWalletInternal(MaskedWalletRequest request, Bundle parameters,
            IWalletInternalServiceCallbacks callbacks) throws RemoteException {
        validatePackageName(parameters);
        Boolean supported;
        int environment = EnvironmentUtils.getEnvironment(parameters);
        supported = this.adTrackingInfo.getSupportState(environment);
        if (supported == null) {
            u client = null;
            // Without an explicit buyer account the first Google account from AccountTokenTracker
            // is used; with no accounts at all the labeled block is left and only the second read
            // happens.
            Account buyerAccount = (Account) parameters.getParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT");
            // The labeled block lets the no-account case skip the request while still reaching the
            // re-read of the support state below.
            checkSupport: {
                if (buyerAccount == null) {
                    Account[] allAccounts = AccountTokenTracker.getInstance().getGoogleAccounts(this.appContext);
                    if (allAccounts.length == 0) {
                        break checkSupport;
                    }
                    buyerAccount = allAccounts[0];
                }
                BuyFlowConfig buyFlowConfig = OwServiceUtils.getBuyFlowConfig(parameters);
                // The proto header comes from the request when one is given, otherwise from the
                // stored context for EXTRA_GOOGLE_TRANSACTION_ID; an unknown id only logs and
                // sends nothing.
                if (request != null) {
                    client = OwServiceUtils.toProtoTransactionRequest(request, null, null);
                } else {
                    String googleTransactionId = parameters.getString("com.android.cts.gms.wallet.EXTRA_GOOGLE_TRANSACTION_ID");
                    TransactionContext transactionContext = this.transactionStorage.load(googleTransactionId);
                    if (transactionContext == null || transactionContext.clientInfo == null) {
                        Log.e("NetworkOwService", "Invalid google transaction id: " + googleTransactionId
                                + " can not check service availability.");
                    } else {
                        client = transactionContext.clientInfo;
                    }
                }
                if (client != null) {
                    ItemDetails itemDetails = new ItemDetails();
                    itemDetails.header = client;
                    itemDetails.mode = 2;
                    GetWalletItemsServiceRequest serviceRequest = new GetWalletItemsServiceRequest(buyerAccount, itemDetails, false);
                    // The return value is ignored; only the re-read of adTrackingInfo afterwards
                    // decides the answer.
                    this.internalService.getWalletItems(buyFlowConfig, serviceRequest);
                }
            }
            supported = this.adTrackingInfo.getSupportState(environment);
        }
        // Example: a state of Boolean.FALSE after the re-read gives result 0 with value 2, while a
        // still-null state gives value 0.
        callbacks.onCallbackResult(0,
                supported == Boolean.TRUE ? 1 : supported == Boolean.FALSE ? 2 : 0, Bundle.EMPTY);
    }

    @Override
    public final void getMaskedWallet(MaskedWalletRequest request, Bundle parameters,
            IWalletCallbacks callbacks) throws RemoteException {
        // A rejected pre-auth token is cleared once and the whole request is run again.
        int retriesLeft = 1;
        // The loop runs at most twice: retriesLeft starts at 1, handleSyncResponse asks for a
        // retry only while its count is above 0, and the retry pass runs with 0.
        while (true) {
            Preconditions.checkNotNull(callbacks, "callbacks is required");
            String packageName = validatePackageName(parameters);
            // Initialization and request events are logged only on the first pass, so a retry does
            // not log them again and keeps the same analyticsEventId.
            if (retriesLeft > 0) {
                BuyFlowConfig config = OwServiceUtils.getBuyFlowConfig(parameters);
                Account account = config.applicationParameters.account;
                String email = account != null ? account.name : "noAccount";
                if (!isClientFlow(config)) {
                    OwInitializedEvent.log(this.appContext, 1, email, config);
                }
                this.analyticsEventId = OwMaskedWalletRequestedEvent.log(this.appContext, email, config);
            }
            AnalyticsHelper analyticsHelper = new AnalyticsHelper(this.appContext, packageName);
            WalletAnalytics.logEvent(analyticsHelper, "onlinewallet", "load_masked_wallet");
            StringBuilder errors = new StringBuilder("MaskedWallet");
            int i;
            // A null request fails with 404 and no merchant id; an invalid one also fails with 404
            // but echoes its merchantTransactionId.
            if (request == null) {
                appendError("MaskedWalletRequest was null.", errors);
                i = 0;
            } else {
                i = isRequestValid(request, errors) ? 1 : 0;
            }
            if (i == 0) {
                logMerchantError(404, errors.toString(), packageName, parameters);
            }
            int i2 = i == 0 ? 404 : 0;
            if (i2 != 0) {
                notifyError(callbacks, null, request != null ? request.merchantTransactionId : null, i2);
                return;
            }
            // From here on the pass works on the value returned by WalletRequestUtils.copy; on a
            // retry pass it goes through this step again.
            request = WalletRequestUtils.copy(request);
            if (AccountUtil.isRestricted(this.appContext)) {
                notifyError(callbacks, null, request.merchantTransactionId, 409);
                return;
            }
            // No network connection gives result 7 before any pre-auth lookup or server call.
            if (!NetworkUtils.isConnected(this.appContext)) {
                notifyError(callbacks, null, request.merchantTransactionId, 7);
                return;
            }
            // This lookup must come before the EXTRA_BUYER_ACCOUNT read below, because
            // findPreAuthId may put the chosen account into parameters.
            String findPreAuthId = findPreAuthId(parameters);
            if (!TextUtils.isEmpty(findPreAuthId) && retriesLeft > 0) {
                OwUserFoundToHavePreAuthEvent.logUserFoundToHavePreAuth(this.appContext, this.analyticsEventId);
            }
            BuyFlowConfig buyFlowConfig = OwServiceUtils.getBuyFlowConfig(parameters);
            int environment = buyFlowConfig.applicationParameters.environment;
            Account buyerAccount = (Account) parameters.getParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT");
            PreAuthResult preAuthResult = this.preAuthCache.getPreAuth(environment, buyerAccount, packageName);
            // No server call is made when pre-auth is switched off by flag, when no pre-auth id
            // was found, or when allowCreditCards is set; the answer then comes from
            // notifyMaskedWallet.
            if (ExperimentFlags.preAuthDisabled.getValue()
                    || TextUtils.isEmpty(findPreAuthId) || request.allowCreditCards) {
                notifyMaskedWallet(callbacks, buyFlowConfig, request, preAuthResult);
                return;
            }
            // A package without merchant settings gets 413.
            b_2 recordSettings = this.merchantStore.lookup(packageName);
            if (recordSettings == null) {
                notifyError(callbacks, null, request.merchantTransactionId, 413);
                return;
            }
            u placeDetails = OwServiceUtils.toProtoTransactionRequest(request, null, recordSettings);
            DeviceProfile deviceProfile = new DeviceProfile();
            // The cached payload is sent only when the pre-auth entry is loaded and non-empty; the
            // signature also needs placeDetails.g.
            if (preAuthResult.loaded && !TextUtils.isEmpty(preAuthResult.payload)) {
                deviceProfile.serial = preAuthResult.payload;
                if (placeDetails.g && !TextUtils.isEmpty(preAuthResult.signature)) {
                    deviceProfile.description = preAuthResult.signature;
                }
                deviceProfile.verified = preAuthResult.enabled;
            }
            deviceProfile.owner = placeDetails;
            // active is set from the environment taken from parameters, not from the config's
            // environment read above.
            deviceProfile.active = OwServiceUtils.isSupportedFlowType(EnvironmentUtils.getEnvironment(parameters));
            // The pre-auth id rides in model; handleSyncResponse clears the token with that value
            // when the server rejects it.
            deviceProfile.model = findPreAuthId;
            deviceProfile.region = OwServiceUtils.getDefaultLocaleInfo();
            deviceProfile.codes = ArrayUtils.appendInt(deviceProfile.codes, 2);
            // The device label is set only when paramsProvider returns one; otherwise the field
            // keeps its default.
            String deviceLabel = this.paramsProvider.getDeviceLabel(buyerAccount.name, packageName);
            if (deviceLabel != null) {
                deviceProfile.label = deviceLabel;
            }
            // The network call completes before the switch below, on the same thread that handles
            // this request.
            ServerResponse response = this.networkExecutor.execute(
                    new MaskedWalletCallable(this, buyerAccount, environment, deviceProfile, parameters));
            // Response type 5 maps to 411 and 6 to network error 7, and 13 is a sync response; a
            // recoverable 17 or any 22 falls back to notifyMaskedWallet, and any other type gives
            // 8.
            switch (response.getResponseType()) {
                case 5:
                    notifyError(callbacks, null, request.merchantTransactionId, 411);
                    break;
                case 6:
                    notifyError(callbacks, null, request.merchantTransactionId, 7);
                    break;
                case 13:
                    if (handleSyncResponse((SyncResponse) response.getProto(), deviceProfile, buyFlowConfig,
                            buyerAccount, analyticsHelper, callbacks, parameters, request.cart, retriesLeft,
                            packageName, preAuthResult)) {
                        // A retry starts the whole pass again, including validation, with the
                        // token already cleared.
                        retriesLeft--;
                        continue;
                    }
                    break;
                case 17:
                    com.google.checkout.b.a.c_2 errorProto = (com.google.checkout.b.a.c_2) response.getProto();
                    if (OwServiceUtils.isRecoverableError(errorProto, false)) {
                        notifyMaskedWallet(callbacks, buyFlowConfig, request, preAuthResult);
                        break;
                    }
                    notifyError(callbacks, null, request.merchantTransactionId,
                            OwServiceUtils.errorToHttpCode(errorProto));
                    break;
                case 22:
                    notifyMaskedWallet(callbacks, buyFlowConfig, request, preAuthResult);
                    break;
                default:
                    Log.e("NetworkOwService", "Unexpected ServerResponse type: " + response.getResponseType());
                    notifyError(callbacks, null, request.merchantTransactionId, 8);
                    break;
            }
            return;
        }
    }

    @Override
    public final void createWalletObjects(CreateWalletObjectsRequest request, Bundle parameters,
            IWalletCallbacks callbacks) throws RemoteException {
        int errorCode = 0;
        Preconditions.checkNotNull(callbacks, "callbacks is required");
        String packageName = validatePackageName(parameters);
        StringBuilder errors = new StringBuilder("CreateWalletObjects ");
        boolean isValid;
        if (request == null) {
            appendError("CreateWalletObjectsRequest was null.", errors);
            isValid = false;
        } else {
            CommonWalletObject walletObject = OwServiceUtils.getWobCommonObject(request);
            if (walletObject == null) {
                appendError("WalletObject is null.", errors);
                isValid = false;
            } else {
                // The issuer and program name checks both run, so a wallet object missing both
                // adds two messages to the log text.
                if (TextUtils.isEmpty(walletObject.issuerName)) {
                    appendError("issuerName is not defined for WalletObject.", errors);
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (TextUtils.isEmpty(walletObject.programName)) {
                    appendError("name is not defined for WalletObject.", errors);
                    isValid = false;
                }
            }
            // When a loyalty object is present, an empty loyalty id also makes the request
            // invalid.
            if (request.loyaltyWalletObject != null) {
                isValid = isValid && !TextUtils.isEmpty(request.loyaltyWalletObject.id);
            }
        }
        if (!isValid) {
            logMerchantError(404, errors.toString(), packageName, parameters);
            errorCode = 404;
        }
        if (errorCode != 0) {
            callbacks.onResult(errorCode, Bundle.EMPTY);
        } else {
            callbacks.onResult(6,
                    OwServiceUtils.createWalletObjectsBundle(this.appContext, request, parameters));
        }
    }

    /**
     * Returns true only to ask getMaskedWallet for a retry; every other outcome has already been
     * answered through callbacks. The googleTransactionId parameter receives the caller's package
     * name, so the pre-auth and merchant cache entries written here are keyed by package.
     */
    private boolean handleSyncResponse(SyncResponse syncResponse, DeviceProfile deviceProfile, BuyFlowConfig config,
                                       Account account, AnalyticsHelper analyticsHelper, IWalletCallbacks callbacks, Bundle parameters,
                                       Cart cart, int retryCount, String googleTransactionId, PreAuthResult preAuthResult) throws RemoteException {
        int environment = EnvironmentUtils.getEnvironment(parameters);
        u placeDetails = deviceProfile.owner;
        // A session in the response is cached in the instrument, merchant, response and, when
        // placeDetails.k is set, loyalty caches, whichever branch follows.
        if (syncResponse.session != null) {
            com.google.billing.checkout.PurchaseRequest2 purchaseRequest = OwServiceUtils.convertMaskedWalletResponse(syncResponse.session);
            OwServiceUtils.cacheMaskedWallet(this.instrumentCache, account, environment, purchaseRequest,
                    placeDetails.g, placeDetails.h,
                    placeDetails.i);
            OwServiceUtils.cacheWalletResponse(this.merchantCache, googleTransactionId, environment, purchaseRequest);
            if (placeDetails.k) {
                OwServiceUtils.updateLoyaltyCache(this.preAuthCache, account, googleTransactionId, environment,
                        purchaseRequest, preAuthResult);
            }
            this.responseCache.cacheResponse(ServerResponseCache.buildKey(account, config.sessionId),
                    deviceProfile.owner, purchaseRequest);
        }
        // placeDetails.c is what the results below send back as the merchant transaction id.
        String str = placeDetails.c;
        boolean z;
        // The types are scanned in array order: 4 or 9 ends with 409, while 5 asks for a retry
        // only when retries remain and a pre-auth id was sent. Example: types {5, 9} with
        // retryCount 1 retry, but with retryCount 0 the 5 is skipped and the 9 gives 409.
        if (syncResponse.types.length > 0) {
            int[] iArr = syncResponse.types;
            int length = iArr.length;
            for (int i = 0; i < length; i++) {
                switch (iArr[i]) {
                    case 4:
                    case 9:
                        notifyError(callbacks, null, str, 409);
                        return false;
                    case 5:
                        if (retryCount > 0 && !TextUtils.isEmpty(deviceProfile.model)) {
                            AuthTokenProvider.clearToken(this.appContext, deviceProfile.model);
                            return true;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Types that neither fail nor retry fall back to the same masked wallet bundle path
            // used without pre-auth.
            notifyMaskedWallet(callbacks, config, deviceProfile.owner, preAuthResult);
            z = false;
        } else {
            // An empty types array is taken as a preauthorized response whose location holds the
            // product id, shipping name and billing street.
            PurchaseRequest2 purchaseRequest22 = syncResponse.location;
            String str4 = purchaseRequest22.productId;
            String billingInfo = purchaseRequest22.shippingDetails != null
                    ? purchaseRequest22.shippingDetails.displayName : null;
            String str5 = purchaseRequest22.billingInfo != null ? purchaseRequest22.billingInfo.street : null;
            boolean z2 = syncResponse.expired;
            com.google.billing.checkout.ItemDetails instrumentInfo = TransactionContextStorage.buildInstrumentInfo(placeDetails.c,
                    str4, config.sessionId, z2);
            TransactionContext transactionContext = new TransactionContext(billingInfo,
                    str5, account, deviceProfile.owner, parameters.getBoolean("com.android.cts.gms.wallet.EXTRA_ALLOW_ACCOUNT_SELECTION"),
                    false, null, false, true, instrumentInfo);

            // The transaction context is stored under the server product id, which also becomes
            // placeDetails.b and is the id later getFullWallet calls look up.
            this.transactionStorage.save(str4, transactionContext);
            // The payload is replaced even when the new shipping name is null, while an existing
            // signature is kept unless the response brings a non-empty one.
            preAuthResult.payload = billingInfo;
            if (!TextUtils.isEmpty(str5)) {
                preAuthResult.signature = str5;
            }
            preAuthResult.enabled = z2;
            this.preAuthCache.savePreAuth(environment, account, googleTransactionId, preAuthResult);
            // The product id becomes placeDetails.b before the task and the request key below are
            // built from placeDetails.
            placeDetails.b = str4;
            // Tags are cleared from the location before it is turned into the returned masked
            // wallet.
            purchaseRequest22.tags = LabelValue.getEmptyArray();
            Record[] recordArr = purchaseRequest22.options;
            int length2 = recordArr.length;
            // With options present, an empty locale stops here and answers through
            // notifyMaskedWallet, after the context and pre-auth entry were already saved but
            // before the received event or the background task.
            if (length2 > 0) {
                if (TextUtils.isEmpty(preAuthResult.locale)) {
                    notifyMaskedWallet(callbacks, config, deviceProfile.owner, preAuthResult);
                    return false;
                }
                // The special locale value drops all options; any other keeps only the first
                // record whose field a equals it. Example: options with a values "x" and "y" and
                // locale "y" leave just the second record, and locale "z" leaves none.
                if (!ObjectUtils.equal(preAuthResult.locale, "dont_send_loyalty_wob_id")) {
                    Record record = null;
                    for (int i4 = 0; i4 < length2; i4++) {
                        Record record2 = recordArr[i4];
                        if (ObjectUtils.equal(record2.a, preAuthResult.locale)) {
                            record = record2;
                            break;
                        }
                    }
                    if (record != null) {
                        purchaseRequest22.options = new Record[]{record};
                    } else {
                        purchaseRequest22.options = Record.getEmptyArray();
                    }
                } else {
                    purchaseRequest22.options = Record.getEmptyArray();
                }
            }
            OwMaskedWalletReceivedEvent.log(this.appContext, z2, str4, this.analyticsEventId);
            WalletAnalytics.logEvent(analyticsHelper, "onlinewallet", "preauthorized_masked_wallet");
            // Preauthorized wallets return result 0 with the wallet itself, unlike the result 6
            // bundle answers elsewhere.
            callbacks.onMaskedWallet(0, OwServiceUtils.buildMaskedWallet(purchaseRequest22, str, account.name),
                    Bundle.EMPTY);
            // The task is built from the context just saved and registered in detail under a
            // WalletRequestKey before CryptoUtil starts it.
            MaskedWalletTask create = MaskedWalletTask.create(this.appContext, this.internalService,
                    account, placeDetails, cart, transactionContext.id, transactionContext.token,
                    transactionContext.testMode, transactionContext.sandbox, config,
                    transactionContext.instrumentInfo.autoRenew);
            this.detail.register(new WalletRequestKey(placeDetails, transactionContext.id,
                    transactionContext.instrumentInfo.autoRenew, transactionContext.token), create);
            CryptoUtil.executeOnExecutor(create, new Void[0]);
            z = false;
        }
        return z;
    }

    /**
     * The account is written only when the context has one, but the selection flag is always
     * overwritten with the stored value.
     */
    private static void putTransactionExtras(Bundle parameters, TransactionContext context) {
        if (context.account != null) {
            parameters.putParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT", context.account);
        }
        parameters.putBoolean("com.android.cts.gms.wallet.EXTRA_ALLOW_ACCOUNT_SELECTION", context.allowSwitch);
    }

    @Override
    public final void getFullWallet(FullWalletRequest fullWalletRequest, Bundle bundle, IWalletCallbacks iwalletcallbacks)
            throws RemoteException {
        boolean flag = true;
        int errorCode = 0;
        Preconditions.checkNotNull(iwalletcallbacks, "callbacks is required");
        String s = validatePackageName(bundle);
        AnalyticsHelper analyticshelper = new AnalyticsHelper(appContext, s);
        WalletAnalytics.logEvent(analyticshelper, "onlinewallet", "load_full_wallet");
        StringBuilder sb = new StringBuilder("FullWallet");
        if (fullWalletRequest == null) {
            appendError("FullWalletRequest was null.", sb);
            flag = false;
        } else {
            boolean flag1 = isTransactionIdPresent(fullWalletRequest.googleTransactionId, sb);
            TransactionContext transactioncontext = null;
            if (flag1) {
                transactioncontext = transactionStorage.load(fullWalletRequest.googleTransactionId);
            }
            boolean flag2;
            // A billing agreement is decided by the stored clientInfo.j; such
            // requests must not carry a cart but still need a transaction id.
            if (transactioncontext != null && transactioncontext.clientInfo != null) {
                flag2 = transactioncontext.clientInfo.j;
            } else {
                flag2 = false;
            }
            if (flag2) {
                if (fullWalletRequest.cart != null) {
                    appendError("Cart should not be set for billing agreement requests.", sb);
                    flag = false;
                } else {
                    flag = flag1;
                }
            } else if (!isCartValid(fullWalletRequest.cart, false, sb) || !flag1) {
                flag = false;
            }
        }
        if (!flag) {
            logMerchantError(404, sb.toString(), s, bundle);
            errorCode = 404;
        }
        if (errorCode != 0) {
            notifyFullWalletError(iwalletcallbacks, fullWalletRequest, errorCode);
            return;
        }
        if (AccountUtil.isRestricted(appContext)) {
            notifyFullWalletError(iwalletcallbacks, fullWalletRequest, 409);
            return;
        }
        String s1 = fullWalletRequest.googleTransactionId;
        // The context is loaded again, so a missing id at validation time never reaches this
        // point.
        TransactionContext transactioncontext1 = transactionStorage.load(s1);
        // A consumable context means a full wallet already succeeded for this id; the flag decides
        // whether the call becomes a change-masked-wallet request or ends with 410 below.
        if (transactioncontext1 != null && transactioncontext1.instrumentInfo != null
                && transactioncontext1.instrumentInfo.consumable) {
            if ((Boolean) WalletFlowFlags.callChangeMaskedWalletWhenIdReused.getValue()) {
                if (Log.isLoggable("NetworkOwService", Log.INFO)) {
                    Log.i("NetworkOwService", "Full wallet requested after a previous successful attempt but without a change masked wallet request; Re-routing request to changeMaskedWallet()");
                }
                sendRequestWithIds(s1, fullWalletRequest.merchantTransactionId, bundle, iwalletcallbacks);
                return;
            }
            Log.e("NetworkOwService", "Must first call change masked wallet before using the same google transaction id for another full wallet request");
            // Clearing the context sends the request into the 410 branch below.
            transactioncontext1 = null;
        }
        if (transactioncontext1 != null && transactioncontext1.id != null && transactioncontext1.account != null) {
            putTransactionExtras(bundle, transactioncontext1);
            b_2 record = merchantStore.lookup(s);
            if (record == null) {
                notifyFullWalletError(iwalletcallbacks, fullWalletRequest, 413);
                return;
            }
            i_2 extendedmessage = OwServiceUtils.buildProtoRequestFromFullWallet(fullWalletRequest, transactioncontext1);
            // The merchant record from the lookup goes into field a of the proto built from the
            // request and context.
            extendedmessage.a = record;
            GetFullWalletForBuyerSelectionServiceRequest serviceRequest = new GetFullWalletForBuyerSelectionServiceRequest(
                    transactioncontext1.account, extendedmessage, s);
            // The pair holds the config in first and the FullWalletResponse in second, as the
            // casts below rely on.
            Pair pair = this.extra.fetch(serviceRequest, bundle, analyticshelper);
            try {
                iwalletcallbacks.onFullWallet(0, toFullWallet((FullWalletResponse) pair.second,
                        (BuyFlowConfig) pair.first, extendedmessage, analyticshelper, transactioncontext1), Bundle.EMPTY);
                int environment = ((BuyFlowConfig) pair.first).applicationParameters.environment;
                Account account = ((BuyFlowConfig) pair.first).applicationParameters.account;
                PreAuthResult preauthresult = preAuthCache.getPreAuth(environment, account, s);
                // The verified flag is set only after onFullWallet returned, and
                // clearStateWithCallback reads it for every account.
                preauthresult.verified = true;
                preAuthCache.savePreAuth(environment, account, s, preauthresult);
            } catch (WalletError walleterror) {
                switch (walleterror.errorCode) {
                    case 6:
                        // A WalletError with code 6 returns result 6 with the wrapped pending
                        // intent and a wallet holding only the ids; without an intent it becomes
                        // error 8.
                        if (walleterror.pendingIntent == null) {
                            notifyFullWalletError(iwalletcallbacks, fullWalletRequest, 8);
                            break;
                        }
                        PendingIntent pendingintent = walleterror.pendingIntent;
                        iwalletcallbacks.onFullWallet(6, FullWallet.newBuilder()
                                .setGoogleTransactionId(fullWalletRequest.googleTransactionId)
                                .setMerchantTransactionId(fullWalletRequest.merchantTransactionId).wallet,
                                OwServiceUtils.wrapPendingIntentBundle(pendingintent));
                        break;
                    default:
                        notifyFullWalletError(iwalletcallbacks, fullWalletRequest, walleterror.errorCode);
                        break;
                }
            }
        } else {
            if (Log.isLoggable("NetworkOwService", Log.INFO)) {
                Log.i("NetworkOwService", "Full wallet requested without buyer account or a selected instrument/address/account");
            }
            logMerchantError(410, "GetFullWallet\ninvalid google transaction id: " + s1, s, bundle);
            notifyFullWalletError(iwalletcallbacks, fullWalletRequest, 410);
        }
    }

    private FullWallet toFullWallet(FullWalletResponse fullWalletResponse, BuyFlowConfig buyFlowConfig,
                                    i_2 extendedMessage, AnalyticsHelper analyticsHelper, TransactionContext transactionContext) throws WalletError {
        PendingIntent maskedWalletPendingIntent;
        // A null response becomes 413.
        if (fullWalletResponse == null) {
            if (Log.isLoggable("NetworkOwService", Log.DEBUG)) {
                Log.d("NetworkOwService", "fullWalletResponse=null, probably due to exception in FetchFullWalletTask");
            }
            throw new WalletError(413);
        }
        ServerResponse serverResponse = fullWalletResponse.serverResponse;
        switch (serverResponse.getResponseType()) {
            case 5:
                throw new WalletError(411);
            case 6:
                Log.e("NetworkOwService", "NetworkError in getFullWallet");
                throw new WalletError(7);
            // Order codes are walked from last to first, and each intent-producing code overwrites
            // the one before. Example: codes {12, 2} first build the masked wallet intent for 2,
            // then replace it with the authenticate intent for 12, which is thrown.
            case 16:
                InAppOrderRequest place = (InAppOrderRequest) serverResponse.getProto();
                int length = place.codes.length;
                maskedWalletPendingIntent = null;
                boolean pendingIntent = false;
                for (int i = length - 1; i >= 0; i--) {
                    ItemSpec itemSpec;
                    switch (place.codes[i]) {
                        case 2:
                        case 6:
                        case 7:
                            maskedWalletPendingIntent = OwServiceUtils.createMaskedWalletPendingIntent(
                                    this.appContext, buyFlowConfig, extendedMessage.f,
                                    extendedMessage.g, transactionContext, 2, this.analyticsEventId);
                            break;
                        case 4:
                        case 9:
                            pendingIntent = true;
                            break;
                        // Code 12 needs the stored instrument id to be found in the cached profile
                        // for the account and environment; a missing context, id, profile or match
                        // gives 410.
                        case 12:
                            LineItemsRequest lineItems;

                            if (transactionContext == null || transactionContext.id == null) {
                                throw new WalletError(410);
                            }
                            String str = transactionContext.id;
                            lineItems = this.instrumentCache.getCachedProfile(transactionContext.account,
                                    buyFlowConfig.applicationParameters.environment);
                            itemSpec = null;
                            if (lineItems != null) {
                                itemSpec = WalletUtils.findInstrumentById(lineItems.lineItems, str);
                            }
                            if (itemSpec == null) {
                                throw new WalletError(410);
                            }
                            maskedWalletPendingIntent = OwServiceUtils.createAuthenticateInstrumentIntent(this.appContext,
                                    itemSpec, extendedMessage, buyFlowConfig);
                            break;
                        // Any unknown code ends the scan at once with error 8, even after earlier
                        // codes set an intent.
                        default:
                            throw new WalletError(8);
                    }
                }
                // After the scan, 409 wins over a pending intent, and the wallet is built only
                // when neither was produced.
                if (pendingIntent) {
                    throw new WalletError(409);
                } else if (maskedWalletPendingIntent != null) {
                    throw new WalletError(maskedWalletPendingIntent);
                } else {
                    WalletAnalytics.logEvent(analyticsHelper, "onlinewallet", "full_wallet");
                    FullWallet buildFullWallet = OwServiceUtils.buildFullWallet(place, extendedMessage,
                            transactionContext.account.name, fullWalletResponse.timestamp);
                    if (transactionContext.instrumentInfo == null) {
                        transactionContext.instrumentInfo = new com.google.billing.checkout.ItemDetails();
                    }
                    transactionContext.instrumentInfo.consumable = true;
                    // The consumed context is saved under extendedMessage.f with the time limit
                    // from WalletFlowFlags, in milliseconds.
                    this.transactionStorage.saveWithExpiry(extendedMessage.f, transactionContext,
                            ((Long) WalletFlowFlags.reusableGoogleTransactionIdTimeLimitMs.getValue()).longValue());
                    return buildFullWallet;
                }
            case 17:
                throw new WalletError(
                        OwServiceUtils.errorToHttpCode((com.google.checkout.b.a.c_2) serverResponse.getProto()));
            // Type 22 always asks for the masked wallet step again through a pending intent.
            case 22:
                maskedWalletPendingIntent = OwServiceUtils.createMaskedWalletPendingIntent(this.appContext,
                        buyFlowConfig, extendedMessage.f, extendedMessage.g, transactionContext,
                        2, this.analyticsEventId);
                throw new WalletError(maskedWalletPendingIntent);
            default:
                Log.e("NetworkOwService", "unexpected ServerResponse type: " + serverResponse.getResponseType());
                throw new WalletError(8);
        }
    }

    /**
     * Returns the pre-auth id found for the calling package, or null for a null bundle. With no
     * buyer account it sets the account-selection flag, stores the package's account name when one
     * exists, and swaps that account to the front of the Google account list. Example: accounts
     * [A, B, C] with C chosen become [C, B, A]; an account not in the list leaves the order
     * unchanged.
     */
    private String findPreAuthId(Bundle bundle) {
        String account;
        if (bundle == null) {
            account = null;
        } else {
            // The local variable first holds the package name and later the callable's result.
            account = bundle.getString("androidPackageName");
            int environment = bundle.getInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT");
            Account callingAccount = (Account) bundle.getParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT");
            Account[] availableAccounts;
            if (callingAccount == null) {
                bundle.putBoolean("com.android.cts.gms.wallet.EXTRA_ALLOW_ACCOUNT_SELECTION", true);
                String accountName = AccountUtil.getAccountName(this.appContext, account);
                if (!TextUtils.isEmpty(accountName)) {
                    callingAccount = new Account(accountName, "com.google");
                    bundle.putParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT", callingAccount);
                } else {
                    callingAccount = null;
                }
                availableAccounts = AccountManager.get(this.appContext).getAccountsByType("com.google");
                if (callingAccount != null) {
                    int length = availableAccounts.length;
                    int i = 0;
                    while (i < length) {
                        Account availableAccount = availableAccounts[i];
                        if (callingAccount.equals(availableAccount)) {
                            availableAccounts[i] = availableAccounts[0];
                            availableAccounts[0] = callingAccount;
                            break;
                        }
                        i++;
                    }
                }
            } else {
                availableAccounts = new Account[]{callingAccount};
            }
            account = (String) TaskRunner.runCheck(this.appContext, new PreAuthCallable(
                    this, availableAccounts, environment, account, bundle), "check_preauth");
        }
        return account;
    }

    /**
     * Returns null instead of throwing when token fetching fails with IOException or
     * AuthException; the token is requested for the uid from getCallingUid().
     */
    String fetchToken(int environment, String scope, Account account) {
        try {
            return OwServiceUtils.getOAuthToken(this.appContext, environment, scope, getCallingUid(), account);
        } catch (IOException | AuthException ignored) {
            return null;
        }
    }


    @Override
    public final void notifyTransactionStatus(NotifyTransactionStatusRequest notifyTransactionStatusRequest, Bundle bundle) {
        String s = validatePackageName(bundle);
        StringBuilder stringbuilder = new StringBuilder("NotifyTransactionStatus");
        if (notifyTransactionStatusRequest == null) {
            appendError("NotifyTransactionStatusRequest was null.", stringbuilder);
            logMerchantError(404, stringbuilder.toString(), s, bundle);
        } else if (!isTransactionIdPresent(notifyTransactionStatusRequest.googleTransactionId, stringbuilder)) {
            logMerchantError(404, stringbuilder.toString(), s, bundle);
        } else {
            String s2;
            String s3 = "UNKNOWN";
            s2 = "";
            switch (notifyTransactionStatusRequest.status) {
                case 1:
                    s3 = "SUCCESS";
                    break;
                case 3:
                    s3 = "FAILURE";
                    s2 = "BAD_CVC";
                    break;
                case 4:
                    s3 = "FAILURE";
                    s2 = "BAD_CARD";
                    break;
                case 5:
                    s3 = "FAILURE";
                    s2 = "DECLINED";
                    break;
                case 6:
                    s3 = "FAILURE";
                    s2 = "OTHER";
                    break;
                case 7:
                    s3 = "FAILURE";
                    s2 = "AVS_DECLINE";
                    break;
                case 8:
                    s3 = "FAILURE";
                    s2 = "FRAUD_DECLINE";
                    break;
                default:
                    s2 = "UNKNOWN";
                    break;
            }
            WalletAnalytics.logEvent(new AnalyticsHelper(appContext, s), "onlinewallet",
                    "notify_transaction_status", s3, s2);
        }
    }

    @Override
    public final void getInstruments(GetInstrumentsRequest getinstrumentsrequest, Bundle bundle, IWalletCallbacks iwalletcallbacks)
    {
        Preconditions.checkNotNull(iwalletcallbacks, "callbacks is required");
        Account account = (Account) bundle.getParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT");
        Preconditions.checkNotNull(account, "account is required");
        String s = validatePackageName(bundle);
        PackageVerifier.verifyPackage(appContext.getPackageManager(), s);
        InstrumentsRequestCallback callback = new InstrumentsRequestCallback(iwalletcallbacks,
                getinstrumentsrequest.instrumentTypes, instrumentCache);
        new WalletProfileHandler(appContext, GmsApplication.getInstance().getRequestQueue(), account,
                EnvironmentUtils.getEnvironment(bundle), callback, Looper.getMainLooper()).run();
    }

    @Override
    public final void clearStateWithCallback(Bundle bundle, IWalletCallbacks iwalletcallbacks)
        throws RemoteException
    {
        Preconditions.checkNotNull(iwalletcallbacks, "callbacks is required");
        String s = validatePackageName(bundle);
        if (AccountUtil.isRestricted(appContext)) {
            iwalletcallbacks.onVerified(409, false, Bundle.EMPTY);
            return;
        }
        boolean flag = true;
        int i = bundle.getInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT");
        for (Account account : AccountManager.get(appContext).getAccountsByType("com.google")) {
            if (preAuthCache.getPreAuth(i, account, s).verified) {
                flag = false;
                break;
            }
        }
        iwalletcallbacks.onVerified(0, flag, Bundle.EMPTY);
    }

    /**
     * A missing extras bundle or a missing CLIENT key, which reads as 0, both count as non-client
     * flows.
     */
    private static boolean isClientFlow(BuyFlowConfig buyFlowConfig) {
        Bundle bundle = buyFlowConfig.applicationParameters.extras;
        if (bundle == null || bundle.getInt("com.android.cts.gms.wallet.CLIENT") != 1) {
            return false;
        }
        return true;
    }

    /**
     * Logs the failure with the current analyticsEventId before answering, so errors are tied to
     * the latest masked wallet request.
     */
    private void notifyError(IWalletCallbacks callbacks, String str, String str2, int i) throws RemoteException {
        OwMwUnsuccessfulEvent.log(this.appContext, i, 4, this.analyticsEventId);
        callbacks.onMaskedWallet(i, buildMaskedWallet(str, str2), Bundle.EMPTY);
    }

    /**
     * Unlike notifyError it logs no event, and a null request yields a wallet without ids.
     */
    private static void notifyFullWalletError(IWalletCallbacks callbacks, FullWalletRequest request, int i) throws RemoteException {
        com.android.cts.gms.wallet.FullWalletBuilder builder = FullWallet.newBuilder();
        if (request != null) {
            if (!TextUtils.isEmpty(request.googleTransactionId)) {
                builder.setGoogleTransactionId(request.googleTransactionId);
            }
            if (!TextUtils.isEmpty(request.merchantTransactionId)) {
                builder.setMerchantTransactionId(request.merchantTransactionId);
            }
        }
        callbacks.onFullWallet(i, builder.wallet, Bundle.EMPTY);
    }

    /**
     * Always answers with result 6 and no Google transaction id. Client flows first save a new
     * context under the session id, so later calls using that id find it, and get the fragment
     * bundle with mode 1; other flows get a bundle built from the request and pre-auth result.
     */
    private void notifyMaskedWallet(IWalletCallbacks callbacks, BuyFlowConfig buyFlowConfig, MaskedWalletRequest request, PreAuthResult preAuthResult) throws RemoteException {
        Bundle bundle;
        if (isClientFlow(buyFlowConfig)) {
            u protoTransactionRequest = OwServiceUtils.toProtoTransactionRequest(request, null, null);
            TransactionContext transactionContext = new TransactionContext(
                    null, null, buyFlowConfig.applicationParameters.account, protoTransactionRequest, buyFlowConfig.applicationParameters.allowAccountSelection, false, null, false, false,
                    TransactionContextStorage.buildInstrumentInfo(null, null, buyFlowConfig.sessionId, ((Boolean) WalletBalanceFlags.defaultValue.getValue()).booleanValue()));
            this.transactionStorage.save(buyFlowConfig.sessionId, transactionContext);
            bundle = OwServiceUtils.getMaskedWalletFragmentBundle(buyFlowConfig.sessionId, buyFlowConfig, 1, this.analyticsEventId);
        } else {
            bundle = OwServiceUtils.getMaskedWalletBundle(this.appContext, buyFlowConfig, request, preAuthResult, this.analyticsEventId);
        }
        callbacks.onMaskedWallet(6, buildMaskedWallet(null, request.merchantTransactionId), bundle);
    }

    /**
     * Turns the proto back into a MaskedWalletRequest so both kinds of caller share one path.
     */
    private void notifyMaskedWallet(IWalletCallbacks callbacks, BuyFlowConfig buyFlowConfig, u placeDetails, PreAuthResult preAuthResult) throws RemoteException {
        notifyMaskedWallet(callbacks, buyFlowConfig, OwServiceUtils.toMaskedWalletRequest(placeDetails), preAuthResult);
    }

    /**
     * Empty or null ids are left unset on the builder rather than stored as empty strings.
     */
    private static MaskedWallet buildMaskedWallet(String str, String str2) {
        MaskedWalletBuilder builder = MaskedWallet.newBuilder();
        if (!TextUtils.isEmpty(str)) {
            builder.setGoogleTransactionId(str);
        }
        if (!TextUtils.isEmpty(str2)) {
            builder.setMerchantTransactionId(str2);
        }
        return builder.wallet;
    }

    /**
     * Throws for a null bundle or an empty package name and passes the name to
     * CryptoUtil.verifyCaller before returning it; callers use the result as the cache and
     * analytics key.
     */
    private String validatePackageName(Bundle bundle) {
        Preconditions.checkNotNull(bundle, "parameters is required");
        String string = bundle.getString("androidPackageName");
        Preconditions.checkArgument(!TextUtils.isEmpty(string), "packageName is required");
        CryptoUtil.verifyCaller(this.appContext, string);
        return string;
    }

    private static boolean isTransactionIdPresent(String str, StringBuilder stringBuilder) {
        boolean z;
        if (TextUtils.isEmpty(str)) {
            appendError("googleTransactionId is a required field.", stringBuilder);
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Currency is always required. Billing agreement requests (allowCreditCards) must have neither
     * cart nor estimated total; others need an estimated total matching the pattern and a cart
     * that is either absent or valid. Every check runs, so all messages are collected. Example:
     * currency "USD", empty total and no cart fail only on the total.
     */
    private static boolean isRequestValid(MaskedWalletRequest maskedWalletRequest, StringBuilder stringBuilder) {
        boolean isNonEmpty;
        int i;
        if (isNonEmpty(maskedWalletRequest.currencyCode, "MaskedWalletRequest.currencyCode", stringBuilder)) {
            isNonEmpty = true;
        } else {
            isNonEmpty = false;
        }
        if (maskedWalletRequest.allowCreditCards) {
            if (maskedWalletRequest.cart != null) {
                appendError("Cart should not be set for billing agreement requests.", stringBuilder);
                isNonEmpty = false;
            }
            if (TextUtils.isEmpty(maskedWalletRequest.estimatedTotal)) {
                return isNonEmpty;
            }
            appendError("Estimated total price should not be set for billing agreement requests.", stringBuilder);
            return false;
        }
        if (isAmountValid(maskedWalletRequest.estimatedTotal, "MaskedWalletRequest.estimatedTotalPrice", stringBuilder) && isNonEmpty) {
            i = 1;
        } else {
            i = 0;
        }
        if (isCartValid(maskedWalletRequest.cart, true, stringBuilder) && i != 0) {
            return true;
        }
        return false;
    }

    /**
     * Null and empty inputs fail before matching, and the message quotes both the input and the
     * pattern.
     */
    private static boolean isAmountValid(String str, String str2, StringBuilder stringBuilder) {
        if (!TextUtils.isEmpty(str) && amountPattern.matcher(str).matches()) {
            return true;
        }
        appendError(str2 + " is invalid. The input was \"" + str + "\", but should be a string in the regex format \"" + amountPattern.pattern() + "\"", stringBuilder);
        return false;
    }

    private static boolean isNonEmpty(String obj, String str, StringBuilder stringBuilder) {
        if (!TextUtils.isEmpty(obj)) {
            return true;
        }
        appendError(str + " is a required field.", stringBuilder);
        return false;
    }

    private static boolean isCartValid(Cart cart, boolean createEmptyCart, StringBuilder stringBuilder) {
        if (cart == null) {
            if (!createEmptyCart) {
                appendError("Cart is a required field", stringBuilder);
                return false;
            }
            return true;
        } else if (isAmountValid(cart.totalPrice, "Cart.totalPrice", stringBuilder) & isNonEmpty(cart.currencyCode, "Cart.currencyCode", stringBuilder)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each message is logged at once, and a newline is added only when the builder already holds
     * text. Example: builder "FullWallet" plus "Cart is a required field" becomes two lines.
     */
    private static void appendError(String str, StringBuilder stringBuilder) {
        Log.e("WalletClient", str);
        if (stringBuilder.length() > 0) {
            stringBuilder.append('\n');
        }
        stringBuilder.append(str);
    }

    private void logMerchantError(int i, String str, String str2, Bundle bundle) {
        // Only logs when the environment reads 1 and the flag is on. The calling identity is
        // cleared so the package lookup and logging run as this process, and the finally block
        // restores it even when a step throws.
        if (1 == EnvironmentUtils.getEnvironment(bundle) && (Boolean) AnalyticsFlags.merchantErrorLoggingEnabled.getValue()) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.deviceInfo = AnalyticsLogger.getDeviceInfo();
                analyticsEvent.name = str2;
                analyticsEvent.level = i;
                analyticsEvent.message = str;
                PackageInfo packageInfo = PackageUtils.getPackageInfo(this.appContext, str2);
                if (packageInfo != null) {
                    analyticsEvent.priority = packageInfo.versionCode;
                    if (!TextUtils.isEmpty(packageInfo.versionName)) {
                        analyticsEvent.category = packageInfo.versionName;
                    }
                    // A client library version of -1 means none was found, so the sequence is left
                    // at its default.
                    int sequence = PackageUtils.getClientLibraryVersion(packageInfo);
                    if (sequence != -1) {
                        analyticsEvent.sequence = sequence;
                    }
                } else {
                    Log.w("NetworkOwService", "Unable to retrieve package info to log merchant error for: " + str2);
                }
                PlayLogger playLogger = new PlayLogger(this.appContext, 23);
                playLogger.addField("merchantError", MessageNano.toByteArray(analyticsEvent));
                playLogger.send();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    /**
     * Keeps an item when no types are given or when its priority is among the requested types; the
     * id and byte lists grow together, so index i of both arrays describes the same item. Example:
     * types {1} and items with priorities 1 and 2 give one id.
     */
    static void fillInstrumentResponse(GetInstrumentsResponseBuilder builder, ItemSpec[] itemSpecArr, int[] iArr) {
        int length = itemSpecArr.length;
        ArrayList arrayList = new ArrayList(length);
        ArrayList arrayList2 = new ArrayList(length);
        for (ItemSpec itemSpec : itemSpecArr) {
            if (iArr == null || iArr.length == 0 || ArrayUtils.contains(iArr, itemSpec.priority)) {
                arrayList.add(itemSpec.id);
                arrayList2.add(MessageNano.toByteArray(itemSpec));
            }
        }
        builder.setInstrumentIds((String[]) arrayList.toArray(new String[arrayList.size()]));
        builder.setInstrumentData((byte[][]) arrayList2.toArray(new byte[arrayList2.size()][]));
    }

    static {
        // The regex is read once when the class loads, so later changes to the flag do not affect
        // this pattern.
        amountPattern = Pattern.compile(ExperimentFlags.amountRegex.getValue());
    }
}
