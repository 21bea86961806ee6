/*
 * Collects name-only inclusions and hands the list to a KeyFilterImpl.
 */
package com.android.cts.gms.contextmanager;

import android.text.TextUtils;

import com.android.cts.gms.contextmanager.internal.KeyFilterImpl;
import com.android.cts.gms.contextmanager.internal.KeyFilterImpl$Inclusion;

import java.util.ArrayList;

public final class KeyFilterBuilder {
    private final ArrayList inclusions = new ArrayList();

    public final KeyFilterBuilder addInclusion(String name) {
        // Only the name is set, and category and version go in as null; a null or empty name also
        // becomes null.
        this.inclusions.add(new KeyFilterImpl$Inclusion(wrapNonEmpty(name), wrapNonEmpty(null), wrapNonEmpty(null)));
        return this;
    }

    public final KeyFilter build() {
        // The builder's own inclusion list is what gets passed to KeyFilterImpl.
        return new KeyFilterImpl(this.inclusions);
    }

    /**
     * Returns a one-element array, or null for null or empty input; for example, "a" gives {"a"}
     * and "" gives null.
     */
    private static String[] wrapNonEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return new String[]{str};
    }
}
