/*
 * Runnable that reacts to two intent actions. For the account-change action, it compares the
 * account IDs the account manager knows with the device's accounts of type com.android.cts.gms.
 * For each ID no longer present, it posts a DeleteInterestOperation under the task name
 * DeleteAccount. For the delete action, it hands the intent to DeletionHandler.deleteAccountData.
 * Any other action is ignored.
 */
package com.google.android.contextmanager.systemstate;

import android.accounts.Account;
import android.content.Intent;

import com.android.cts.gms.common.util.AccountUtil;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.event.operation.DeleteInterestOperation;
import com.google.android.contextmanager.module.Modules;

import java.util.HashSet;
import java.util.List;

final class AccountChangeTask implements Runnable {
    final SystemStateReceiver receiver;
    final Intent intent;

    AccountChangeTask(SystemStateReceiver systemStateReceiver, Intent intent) {
        this.receiver = systemStateReceiver;
        this.intent = intent;
    }

    @Override
    public final void run() {
        DeletionHandler deletionHandler = Modules.getSystemStateManager();
        Intent intent = this.intent;
        String action = intent.getAction();
        if (action.equals("android.accounts.LOGIN_ACCOUNTS_CHANGED")) {
            List accounts = AccountUtil.getAccountsByType(deletionHandler.context, "com.android.cts.gms");
            // A copy, so removing IDs here leaves the manager's own collection untouched. Example:
            // with known IDs {A, B} and device accounts {B, C}, removing B and C leaves {A};
            // removing C changes nothing because it was not in the set.
            HashSet accountIds = new HashSet(Modules.getAccountManager().getAccounts());
            int size = accounts.size();
            for (int i = 0; i < size; i++) {
                Account account = (Account) accounts.get(i);
                Modules.getAccountManager();
                accountIds.remove(AccountManager2.newAccountId(account.name));
            }
            Modules.getContextManagerController();
            // Known accounts that are no longer on the device get their data deleted.
            for (AccountId accountId : (HashSet<AccountId>) accountIds) {
                new DeleteInterestOperation(accountId).post(TaskNames.forTask("DeleteAccount"));
            }
        } else if (action.equals("com.android.cts.gms.location.reporting.DELETE_OPERATION")) {
            DeletionHandler.deleteAccountData(intent);
        }
    }
}
