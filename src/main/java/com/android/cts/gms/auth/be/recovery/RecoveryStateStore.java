/*
 * Persists recovery state in the "auth_recovery_state" SharedPreferences. It holds one global
 * next-alarm time and, per account, a notification id and three flags under "account:param" keys.
 * A single lazily created instance, bound to the application context, is shared by the background
 * service and RecoveryDataFetcher.
 */
package com.android.cts.gms.auth.be.recovery;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.app.GmsApplication;

public final class RecoveryStateStore {
    private static RecoveryStateStore instance;
    final Context context;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RecoveryStateStore getInstance() {
        if (instance == null) {
            instance = new RecoveryStateStore(GmsApplication.getContext());
        }
        return instance;
    }

    private RecoveryStateStore(Context context) {
        this.context = context;
    }

    /**
     * Returns -1 when no time has been stored, which callers treat as "compute a new time".
     */
    public final long getNextAlarmTime() {
        return this.context.getSharedPreferences("auth_recovery_state", Context.MODE_PRIVATE)
                .getLong("next_alarm_time", -1L);
    }

    /**
     * commit writes synchronously, so the value is on disk before the alarm is scheduled.
     */
    public final void setNextAlarmTime(long time) {
        SharedPreferences preferences =
                this.context.getSharedPreferences("auth_recovery_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("next_alarm_time", time);
        editor.commit();
    }

    /**
     * Assigns a notification id the first time an account is seen, taking it from a shared
     * counter. For example, the first account gets 87884 and the next gets 87885. The method is
     * synchronized so two accounts cannot take the same id.
     */
    public final synchronized AccountRecoveryState getAccountState(String accountName) {
        SharedPreferences preferences =
                this.context.getSharedPreferences("auth_recovery_state", Context.MODE_PRIVATE);

        int notificationId = preferences.getInt(
                buildKey(accountName, "notification_id"), -1);
        if (notificationId == -1) {
            notificationId = preferences.getInt("next_notification_id", 87884);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(buildKey(accountName, "notification_id"), notificationId);
            editor.putInt("next_notification_id", notificationId + 1);
            editor.commit();
        }
        AccountRecoveryState recoveryState = new AccountRecoveryState(accountName, notificationId, (byte) 0);

        recoveryState.recoveryNeeded = preferences.getBoolean(
                buildKey(accountName, "recovery_needed_flag_id"), false);
        recoveryState.recoverySuggested = preferences.getBoolean(
                buildKey(accountName, "recovery_suggested_flag_id"), false);
        recoveryState.recoveryAllowed = preferences.getBoolean(
                buildKey(accountName, "recovery_allowed_flag_id"), false);
        return recoveryState;
    }

    /**
     * Writes only the three flags. The notification id was already stored when getAccountState
     * first assigned it.
     */
    public final synchronized void saveAccountState(AccountRecoveryState recoveryState) {
        String accountName = recoveryState.accountName;
        SharedPreferences preferences =
                this.context.getSharedPreferences("auth_recovery_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(
                buildKey(accountName, "recovery_needed_flag_id"), recoveryState.recoveryNeeded);
        editor.putBoolean(
                buildKey(accountName, "recovery_suggested_flag_id"), recoveryState.recoverySuggested);
        editor.putBoolean(
                buildKey(accountName, "recovery_allowed_flag_id"), recoveryState.recoveryAllowed);
        editor.commit();
    }

    /**
     * Example: account "a@b" with "notification_id" gives the key "a@b:notification_id".
     */
    private static String buildKey(String accountName, String param) {
        return accountName + ':' + param;
    }
}
