package com.google.android.libraries.social.account.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.account.AccountNames;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;

/**
 * Binds the account store and the device's account names.
 */
@UsedByReflection
public class AccountModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder binder) {
        // Classes are compared by identity; each call binds only the class asked for, so the store
        // is made on its first lookup.
        if (cls == AccountStore.class) {
            // The id cache and lock belong to this instance, so edits through another AccountPrefs
            // do not clear this cache.
            binder.bind(AccountStore.class, new AccountPrefs(context));
        } else if (cls == AccountNames.class) {
            binder.bind(AccountNames.class, new AndroidAccountNames(context));
        }
    }
}
