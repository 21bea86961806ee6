/*
 * Restores the kid account setup after two checks: every Google account must yield a token, and
 * exactly one account must have the required feature. For that one account it relaunches
 * AccountSetupActivity in retry mode, saves the name, enables the listed receivers and sets up
 * syncing.
 */
package com.android.cts.gms.kids.account;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.KidsPreferences;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiver;
import com.android.cts.gms.kids.common.receiver.PackageChangedReceiver;
import com.android.cts.gms.kids.common.sync.KidsDataSyncService;
import com.android.cts.gms.kids.common.sync.ManualSyncReceiver;
import com.android.cts.gms.kids.timeouts.DeviceTimeAndDateChangeReceiver;

final class KidAccountFixer {

    /**
     * Returns false only when the accounts are not ready. Zero or several feature accounts still
     * give true, with nothing set up.
     */
    public static boolean fixAccount(Context context) {
        boolean result = false;

        KidsLog.verbose("KidAccountFixer", "fixing account");
        // Runs before the readiness check, so the user switch listener is started even when the
        // method then returns false.
        UserSwitchListenerService.launch(context);

        AccountUtils accountUtils = new AccountUtils(context);
        if (!accountUtils.areAccountsReady()) {
            KidsLog.verbose("KidAccountFixer", "Accounts are not ready.");
        } else {
            // Several feature accounts are left alone; for example, 2 matches log "Multiple
            // accounts found" and return true.
            if (accountUtils.getFeatureAccounts().length > 1) {
                KidsLog.info("KidAccountFixer", "Multiple accounts found");
                result = true;
            } else {
                final Account ownerAccount = accountUtils.getOnlyFeatureAccount();

                if (ownerAccount == null) {
                    KidsLog.verbose("KidAccountFixer", "No required type accounts found");
                    result = true;
                } else {
                    // The callers pass a service context, and starting an activity from outside an
                    // activity needs FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(
                            new Intent(context, AccountSetupActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("is_retry_flow", true)
                            .putExtra("kids_account_name_key", ownerAccount.name));
                    String accountName = ownerAccount.name;
                    // Clears any default-preference entry keyed by the account name before that
                    // name is stored as the current account.
                    PreferenceManager.getDefaultSharedPreferences(
                            KidsComponents.getContext()).edit().remove(accountName).apply();

                    KidsPreferences.setAccountName(ownerAccount.name);

                    CommonUtils.enableComponent(context, ManualSyncReceiver.class);
                    CommonUtils.enableComponent(context, PackageChangedReceiver.class);
                    CommonUtils.enableComponent(context, InternalEventReceiver.class);
                    CommonUtils.enableComponent(context, DeviceTimeAndDateChangeReceiver.class);

                    // The sync adapter is initialized before the immediate and periodic sync
                    // requests are made for the same account.
                    KidsDataSyncService.initializeSyncAdapter(ownerAccount);
                    KidsDataSyncService.requestImmediateSync(ownerAccount, null,
                            KidsComponents.getServices());
                    KidsDataSyncService.schedulePeriodicSync(ownerAccount);

                    result = true;
                }
            }
        }
        return result;
    }
}
