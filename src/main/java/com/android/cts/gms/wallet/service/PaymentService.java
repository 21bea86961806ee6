package com.android.cts.gms.wallet.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.cache.MerchantCache;
import com.android.cts.gms.wallet.cache.PreAuthCache;
import com.android.cts.gms.wallet.common.ParamsProvider;
import com.android.cts.gms.wallet.common.network.HttpClient;
import com.android.cts.gms.wallet.service.cachedinternal.CachedOwInternalService;
import com.android.cts.gms.wallet.service.cachedinternal.Detail;
import com.android.cts.gms.wallet.service.cachedinternal.ErrorHandlingOwService;
import com.android.cts.gms.wallet.service.cachedinternal.OwInternalServiceImpl;
import com.android.cts.gms.wallet.service.cachedinternal.OwInternalServiceStub;
import com.android.cts.gms.wallet.service.cachedinternal.TransactionContextStorage;
import com.android.cts.gms.wallet.service.cachedinternal.WalletStore;
import com.android.cts.gms.wallet.service.inapp.CachingBuyFlowService;
import com.android.cts.gms.wallet.service.inapp.CheckedBuyFlowService;
import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;
import com.android.cts.gms.wallet.service.inapp.InAppServerConnection;
import com.android.cts.gms.wallet.service.inapp.NetworkIaService;
import com.android.cts.gms.wallet.service.inapp.SafeBuyFlowService;
import com.android.cts.gms.wallet.service.ow.AdTrackingInfo;
import com.android.cts.gms.wallet.service.ow.Extra;
import com.android.cts.gms.wallet.service.ow.NetworkOwService;

/**
 * The wallet's payments service: it hosts the in-app payments binder (IIaService, the network
 * mode of the buy flow) that NetworkPaymentServiceConnection binds, over the payments server.
 * The OW binder is OwInternalServiceImpl behind CachedOwInternalService (the same response cache)
 * and ErrorHandlingOwService. The wallet's start action hands out the broker of the client apps'
 * online wallet binder (NetworkOwService, over the OW binder and the same caches). The in-app binder is NetworkIaService behind the response cache (CachingBuyFlowService), the caller
 * check (CheckedBuyFlowService) and the crash guard (SafeBuyFlowService).
 */
public final class PaymentService extends Service implements ParamsProvider {
    static final String ACTION_IA_SERVICE = "com.android.cts.gms.wallet.service.ia.IIaService";
    static final String ACTION_OW_SERVICE = "com.android.cts.gms.wallet.service.ow.IOwInternalService";
    static final String ACTION_WALLET_SERVICE = "com.android.cts.gms.wallet.service.BIND";
    private IIaServiceStub iaService;
    private OwInternalServiceStub owService;
    private WalletServiceBroker walletBroker;

    @Override
    public void onCreate() {
        super.onCreate();
        // One HTTP client is shared by the in-app server connection and the wallet store.
        HttpClient httpClient = new HttpClient(
                new GoogleHttpClient(this, "GoogleWallet", false).getConnectionFactory());
        NetworkIaService networkService =
                new NetworkIaService(this, new InAppServerConnection(this, httpClient, this));
        // This response cache and instrument cache are shared by the in-app binder, the OW binder
        // and the broker's service.
        ServerResponseCache responseCache = new ServerResponseCache();
        InstrumentCache instrumentCache = new InstrumentCache(this);
        MerchantStore merchantStore = new MerchantStore(this);
        // Calls pass the crash guard, then the caller check, then the cache, before reaching the
        // network service.
        iaService = new SafeBuyFlowService(this, new CheckedBuyFlowService(
                new CachingBuyFlowService(networkService, responseCache, instrumentCache)));
        WalletStore walletStore = new WalletStore(httpClient);
        PreAuthCache preAuthCache = new PreAuthCache(this);
        MerchantCache merchantCache = new MerchantCache(this);
        // These stores and detail are shared by the OW binder and NetworkOwService.
        TransactionContextStorage transactionStorage = new TransactionContextStorage(this);
        Detail detail = new Detail();
        owService = new ErrorHandlingOwService(this, new CachedOwInternalService(this,
                new OwInternalServiceImpl(this, walletStore, merchantStore, this),
                responseCache, instrumentCache, preAuthCache, merchantCache,
                merchantStore, transactionStorage, detail));
        // NetworkOwService takes owService directly and inside Extra, so owService must be built
        // first.
        walletBroker = new WalletServiceBroker(this, new NetworkOwService(this, walletStore,
                transactionStorage, preAuthCache, merchantStore, instrumentCache, new Extra(owService),
                owService, detail, merchantCache, this, responseCache, new AdTrackingInfo()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Actions match exactly. A null or unknown action binds nothing.
        if (ACTION_OW_SERVICE.equals(intent.getAction())) {
            return owService;
        }
        if (ACTION_WALLET_SERVICE.equals(intent.getAction())) {
            return walletBroker;
        }
        return ACTION_IA_SERVICE.equals(intent.getAction()) ? iaService : null;
    }

    /** The device's risk data is its Android id, the same for every environment and nonce. */
    @Override
    public String getRiskData(String environment, String nonce) {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing id is sent as an empty string rather than null.
        return androidId != null ? androidId : "";
    }

    /** The wallet id kept for the account and calling app (preferences "wallet_ow_params"), or null. */
    @Override
    public String getValue(String accountName, String callingPackage) {
        // The key is account/package, e.g. acct/com.example.app.
        return getSharedPreferences("wallet_ow_params", MODE_PRIVATE).getString(accountName + "/" + callingPackage, null);
    }

    /** The device label kept for the account and calling app (preferences "wallet_ow_params", key label/account/package), or null. */
    @Override
    public String getDeviceLabel(String accountName, String callingPackage) {
        // The key is label/account/package, e.g. label/acct/com.example.app. The prefix keeps
        // labels apart from the wallet ids in the same preferences.
        return getSharedPreferences("wallet_ow_params", MODE_PRIVATE).getString("label/" + accountName + "/" + callingPackage, null);
    }
}
