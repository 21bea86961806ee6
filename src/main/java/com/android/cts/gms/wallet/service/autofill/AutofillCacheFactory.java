/*
 * Subclass of h_2 that passes 3 to its constructor and returns a new CachedAutofillData from its
 * override.
 */
package com.android.cts.gms.wallet.service.autofill;

import android.support.v4.f.h_2;

final class AutofillCacheFactory extends h_2 {
    AutofillCacheFactory() {
        super(3);
    }

    @Override
    protected final Object a() {
        return new CachedAutofillData();
    }
}
