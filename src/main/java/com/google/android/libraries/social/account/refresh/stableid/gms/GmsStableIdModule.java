package com.google.android.libraries.social.account.refresh.stableid.gms;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.account.refresh.stableid.StableIdProvider;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;

/**
 * Binds the stable account id source.
 */
@UsedByReflection
public class GmsStableIdModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder binder) {
        // Binds only when StableIdProvider is asked for; other classes pass through untouched.
        if (cls == StableIdProvider.class) {
            binder.bind(StableIdProvider.class, new GmsStableIdProvider(context));
        }
    }
}
