/*
 * Clears what is recorded about the packages of one uid taken from the intent. For each package of
 * that uid, it removes the name from the shared SignedPackageCache map and deletes the package's
 * row under the Detail contract URI. On that package's next request, RemindersServiceBroker
 * therefore writes its row again.
 */
package com.android.cts.gms.reminders.packagemanager;

import android.content.Intent;

import com.android.cts.gms.common.app.GmsIntentService;
import com.android.cts.gms.reminders.internal.contract.Detail;

public class PackageService extends GmsIntentService
{
    public PackageService() {
        super("PackageService");
    }

    // Forgets the cached signature state of every package that belonged to the given uid.
    @Override
    protected final void handleIntent(final Intent intent) {
        // -1 is the default when the extra is absent, so an intent without a uid does nothing.
        final int intExtra = intent.getIntExtra("android.intent.extra.UID", -1);
        if (intExtra != -1) {
            final SignedPackageCache instance = SignedPackageCache.getInstance();
            final String[] packagesForUid = this.getPackageManager().getPackagesForUid(intExtra);
            if (packagesForUid != null) {
                for (final String key : packagesForUid) {
                    // Locks on the map itself, the same monitor RemindersServiceBroker holds while
                    // it checks and sets an entry.
                    synchronized (instance.signedPackages) {
                        instance.signedPackages.remove(key);
                    }
                    this.getContentResolver().delete(Detail.contentUri, "package_name=?", new String[] { key });
                }
            }
        }
    }
}
