package com.android.cts.gms.smart_profile;

import android.content.Context;

import com.android.cts.gms.common.PackageVerifier;

/** The header view creator's side in this program; only its context lookup is called so far. */
final class HeaderViewCreatorImpl {
    private HeaderViewCreatorImpl() {
    }

    /** A context of this program's package for a caller's context; the caller's own when none can be made. */
    static Context resolveContext(Context context) {
        Context remote = PackageVerifier.getRemoteContext(context);
        // Never returns null unless the given context is null.
        return remote != null ? remote : context;
    }
}
