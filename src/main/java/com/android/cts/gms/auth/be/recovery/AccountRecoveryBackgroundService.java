/*
 * Runs the periodic background check of account recovery status for every account on the device.
 * The Receiver forwards broadcasts to this service, and the service then decides whether to query
 * the server. The decision depends on the "account_recovery_enabled" setting, the restricted-user
 * check, the intent action and the stored next alarm time. Each account's server flags are saved
 * through RecoveryStateStore. The service always stores a next alarm time before re-arming the
 * WAKEUP alarm, except on the restricted-user path, which returns without re-arming.
 */
package com.android.cts.gms.auth.be.recovery;

import android.accounts.Account;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.auth.accounts.BackendClient;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.common.util.AccountUtil;

import java.util.Random;

public class AccountRecoveryBackgroundService
        extends IntentService {

    /**
     * Re-targets any broadcast it receives at the service, keeping the action and extras, so the
     * work runs off the main thread.
     */
    public static class Receiver
            extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.setClass(context, AccountRecoveryBackgroundService.class);
            context.startService(intent);
        }
    }

    public AccountRecoveryBackgroundService() {
        super("AccountRecoveryBackgroundService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (Log.isLoggable("Recovery", Log.VERBOSE)) {
            Log.v("Recovery", "Action: " + intent.getAction());
        }
        RecoveryStateStore store = RecoveryStateStore.getInstance();

        GservicesSettings settings = new GservicesSettings(this);
        boolean isRecoveryEnabled = settings.getBoolean("account_recovery_enabled");

        if (!isRecoveryEnabled && Log.isLoggable("Recovery", Log.VERBOSE)) {
            Log.v("Recovery", "Account recovery is disabled");
        }

        // When recovery is disabled, the next check is set to a random time within the disabled
        // period. With the one-day default and a random value of 0.25, it fires six hours from
        // now, and no server call is made.
        if (!isRecoveryEnabled) {
            long delta = (long) (new Random().nextDouble() * GservicesSettings.getLong(
                    new GservicesSettings(this).context,
                    "account_recovery_disabled_alarm_period_ms",
                    86400000L));
            long nextAlarmTime = System.currentTimeMillis() + delta;

            store.setNextAlarmTime(nextAlarmTime);
            scheduleAlarm(nextAlarmTime);
            return;
        }

        // Returns without storing or scheduling any alarm, so restricted profiles are not woken
        // again by this service.
        if (AccountUtil.isRestrictedUser(GmsApplication.getContext())) {
            if (Log.isLoggable("Recovery", Log.VERBOSE)) {
                Log.v("Recovery", "Account recovery is disabled for Restricted User profile.");
            }
            return;
        }

        // Any action other than WAKEUP only re-arms the alarm while the stored time is still in
        // the future. Once that time has passed, the call falls through to a server check.
        if (!"com.android.cts.gms.recovery.WAKEUP".equals(intent.getAction())) {
            RecoveryStateStore recoveryStateStore = RecoveryStateStore.getInstance();
            long alarmTime = recoveryStateStore.getNextAlarmTime();
            // A negative value means no time was ever stored, because the getter returns -1 when
            // the key is absent.
            if (alarmTime < 0L) {
                alarmTime = computeNextAlarmTime();
                recoveryStateStore.setNextAlarmTime(alarmTime);
            }

            if (System.currentTimeMillis() < alarmTime) {
                alarmTime = store.getNextAlarmTime();
                if (alarmTime < 0L) {
                    Log.e("Recovery", "Illegal next alarm time: " + alarmTime);
                    alarmTime = computeNextAlarmTime();
                    store.setNextAlarmTime(alarmTime);
                }

                scheduleAlarm(alarmTime);
                return;
            }
        }

        BackendClient client = BackendClient.getInstance();
        Context context = GmsApplication.getContext();
        String packageName = context.getPackageName();
        // The try block wraps each account separately, so a RuntimeException for one account does
        // not skip the rest.
        for (Account account : AccountUtil.getAccounts(context, packageName)) {
            try {
                AccountRecoveryState accountState = store.getAccountState(account.name);
                RecoveryResponse response = client.requestRecoveryInfo(
                        account.name, "background_service", false, packageName);
                // On a server error this account's saved flags are left unchanged.
                if (response.error != null) {
                    Log.e("Recovery",
                        "Error while talking to server: " + response.error);
                    continue;
                }

                accountState.recoverySuggested = response.interstitialSuggested;
                accountState.recoveryAllowed = response.updateAllowed;
                accountState.recoveryNeeded = response.infoNeeded;
                RecoveryStateStore.getInstance().saveAccountState(accountState);

            } catch (RuntimeException e) {
                Log.e("Recovery", "Error while checking recovery info for " + account, e);
            }
        }

        // After a full check, the next check is scheduled one silence period later.
        long next = computeNextAlarmTime();
        store.setNextAlarmTime(next);
        scheduleAlarm(next);
    }

    // Base silence period plus a random share of the randomize window.
    private static long computeNextAlarmTime() {
        // The base delay comes from "account_recovery_silence_default_ms" and the random range
        // from "account_recovery_silence_randomize_ms". With the 7-day and 14-day defaults and r =
        // 0.5, the result is now + 7 + 7 = 14 days.
        RecoveryStateStore recoveryStateStore = RecoveryStateStore.getInstance();
        recoveryStateStore.context.getSharedPreferences("auth_recovery_state", Context.MODE_PRIVATE);

        long minDelay = GservicesSettings.getLong(recoveryStateStore.context,
                "account_recovery_silence_default_ms",
                604800000L);
        long maxDelay = GservicesSettings.getLong(recoveryStateStore.context,
                "account_recovery_silence_randomize_ms",
                1209600000L);
        SilencePeriod period = new SilencePeriod(minDelay, maxDelay);

        double r = new Random().nextDouble();

        return System.currentTimeMillis() + period.baseDelayMs + (long) (r * period.randomRangeMs);
    }

    /**
     * The PendingIntent uses the same action and request code on every call, and AlarmManager.set
     * replaces an alarm with an equal PendingIntent, so only one wake-up is pending at a time.
     */
    private void scheduleAlarm(long when) {
        PendingIntent intent = PendingIntent.getBroadcast(this, 0, new Intent(
                "com.android.cts.gms.recovery.WAKEUP"), 0);
        ((AlarmManager) getSystemService("alarm")).set(AlarmManager.RTC_WAKEUP, when, intent);
    }
}
