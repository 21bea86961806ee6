package com.android.cts.gms.auth.authzen.transaction.text;

import com.google.ac.records.s;

/**
 * Makes the text provider of a transaction request from the texts the request carries.
 */
public final class TextProviderFactory {
    private TextProviderFactory() {
    }

    public static TextProvider create(s request) throws TextProviderException {
        // A request without texts fails here, before validate runs. Both failures share one
        // exception type.
        if (!request.k) {
            throw new TextProviderException("Request carries no texts");
        }
        return new TextProvider(request.l);
    }
}
