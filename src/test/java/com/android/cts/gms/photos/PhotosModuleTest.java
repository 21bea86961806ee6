package com.android.cts.gms.photos;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.cts.gms.photos.autobackup.AutoBackupAccountsWrapper;
import com.google.android.libraries.social.account.AccountStateListener;
import com.google.android.libraries.social.autobackup.q;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotosModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void photosModuleBindsIntoTheApplicationRegistryOnce() {
        // The scanner comes from PhotosModule, loaded from the manifest into the application's
        // registry, which the Binder answers from.
        assertTrue(Binder.get(app, MediaScanner.class) instanceof q);
        // One account wrapper: the Binder, the registry and the account listener binding share it.
        Object wrapper = Binder.get(app, AutoBackupAccountsWrapper.class);
        assertSame(wrapper, com.google.android.libraries.social.a.a_2.a(app, AutoBackupAccountsWrapper.class));
        // Asking for the listener type returns the wrapper itself, not a second binding.
        assertSame(wrapper, Binder.get(app, AccountStateListener.class));
        // Both routes to the application's registry must yield one object, or bindings made
        // through one would be missing from the other.
        assertSame(ServiceRegistryProvider.getInstance(app).a(), ((com.google.android.libraries.social.a.d_2) app).a());
    }
}
