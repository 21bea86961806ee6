package com.android.cts.gms.common.util;

import com.android.cts.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Scopes as their URIs and back.
 */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /**
     * Null scopes give an empty list, never null.
     */
    public static List<String> toList(Scope[] scopes) {
        ArrayList<String> uris = new ArrayList<String>();
        if (scopes != null) {
            for (Scope scope : scopes) {
                uris.add(scope.getScopeUri());
            }
        }
        return uris;
    }

    public static Scope[] toScopes(String[] uris) {
        // Unlike toList, a null array throws here.
        Scope[] scopes = new Scope[uris.length];
        for (int i = 0; i < uris.length; i++) {
            scopes[i] = new Scope(uris[i]);
        }
        return scopes;
    }
}
