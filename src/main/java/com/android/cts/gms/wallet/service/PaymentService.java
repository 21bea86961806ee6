package com.android.cts.gms.wallet.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.common.ParamsProvider;
import com.android.cts.gms.wallet.common.network.HttpClient;
import com.android.cts.gms.wallet.service.inapp.CachingBuyFlowService;
import com.android.cts.gms.wallet.service.inapp.CheckedBuyFlowService;
import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;
import com.android.cts.gms.wallet.service.inapp.InAppServerConnection;
import com.android.cts.gms.wallet.service.inapp.NetworkIaService;
import com.android.cts.gms.wallet.service.inapp.SafeBuyFlowService;

/**
 * The wallet's payments service: it hosts the in-app payments binder (IIaService, the network
 * mode of the buy flow) that NetworkPaymentServiceConnection binds, over the payments server.
 * The binder is NetworkIaService behind the response cache (CachingBuyFlowService), the caller
 * check (CheckedBuyFlowService) and the crash guard (SafeBuyFlowService).
 */
public final class PaymentService extends Service implements ParamsProvider {
    static final String ACTION_IA_SERVICE = "com.android.cts.gms.wallet.service.ia.IIaService";
    private IIaServiceStub iaService;
    /** The server answers kept for this process, per account and calling package. */
    private ServerResponseCache responseCache;

    @Override
    public void onCreate() {
        super.onCreate();
        HttpClient httpClient = new HttpClient(
                new GoogleHttpClient(this, "GoogleWallet", false).getConnectionFactory());
        responseCache = new ServerResponseCache();
        NetworkIaService networkService =
                new NetworkIaService(this, new InAppServerConnection(this, httpClient, this));
        iaService = new SafeBuyFlowService(this, new CheckedBuyFlowService(
                new CachingBuyFlowService(networkService, responseCache, new InstrumentCache(this))));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_IA_SERVICE.equals(intent.getAction()) ? iaService : null;
    }

    /** The device's risk data is its Android id, the same for every environment and nonce. */
    @Override
    public String getRiskData(String environment, String nonce) {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }
}
