/*
 * Resets syncing for the reminders authority on every Google account and then starts notification
 * initialization. For each account, it removes the periodic sync, requests an initializing sync,
 * and then requests a second, expedited and forced sync carrying the configured feed.
 */
package com.android.cts.gms.reminders.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.reminders.config.ReminderSettings;
import com.android.cts.gms.reminders.notification.NotificationService;
import com.android.cts.gms.reminders.util.ReminderLog;

public final class ReminderServiceStarter
{
    // Drops the periodic sync and asks for an initializing and a forced sync on every Google account.
    public static void start(final Context context) {
        new StringBuilder("Package updated, version=").append(CryptoUtil.getVersion(context));
        ReminderLog.logMessage();
        final AccountManager value = AccountManager.get(context);

        // With no Google accounts the loop does nothing, but the notification service is still
        // started below.
        final Account[] accountsByType = value.getAccountsByType("com.google");
        for (Account account : accountsByType) {
            // Removes only the periodic sync registered with empty extras; a periodic sync
            // registered with other extras is a separate entry.
            ContentResolver.removePeriodicSync(account, "com.android.cts.gms.reminders", Bundle.EMPTY);
            final Bundle extras = new Bundle();
            extras.putBoolean("initialize", true);
            ContentResolver.requestSync(account, "com.android.cts.gms.reminders", extras);
            // The same Bundle is reused for the second request, and clearing it keeps the
            // initialize flag out of that request.
            extras.clear();
            // These keys are the values of the platform's SYNC_EXTRAS_EXPEDITED and
            // SYNC_EXTRAS_FORCE constants.
            extras.putBoolean("expedited", true);
            extras.putBoolean("force", true);
            // The feed setting is read again for each account, at the time the request is made.
            extras.putString("feed", ReminderSettings.feed.get());
            ContentResolver.requestSync(account, "com.android.cts.gms.reminders", extras);
        }
        final Context context2 = context;
        context2.startService(NotificationService.createInitializationIntent(context));
    }
}
