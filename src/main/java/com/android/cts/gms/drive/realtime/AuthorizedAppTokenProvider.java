/*
 * Supplies an OAuth token by fetching a fresh one on every call to a(), and falls back to the last
 * token it got when the fetch throws. A failure before any successful fetch returns the field's
 * initial value.
 */
package com.android.cts.gms.drive.realtime;

import android.content.Context;

import com.android.cts.gms.common.server.auth.OAuthTokenFetcher;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.util.DriveLog;
import com.google.collab.sync.core.client.channel.u;

public final class AuthorizedAppTokenProvider implements u {
    private final AuthContext authHelper;
    private final Context context;
    /**
     * Holds the last token fetched successfully, and is overwritten only when fetchToken returns
     * normally.
     */
    private String cachedToken = "";

    public AuthorizedAppTokenProvider(Context context, AuthContext authHelper) {
        this.authHelper = authHelper;
        this.context = context;
    }

    @Override
    public final String a() {
            try {
                // A new fetcher is built on each call from the auth context's client context, so
                // no fetcher state carries over between calls.
                OAuthTokenFetcher oAuthTokenFetcher = new OAuthTokenFetcher(this.authHelper.getClientContext());
                this.cachedToken = oAuthTokenFetcher.fetchToken(this.context);
            } catch (Exception e) {
                DriveLog.d("AuthorizedAppOAuthTokenProvider", e, "Failed to get OAuth token; using old token.");
            }
            return this.cachedToken;
    }
}
