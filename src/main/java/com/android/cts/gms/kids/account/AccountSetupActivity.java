/*
 * Runs Kids account setup as a chain of child activities, each started for a result and answered
 * in onActivityResult. The chain is account-removal confirmation, then the welcome screen, then
 * the profile-owner consent screen on Lollipop and newer when the app isn't profile owner. After
 * the last step it removes the excluded accounts on a background thread and finishes with the
 * result SetupResultRunnable reports. The account name and retry flag from the starting intent are
 * passed on to each step.
 */
package com.android.cts.gms.kids.account;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.KidsPreferences;

import java.util.List;

public class AccountSetupActivity extends Activity {

    AccountUtils accountStore;

    private String accountName;
    private boolean isRetryFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountStore = KidsComponents.createAccountManager(this);

        Bundle extras = getIntent().getExtras();
        // Without extras, accountName stays null and isRetryFlow stays false, and both are still
        // passed on.
        if (extras != null) {
            accountName = extras.getString("kids_account_name_key");
            isRetryFlow = extras.getBoolean("is_retry_flow", false);
        }
        KidsLog.verbose(TAG, "Firing intent for AccountRemovalConfirmActivity");
        Intent intent = new Intent(this, AccountRemovalConfirmActivity.class);
        intent.putExtra("kids_account_name_key", accountName);
        intent.putExtra("is_retry_flow", isRetryFlow);
        startActivityForResult(intent, REQUEST_ACCOUNT_REMOVAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KidsLog.verbose(TAG, "onActivityResult. resultCode: %d", resultCode);
        // Every child's result code becomes this activity's result first; later steps may
        // overwrite it, as SetupResultRunnable does at the end.
        setResult(resultCode);

        switch(requestCode) {
            case REQUEST_ACCOUNT_REMOVAL:
                if (resultCode == RESULT_CANCELED) {
                    finish();
                } else {
                    launchWelcome();
                }
                break;
            case REQUEST_PROFILE_OWNER:
                // Declining consent clears the welcome-shown flag and returns to the welcome
                // screen, whose return leads to the consent screen again, so the user is asked
                // once more.
                if(resultCode == RESULT_CANCELED) {
                    KidsPreferences.setWelcomeShown(false);
                    launchWelcome();
                } else {
                    startSetupThread(accountStore.getAccountsExcluding(accountName, isRetryFlow));
                }
                break;
            case REQUEST_WELCOME:
                // The welcome screen's result code is not checked; any return moves setup on.
                if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)
                        && !CommonUtils.isProfileOwner()) {
                    KidsLog.verbose(TAG, "Firing intent for RegisterProfileOwnerActivity");
                    Intent intent = new Intent(
                            "com.android.cts.gms.kids.account.receiver.PROFILE_OWNER_CONSENT");
                    startActivityForResult(intent, REQUEST_PROFILE_OWNER);
                } else {
                    KidsLog.verbose(TAG, "No need to set profile owner");
                    startSetupThread(accountStore.getAccountsExcluding(accountName, isRetryFlow));
                }
                break;
            default:
                KidsLog.verbose(TAG, "Invalid requestCode: %d",requestCode);
                break;
        }
    }

    private void launchWelcome() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("is_retry_flow", isRetryFlow);
        intent.putExtra("kids_account_name_key", accountName);
        startActivityForResult(intent, REQUEST_WELCOME);
    }

    private void startSetupThread(List<Account> accountsToRemove) {
        SetupResultRunnable runable = new SetupResultRunnable(this);
        // The Handler is created on the thread running onActivityResult, the main thread, so it is
        // bound to the main looper while RemoveAccountsTask runs on a new thread.
        Handler handler = new Handler();
        RemoveAccountsTask manager = new RemoveAccountsTask(this, accountsToRemove, runable, handler);
        new Thread(manager).start();
    }

    // Request codes for the activities started by this one.
    private static final int REQUEST_ACCOUNT_REMOVAL = 1;
    private static final int REQUEST_PROFILE_OWNER = 2;
    private static final int REQUEST_WELCOME = 3;

    private static final String TAG = "AccountSetupActivity";
}
