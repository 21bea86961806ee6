/*
 * Implements IdProvider by running pseudonymous-ID get and set operations against one shared
 * PseudonymousIdCallback. getId starts a get operation and then reads whatever token that callback
 * holds, so it depends on the operation having delivered a result before execute returns. setId
 * wraps the given string in a new token and runs a set operation.
 */
package com.android.cts.gms.playlog.uploader;

import android.content.Context;

import com.android.cts.gms.pseudonymous.PseudonymousIdToken;
import com.android.cts.gms.pseudonymous.service.GetPseudonymousIdOperation;
import com.android.cts.gms.pseudonymous.service.SetPseudonymousIdOperation;
import com.google.android.http.IdProvider;

/**
 * Provides a callback mechanism to read and write a pseudonymous ID token
 */
final class PseudonymousIdProvider implements IdProvider {
    private final PseudonymousIdCallback tokenHolder;
    private final Context context;

    public PseudonymousIdProvider(Context context) {
        this.tokenHolder = new PseudonymousIdCallback();
        this.context = context;
    }

    @Override
    public final String getName() {
        return "NID";
    }

    @Override
    public final String getId() {
        new GetPseudonymousIdOperation(this.context, this.tokenHolder).execute(this.context);
        return this.tokenHolder.token.id;
    }

    @Override
    public final void setId(String id) {
        new SetPseudonymousIdOperation(this.context, this.tokenHolder, new
                PseudonymousIdToken(id)).execute(this.context);
    }
}
