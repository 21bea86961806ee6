/*
 * Gets a stable id for an account name through p.c with the stored context. When that call throws
 * AuthException or IOException it returns null instead, so callers see a failed lookup as no id.
 */
package com.google.android.libraries.social.account.refresh.stableid.gms;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.p;
import com.google.android.libraries.social.account.refresh.stableid.StableIdProvider;

import java.io.IOException;

public final class GmsStableIdProvider implements StableIdProvider {
    private final Context context;

    public GmsStableIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getStableId(String accountName) {
        try {
            // Exceptions of any other type are not caught and reach the caller.
            return p.c(this.context, accountName);
        } catch (AuthException | IOException e) {
            // The message is logged only when that tag is enabled at the ERROR level.
            if (Log.isLoggable("StableAccountIdProvider", Log.ERROR)) {
                Log.e("StableAccountIdProvider", "Error when acquiring stable account id", e);
            }
            return null;
        }
    }
}
