package com.android.cts.gms.wallet.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.wallet.common.ParamsProvider;
import com.android.cts.gms.wallet.common.network.HttpClient;
import com.android.cts.gms.wallet.service.inapp.InAppServerConnection;
import com.android.cts.gms.wallet.service.inapp.NetworkIaService;

/**
 * The wallet's payments service: it hosts the in-app payments binder (IIaService, the network
 * mode of the buy flow) that NetworkPaymentServiceConnection binds, over the payments server.
 */
public final class PaymentService extends Service implements ParamsProvider {
    static final String ACTION_IA_SERVICE = "com.android.cts.gms.wallet.service.ia.IIaService";
    private NetworkIaService iaService;

    @Override
    public void onCreate() {
        super.onCreate();
        HttpClient httpClient = new HttpClient(
                new GoogleHttpClient(this, "GoogleWallet", false).getConnectionFactory());
        iaService = new NetworkIaService(this, new InAppServerConnection(this, httpClient, this));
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
