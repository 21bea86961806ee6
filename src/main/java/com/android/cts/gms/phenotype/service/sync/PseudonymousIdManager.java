/*
 * Adapts the pseudonymous-ID operations to the a_2 interface. a() returns the fixed key "NID", b()
 * fetches the current id, and a(String) stores a new one. Both operations share one callback,
 * whose token field carries the fetched value back.
 */
package com.android.cts.gms.phenotype.service.sync;

import android.content.Context;

import com.android.cts.gms.pseudonymous.PseudonymousIdToken;
import com.android.cts.gms.pseudonymous.service.GetPseudonymousIdOperation;
import com.android.cts.gms.pseudonymous.service.SetPseudonymousIdOperation;

final class PseudonymousIdManager implements com.google.android.e.a_2 {
    private final Context context;
    private final PseudonymousIdCallback tokenCallback = new PseudonymousIdCallback((byte) 0);

    public PseudonymousIdManager(Context context) {
        this.context = context;
    }

    @Override
    public final String a() {
        return "NID";
    }

    @Override
    public final String b() {
        new GetPseudonymousIdOperation(context, tokenCallback).execute(context);
        // The id comes from whatever token the callback holds once execute returns, so the get
        // operation must have delivered onTokenReceived by then.
        return tokenCallback.token.id;
    }

    @Override
    public final void a(String pseudonymousIdToken) {
        new SetPseudonymousIdOperation(context, tokenCallback, new PseudonymousIdToken(pseudonymousIdToken)).execute(context);
    }
}
