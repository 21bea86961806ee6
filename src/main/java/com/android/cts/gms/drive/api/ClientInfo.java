package com.android.cts.gms.drive.api;

import android.accounts.Account;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Authorizes the apps that connect: each calling package gets its app id in the Drive service
 * (given in order of first connection), and each connection an AuthContext on its account.
 */
public final class ClientInfo {
    private final Map appIds = new HashMap();

    public synchronized AuthContext authorize(Account account, CallingAppInfo app, Set scopes) {
        // Ids are keyed by package name, so every connection of one app shares one id.
        Long appId = (Long) appIds.get(app.name);
        if (appId == null) {
            // Ids start at 1 and follow the order of first connection: the third new package gets
            // 3. The method is synchronized, so two first connections never get the same id.
            appId = Long.valueOf(appIds.size() + 1);
            appIds.put(app.name, appId);
        }
        return new AuthContext(account, appId.longValue(), app, scopes);
    }
}
