/*
 * Answers service requests from client packages. It checks the calling package, records it once in
 * the Detail contract table with is_google_signed=1, and returns a RemindersApiStub tied to the
 * request's account. SignedPackageCache remembers which packages already have a row.
 * PackageService clears both the entry and the row for a uid's packages, after which the next
 * request writes the row again.
 */
package com.android.cts.gms.reminders.service;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.reminders.internal.contract.Detail;
import com.android.cts.gms.reminders.packagemanager.SignedPackageCache;

import java.util.Map;

final class RemindersServiceBroker extends GmsServiceBroker
{
    final RemindersService service;
    
    /**
     * The byte argument is ignored and only selects this constructor.
     */
    RemindersServiceBroker(final RemindersService service, final Context context, final byte unused) {
        this(service, context);
    }
    
    private RemindersServiceBroker(final RemindersService service, final Context context) {
        super(context, 18);
        this.service = service;
    }
    
    @Override
    protected final void getService(final GmsCallbacks gmsCallbacks, final GetServiceRequest getServiceRequest) {
        final String packageName = getServiceRequest.packageName;
        CryptoUtil.verifyPackage(this.service, packageName);
        PackageVerifier.verify(this.service.getPackageManager(), packageName);
        final SignedPackageCache instance = SignedPackageCache.getInstance();
        final Context context = this.context;
        final Map signedPackages = instance.signedPackages;
        // The caller's row is written only the first time the package is seen.
        record: {
            /**
             * The lookup and the put happen under one lock, so when two requests for a new package
             * race, the first marks it true and the second breaks out without inserting.
             */
            synchronized (signedPackages) {
                final Boolean cached = (Boolean)instance.signedPackages.get(packageName);
                if (cached != null && cached) {
                    break record;
                }
                // The entry is set before the insert runs outside the lock. If the insert fails,
                // the cache still holds true, and no further insert happens until PackageService
                // removes the entry.
                instance.signedPackages.put(packageName, true);
            }
            /**
             * Clearing the calling identity makes the provider see this process as the caller
             * rather than the client app. The finally block restores the identity even when insert
             * throws.
             */
            final long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                final ContentValues contentValues = new ContentValues();
                contentValues.put("package_name", packageName);
                contentValues.put("is_google_signed", 1);
                context.getContentResolver().insert(Detail.contentUri, contentValues);
            }
            finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        try {
            final Account account = getServiceRequest.account;
            // Reports status 0 with the stub's binder and no extra bundle; a request without an
            // account gives a stub with a null account name. A RemoteException here is swallowed,
            // so a failed delivery is not reported.
            gmsCallbacks.onPostInitComplete(0, new RemindersApiStub(this.service, (account == null) ? null : account.name).asBinder(), null);
        }
        catch (RemoteException ex) {}
    }
}
