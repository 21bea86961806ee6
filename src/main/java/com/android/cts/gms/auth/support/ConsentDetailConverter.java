package com.android.cts.gms.auth.support;

import com.android.cts.gms.auth.firstparty.shared.ScopeDetail;
import com.android.cts.gms.auth.login.ConsentScope;

import java.util.ArrayList;

/** Turns a scope of the server's consent data into the scope detail that the consent screen shows. */
public final class ConsentDetailConverter {
    private ConsentDetailConverter() {
    }

    public static ScopeDetail toScopeDetail(ConsentScope scope) {
        // A new empty list for each detail, so no two details share one.
        return new ScopeDetail(1, scope.description, scope.detail, scope.iconUrl, scope.pickerData,
                scope.service, new ArrayList(), null);
    }
}
