/*
 * Answers URL lookups for the "plusi" service only, returning the configured entry's value; any
 * other service name yields null.
 */
package com.android.cts.gms.photos;

public final class PlusFrontendUrlProvider extends com.google.android.libraries.social.rpc.c_2 {
    private static final com.google.android.libraries.social.f.e_2 plusiUrlConfig = new com.google.android.libraries.social.f.e_2("debug.plus.frontend.url", "www.googleapis.com/plusi/v3/ozInternal/");

    @Override
    public final String a(String service) {
        return "plusi".equals(service) ? plusiUrlConfig.a : null;
    }
}
