/*
 * Serves cached DRT cookies to installed packages and keeps the background refresh tasks
 * scheduled. Every getDrtCookie call first compares the refresh period and flex stored in
 * preferences with the current flag values. It reschedules the per-user periodic task when they
 * differ, and it adds a one-off task when none was ever recorded. It then limits how often each
 * package may receive a cookie, using per-package timestamps. The cookie is read from the
 * account-keyed preferences that DrtCookieFetcher writes. Expired entries are deleted, and null is
 * returned whenever no valid cookie can be given.
 */
package com.android.cts.gms.ads.social;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.cts.gms.ads.flags.AdsFlags;
import com.android.cts.gms.ads.internal.AdsLogger;
import com.android.cts.gms.ads.internal.cookie.CookieProvider;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.gcm.GcmNetworkManager;
import com.android.cts.gms.gcm.OneoffTaskBuilder;
import com.android.cts.gms.gcm.PeriodicTaskBuilder;
import com.android.cts.gms.gcm.UserBroadcasts;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

import java.net.HttpCookie;
import java.util.List;

/**
 * Provides cached DRT cookies and schedules their refresh.
 */
public final class DrtCookieProvider implements CookieProvider {
    final PackageManager packageManager;
    final Context context;
    /**
     * schedulePrefs and timestampPrefs open the same file; flag keys hold the scheduled values and
     * package names hold the last-provided times.
     */
    SharedPreferences schedulePrefs;
    SharedPreferences cookiePrefs;
    SharedPreferences timestampPrefs;

    public DrtCookieProvider(Context context) {
        this.context = context;
        cookiePrefs = openPrefs(context, "social.account_doritos");
        timestampPrefs = openPrefs(context, "social.package_doritos");
        schedulePrefs = openPrefs(context, "social.package_doritos");
        packageManager = context.getPackageManager();
    }

    /**
     * Schedules the background DRT refresh tasks, then returns the cached DRT cookie for the
     * account associated with the package.
     *
     * @param packageName the package name to be evaluated.
     * @return the DRT cookie, or null if it does not exist or is not to be provided yet.
     */
    @Override
    public final String getDrtCookie(String packageName) {
        try {
            String shortTermPrefName = AdsFlags.refreshPeriod.getKey();
            // A value of -1 means the task has never been scheduled.
            int shortTermPeriod = schedulePrefs.getInt(
                    shortTermPrefName, -1);
            int newShortTermPeriod = (Integer) AdsFlags.refreshPeriod.get();
            String longTermPrefName = AdsFlags.refreshFlex.getKey();
            int longTermPeriod = schedulePrefs.getInt(
                    longTermPrefName, -1);
            int newLongTermPeriod = (Integer) AdsFlags.refreshFlex.get();
            GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance(context);

            // Get the user ID.
            UserBroadcasts.init(context);
            int userId = UserBroadcasts.getUserId();
            String userIdStr = Integer.toString(userId);

            // Example: a stored period of 3600 against a flag of 7200 reschedules the periodic
            // task with the new values; if both stored values match their flags, nothing is
            // scheduled here.
            if (shortTermPeriod != newShortTermPeriod || longTermPeriod != newLongTermPeriod) {
                AdLogger.debug("Scheduling long-period DRT refresh"
                        + " task.");
                // The tag carries the user ID and update-current is set, so each user's periodic
                // task is replaced rather than duplicated.
                String periodicTaskTag = "ads.social.doritos-" + userIdStr;
                PeriodicTaskBuilder periodicTaskBuilder = new PeriodicTaskBuilder()
                        .setServiceClass(GcmSchedulerWakeupService.class);
                periodicTaskBuilder.period = newShortTermPeriod;
                periodicTaskBuilder.flex = newLongTermPeriod;
                gcmNetworkManager.schedule(periodicTaskBuilder
                        .setUpdateCurrent(true)
                        .setTag(periodicTaskTag)
                        .build());

                // Remember the scheduled values so the task is only rescheduled when they change.
                schedulePrefs.edit().putInt(shortTermPrefName, newShortTermPeriod)
                        .putInt(longTermPrefName, newLongTermPeriod)
                        .commit();
            }

            // The values tested here were read before the commit above, so the one-off task is
            // scheduled only on the first call that finds nothing stored.
            if (shortTermPeriod == -1
                    || longTermPeriod == -1) {
                AdLogger.debug("Scheduling near-term DRT refresh"
                        + " task.");
                String oneoffTaskTag = "ads.social.doritos-oneoff-" + userIdStr;
                gcmNetworkManager.schedule(new OneoffTaskBuilder()
                        .setServiceClass(GcmSchedulerWakeupService.class)
                        .setExecutionWindow(0L, ((Integer) AdsFlags.oneoffWindowEnd.get()).intValue())
                        .setTag(oneoffTaskTag)
                        .build());
            }
        } catch (Exception e) {
            // A scheduling failure is logged and reported, but the cookie lookup below still runs.
            AdLogger.warn("Couldn't schedule Doritos refresh task.", e);
            AdsLogger.getExceptionReporter().report(e);
        }

        long currentTime = System.currentTimeMillis();
        String drtCookieStr = null;

        // Return the cookie only if the package is installed and enough time has passed since
        // it was last provided to it.
        if (isInstalledPackage(packageName)) {
            boolean canRegister = false;
            // The default of 0 lets the first request from a package pass the interval check.
            long cachedTime = timestampPrefs.getLong(packageName, 0);

            // Is it time to provide the cookie?
            if (currentTime - cachedTime > ((Integer) AdsFlags.cookieProvideIntervalMs
                    .get()).intValue()) {
                // The timestamp is saved before the account and cookie are checked, so a call that
                // finds no cookie still uses up the package's interval.
                timestampPrefs.edit().putLong(packageName,
                        currentTime).commit();
                canRegister = true;
            }

            if (canRegister) {
                // When no account is tied to the package, the first "com.google" account is used;
                // with none, account stays null.
                String account = AccountUtil.getAccountName(context, packageName);
                if (account == null) {
                    // Fall back to the first Google account.
                    Account[] accounts = AccountManager.get(context)
                            .getAccountsByType("com.google");
                    if (accounts.length > 0) {
                        account = accounts[0].name;
                    }
                }

                String drtCookie = cookiePrefs.getString(account, null);
                if (drtCookie != null) {
                    List<HttpCookie> cookies = HttpCookie.parse(drtCookie);

                    // Only a value that parses to exactly one cookie named "_drt_" is used;
                    // anything else stays stored and null is returned.
                    if (cookies.size() == 1 && cookies.get(0).getName().equals("_drt_")) {
                        HttpCookie drtHttpCookie = cookies.get(0);

                        if (!drtHttpCookie.hasExpired()) {
                            return drtHttpCookie.toString();
                        }
                        // expired cookie will be removed
                        cookiePrefs.edit().remove(account).commit();
                    }
                }
            }
        }
        return drtCookieStr;
    }

    private static SharedPreferences openPrefs(Context context, String prefName) {
        // Multi-process mode on Honeycomb and later lets this process see commits that other
        // processes make to the same files.
        return VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)
                ? context.getSharedPreferences(prefName, Context.MODE_MULTI_PROCESS)
                        : context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /** Returns whether the given package is installed. */
    private boolean isInstalledPackage(String packageName) {
        // A null name, or one PackageManager does not know, counts as not installed.
        if (packageName != null) {
            try {
                return packageManager.getPackageInfo(packageName, 0) != null;
            } catch (PackageManager.NameNotFoundException e) {
                // Ignored.
            }
        }

        return false;
    }
}
