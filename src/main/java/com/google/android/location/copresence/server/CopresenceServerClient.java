/*
 * Builds the client for copresence server calls. The constructor takes the server URL and API path
 * from flags, and the secure, compress and retry settings from the current ConfigurationManager
 * config. Every request it configures gets a RetryingServerRequest as its retry policy.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.common.server.BaseServerClient;
import com.android.cts.gms.common.server.ClientContext;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.google.android.location.copresence.CopresenceFlags;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.stub.SharedHolder;

public class CopresenceServerClient extends BaseServerClient {
    public CopresenceServerClient(Context context) {
        super(context, initSharedHolder((String) CopresenceFlags.SERVER_URL.d()), (String) CopresenceFlags.SERVER_API_PATH.d(), ConfigurationManager.getConfig().networkConfig.secure.booleanValue(), ConfigurationManager.getConfig().networkConfig.compress.booleanValue(), !TextUtils.isEmpty("") ? "token:" + "" : (String) CopresenceFlags.APIARY_TRACE.d(), ConfigurationManager.getConfig().clientConfig.retryCount.intValue());
    }

    /**
     * This runs inside the super(...) argument list, so the SharedHolder singleton exists before
     * the base constructor runs. It returns the host unchanged, so its only effect is that
     * creation.
     */
    private static String initSharedHolder(String host) {
        if (SharedHolder.instance == null) {
            SharedHolder.instance = new SharedHolder();
        }
        return host;
    }

    @Override
    public final String buildUrl(ClientContext clientContext) {
        return super.buildUrl(clientContext);
    }

    @Override
    protected final void configureRequest(Request<?> request, String apiPath) {
        request.mRetryPolicy = createRetryPolicy(apiPath);
    }

    /**
     * Each call returns a new policy bound to this client with 3 retries. The method is not final,
     * so subclasses can replace the policy.
     */
    protected RetryPolicy createRetryPolicy(String apiPath) {
        return new RetryingServerRequest(this, apiPath, 3);
    }
}
