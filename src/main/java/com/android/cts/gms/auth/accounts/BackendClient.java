package com.android.cts.gms.auth.accounts;

import com.android.cts.gms.auth.be.recovery.RecoveryResponse;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The program's client of the account servers' form requests, which answer in "r_" keys. Those
 * servers are absent: every request is answered as an unreachable server's would be, with the
 * error key the answers carry, so the callers take their own error path.
 */
public final class BackendClient {
    private static final BackendClient INSTANCE = new BackendClient();

    private BackendClient() {
    }

    public static BackendClient getInstance() {
        return INSTANCE;
    }

    public RecoveryResponse requestRecoveryInfo(String accountName, String requestingModule,
            boolean indicateClient, String packageName) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("r_requesting_module", requestingModule));
        params.add(new BasicNameValuePair("r_indicate_client", indicateClient ? "1" : "0"));
        params.add(new BasicNameValuePair("r_package_name", packageName));
        return RecoveryResponse.parseResponse(accountName, sendRequest(accountName, params,
                "recovery", "https://android.clients.google.com/auth/recovery"));
    }

    /** Sends an account's new recovery email and phone; answers the server's error code, null on success. */
    public String updateRecoveryInfo(String accountName, String secondaryEmail,
            String phoneCountryCode, String phoneNumber, boolean isBroadUse, String packageName) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("r_secondary_email", secondaryEmail));
        params.add(new BasicNameValuePair("r_phone_country", phoneCountryCode));
        params.add(new BasicNameValuePair("r_phone_number", phoneNumber));
        params.add(new BasicNameValuePair("r_broad_use", isBroadUse ? "1" : "0"));
        params.add(new BasicNameValuePair("r_package_name", packageName));
        return sendRequest(accountName, params, "recovery",
                "https://android.clients.google.com/auth/recovery").get("r__error");
    }

    public Map<String, String> sendRequest(String accountName, List<NameValuePair> params,
            String module, String url) {
        Map<String, String> response = new HashMap<>();
        response.put("r__error", "NetworkError");
        return response;
    }
}
