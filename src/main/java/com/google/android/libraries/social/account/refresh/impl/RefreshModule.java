/*
 * Supplies bindings to the binder one key at a time. Asking for AccountRefresher gets a new
 * StableAccountRefresher built from the context, and every other key gets no binding.
 */
package com.google.android.libraries.social.account.refresh.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.account.refresh.AccountRefresher;
import com.google.android.libraries.social.config.ServiceConfig;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;
import com.google.android.libraries.social.service.keys.ServiceKey;

@UsedByReflection
public class RefreshModule implements Module {
    @Override
    public final void configure(Context context, Class key, Binder moduleRegistry) {
        if (key == AccountRefresher.class) {
            // A new refresher is created on each call with this key, and its constructor looks up
            // its own dependencies through the binder.
            moduleRegistry.bind(AccountRefresher.class, new StableAccountRefresher(context));
        } else if (key == ServiceKey.class) {
            // Nothing is bound for this key; its config field is only read.
            ServiceConfig config = ServiceKey.config;
        }
    }
}
