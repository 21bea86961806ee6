/*
 * Supplies objects to the moduleRegistry argument on request. a(...) compares the requested class
 * against a fixed set of classes and, in the matching branch, passes that class together with an
 * instance to the registry. At most one branch runs per call, and a class outside the set leaves
 * the registry untouched. Most branches construct a new object from the given context, and a few
 * take no context.
 */
package com.android.cts.gms.photos;

import android.content.Context;

import com.android.cts.gms.photos.autobackup.AutoBackupAccountsWrapper;
import com.android.cts.gms.photos.autobackup.AutoBackupIntentFactory;
import com.android.cts.gms.photos.autobackup.service.AutoBackupServiceDelegate;
import com.android.cts.gms.photos.autobackup.service.client.AutoBackupSettingsMigrator;
import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.account.AccountStateListener;
import com.google.android.libraries.social.account.refresh.stableid.StableIdProvider;
import com.google.android.libraries.social.account.refresh.stableid.gms.GmsStableIdProvider;
import com.google.android.libraries.social.autobackup.UploadsManager;
import com.google.android.libraries.social.autobackup.intents.IntentProvider;
import com.google.android.libraries.social.autobackup.q;
import com.google.android.libraries.social.mediamonitor.MediaScanner;
import com.google.android.libraries.social.rpc.p;

@UsedByReflection
public class PhotosModule implements com.google.android.libraries.social.a.f_2 {
    @Override
    public final void a(Context context, Class cls, com.google.android.libraries.social.a.a_2 moduleRegistry) {
        if (cls == MediaScanner.class) {
            moduleRegistry.a(MediaScanner.class, new q(context));
        } else if (cls == com.google.android.libraries.social.autobackup.b_2.class) {
            // IuProviderInfo holds no state, so it needs no context.
            moduleRegistry.a(com.google.android.libraries.social.autobackup.b_2.class, new IuProviderInfo());
        } else if (cls == IntentProvider.class) {
            moduleRegistry.a(IntentProvider.class, new AutoBackupIntentFactory());
        } else if (cls == AutoBackupAccountsWrapper.class) {
            moduleRegistry.a(AutoBackupAccountsWrapper.class, new AutoBackupAccountsWrapper(context));
        } else if (cls == AutoBackupSettingsMigrator.class) {
            moduleRegistry.a(AutoBackupSettingsMigrator.class, new AutoBackupSettingsMigrator(context));
        } else if (cls == UploadsManager.class) {
            // UploadsManager is obtained through getInstance instead of being constructed here.
            moduleRegistry.a(UploadsManager.class, UploadsManager.getInstance(context));
        } else if (cls == com.google.android.libraries.social.autobackup.a_2.class) {
            // AutoBackupEventLogger's constructor asks a_2.a for a PhotosClearcutLogger, a class
            // this module also answers for.
            moduleRegistry.a(com.google.android.libraries.social.autobackup.a_2.class, new AutoBackupEventLogger(context));
        } else if (cls == p.class) {
            moduleRegistry.a(p.class, new PlusFrontendUrlProvider());
        } else if (cls == com.google.android.libraries.social.h.b.a_2.class) {
            moduleRegistry.a(com.google.android.libraries.social.h.b.a_2.class, new com.google.android.libraries.social.h.b.b_2(context));
        } else if (cls == com.google.android.libraries.social.h.a.b_2.class) {
            moduleRegistry.a(com.google.android.libraries.social.h.a.b_2.class, new com.google.android.libraries.social.h.a.a_2());
        } else if (cls == e.a.a.i_2.class) {
            // This entry is configured with DISABLED and -1 and with ENABLE_QUIC set to false
            // before it is passed on.
            moduleRegistry.a(e.a.a.i_2.class, new e.a.a.i_2().a(e.a.a.k.DISABLED, -1L).a("ENABLE_QUIC", false));
        } else if (cls == com.google.android.libraries.social.o.a_2.class) {
            moduleRegistry.a(com.google.android.libraries.social.o.a_2.class, new com.google.android.libraries.social.o.a.a_2());
        } else if (cls == StableIdProvider.class) {
            moduleRegistry.a(StableIdProvider.class, new GmsStableIdProvider(context));
        } else if (cls == PhotosClearcutLogger.class) {
            // Each request for PhotosClearcutLogger constructs a new logger with its own API
            // client state.
            moduleRegistry.a(PhotosClearcutLogger.class, new PhotosClearcutLogger(context));
        } else if (cls == AccountStateListener.class) {
            // Unlike the branches above, this one calls b and passes the registry's own result for
            // AutoBackupAccountsWrapper, so the listener entry is whatever object the registry
            // yields for that class, not a new one.
            moduleRegistry.b(AccountStateListener.class, moduleRegistry.a(AutoBackupAccountsWrapper.class));
        } else if (cls == com.google.android.libraries.social.autobackup.h_2.class) {
            // Also goes through b, with a new AutoBackupServiceDelegate.
            moduleRegistry.b(com.google.android.libraries.social.autobackup.h_2.class, new AutoBackupServiceDelegate(context));
        }
    }
}
