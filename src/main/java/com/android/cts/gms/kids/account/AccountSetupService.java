/*
 * Sets up and tears down the Kids account in the background as an IntentService that restarts
 * itself through a PendingIntent. Each run is gated on CommonUtils.isSyncDisabled(). With no
 * network it reschedules itself. With no feature account left it clears the stored Kids state.
 * Otherwise it hands off to KidAccountFixer and reschedules if that fails. triggerAlarm starts a
 * run now, and scheduleAlarm starts one after the retry interval flag.
 */
package com.android.cts.gms.kids.account;

import android.accounts.Account;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Process;

import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.KidsPreferences;
import com.android.cts.gms.kids.common.flags.KidsFlags;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiver;
import com.android.cts.gms.kids.common.receiver.PackageChangedReceiver;
import com.android.cts.gms.kids.common.sync.ManualSyncReceiver;
import com.android.cts.gms.kids.timeouts.DeviceTimeAndDateChangeReceiver;
import com.android.cts.gms.kids.timeouts.TimeoutPolicy;
import com.android.cts.gms.kids.timeouts.TimeoutsSystemAlertService;

/** Service class for background set up of accounts. */
public class AccountSetupService extends IntentService {

    private final AccountUtils accountStore = KidsComponents.createAccountManager(this);

    public AccountSetupService() {
        super("AccountSetupService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        KidsLog.verbose(TAG, "process id: %s", Process.myPid());
        if (!CommonUtils.isSyncDisabled()) {
            return;
        }
        if (!ActivityUtil.isConnected(accountStore.context)) {
            // Nothing can be done without a connection, so retry later.
            KidsLog.verbose(TAG, "Not connected to network");
            scheduleAlarm();
            return;
        }

        // With no matching account left, clear the stored Kids state.
        Account[] accounts = accountStore.getFeatureAccounts();
        // Teardown runs only while an account name is still stored; clearing that name below makes
        // later runs with no account return without repeating the work.
        if (accounts.length == 0) {
            if (KidsPreferences.getAccountName() != null) {
                KidsLog.verbose(TAG, "Account removed");

                KidsPreferences.setWelcomeShown(false);
                getContentResolver().delete(TimeoutPolicy.getInstance().getContentUri(), null, null);
                startService(new Intent(this, TimeoutsSystemAlertService.class));

                Intent i = InternalEventReceiver.createIntent(3, null);
                sendBroadcast(i);

                KidsPreferences.setAccountName(null);
                CommonUtils.disableComponent(this, ManualSyncReceiver.class);
                CommonUtils.disableComponent(this, PackageChangedReceiver.class);
                CommonUtils.disableComponent(this, InternalEventReceiver.class);
                CommonUtils.disableComponent(this, DeviceTimeAndDateChangeReceiver.class);
            }
            return;
        }

        // Set up the account; on failure retry later.
        if (!KidAccountFixer.fixAccount(this)) {
            // Only a false result from fixAccount reaches here; a successful fix schedules nothing
            // further.
            KidsLog.verbose(TAG, "Setup failed. Will retry after delta time");
            scheduleAlarm();
        }
    }

    /**
     * Starts the service right away through its pending intent.
     */
    public static void triggerAlarm() {
        try {
            // Sending the PendingIntent starts the service immediately; if it was cancelled, the
            // exception is only logged.
            AccountSetupService.createAlarmIntent().send();
        } catch (PendingIntent.CanceledException e) {
            KidsLog.debug(TAG, e, "pending intent cancelled ");
        }
    }

    private static void scheduleAlarm() {
        KidsLog.verbose(TAG, "Setting periodic alarm");
        // The trigger is wall-clock now plus the flag in milliseconds; for example, an interval of
        // 60000 fires about one minute later. AlarmManager.RTC does not wake a sleeping device, so
        // the run may wait until the device wakes.
        long trigger = System.currentTimeMillis()
                + ((Long) KidsFlags.accountSetupRetryInterval.get()).longValue();
        CommonUtils.getAlarmManager().set(AlarmManager.RTC, trigger, createAlarmIntent());
    }

    private static PendingIntent createAlarmIntent() {
        Intent intent = new Intent(KidsComponents.getContext(), AccountSetupService.class);
        KidsComponents.createDefaults();
        // Request code 0 and an identical Intent give every call the same PendingIntent identity,
        // and FLAG_CANCEL_CURRENT replaces any existing one with a fresh instance.
        return PendingIntent.getService(KidsComponents.getContext(), 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }
    private static final String TAG = "AccountSetupService";
}
