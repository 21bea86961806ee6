package com.android.cts.gms.wallet.service;

import android.content.Context;
import android.os.Binder;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

import java.io.IOException;

/**
 * Runs a service's account requests: gets the account's payments token (the scope of the flow's
 * environment, for the calling package) and hands it to the task. An answer the task takes for a
 * refused token is asked for once more with a fresh token; without one, the first answer stands.
 * No token for the account is answered with type 5, a token that could not be fetched with the
 * network error 6.
 */
public final class NetworkExecutor {
    private final Context context;
    private final String name;

    public NetworkExecutor(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public ServerResponse execute(AccountRequestTask task) {
        BuyFlowConfig config = task.buyFlowConfig;
        int environment = config.applicationParameters.environment;
        ServerResponse response = null;
        // There are at most two tries. The second comes only when the first answer was a refused
        // token and that token was cleared.
        for (int attempt = 0; attempt < 2; attempt++) {
            String token;
            try {
                // Binder.getCallingUid gives the binder caller's uid only on a thread serving that
                // call. Elsewhere it is this process's own uid.
                token = OwServiceUtils.getOAuthToken(context, environment, config.callingPackage,
                        Binder.getCallingUid(), task.account);
            } catch (AuthException e) {
                Log.w(name, "No payments token for the account", e);
                // If the retry gets no token, the first answer (a refused token) is returned
                // rather than a new type.
                return response != null ? response : ServerResponse.RESPONSE_TYPE_5;
            } catch (IOException e) {
                Log.w(name, "Payments token not fetched", e);
                return response != null ? response : ServerResponse.RESPONSE_TYPE_6;
            }
            response = task.execute(new AuthToken(OwServiceUtils.getOAuthScope(environment), token));
            // A null answer, or any answer but a refused token, ends here.
            if (response == null || !task.isValidResponse(response)) {
                return response;
            }
            // The refused token is cleared so the retry asks for a fresh one.
            AuthTokenProvider.clearToken(context, token);
        }
        return response;
    }
}
