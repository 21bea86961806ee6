package com.android.cts.gms.wallet.editdialog;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.address.RequestUserAddressActivity;
import com.android.cts.gms.wallet.payform.PaymentFormActivity;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/**
 * The activity that the wallet's pending intents are addressed to: the masked wallet, instrument
 * authentication and wallet objects intents of OwServiceUtils, and the address service's user
 * address intent (AddressResultCallback). It settles the flow's account (the one the config
 * names, else the device's first Google account), starts the screen that does the intent's work
 * for a result, and hands that result back to the app that sent the intent. While it runs, a
 * crash of the flow goes to its CrashHandler (reported, the flow's screen closed, the crash
 * screen shown).
 */
public class ChooseAccountShimActivity extends Activity {
    /**
     * The only request code this screen starts a screen with; results under other codes are
     * ignored.
     */
    private static final int REQUEST_FLOW = 1;

    BuyFlowConfig buyFlowConfig;
    /** The request code of the flow's screen while it runs; null when none is pending. */
    Integer pendingRequestCode;
    /** The main thread's handler before this screen's CrashHandler; it is put back on destroy. */
    private Thread.UncaughtExceptionHandler previousHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        boolean addressFlow = "com.android.cts.gms.identity.REQUEST_USER_ADDRESS".equals(action);
        // The address flow's config comes under the identity extra; every other action's config
        // comes under the wallet one.
        buyFlowConfig = intent.getParcelableExtra(addressFlow
                ? "com.android.cts.gms.identity.intents.EXTA_CONFIG"
                : "com.android.cts.gms.wallet.buyFlowConfig");
        // The flow's screens run on this (the main) thread; a crash there comes to CrashHandler.
        previousHandler = Thread.currentThread().getUncaughtExceptionHandler();
        // Installed before the recreation return below, so a recreated screen also catches
        // crashes. previousHandler is read first so onDestroy can restore it.
        Thread.currentThread().setUncaughtExceptionHandler(new CrashHandler(this));
        if (savedInstanceState != null) {
            // The flow's screen was started before recreation; its result comes to this instance.
            if (savedInstanceState.containsKey("pendingRequestCode")) {
                pendingRequestCode = savedInstanceState.getInt("pendingRequestCode");
            }
            // The flow's screen is already running; starting it again would open a second one.
            return;
        }
        // Fills in the config's own account, so the screen started below gets the config with it
        // set.
        if (buyFlowConfig != null && buyFlowConfig.applicationParameters.account == null) {
            buyFlowConfig.applicationParameters.account =
                    AccountTokenTracker.getFirstGoogleAccount(this);
        }
        Account account = buyFlowConfig == null ? null : buyFlowConfig.applicationParameters.account;
        Intent next = null;
        if (account == null) {
            Log.w("ChooseAccountShim", "No account for " + action);
        } else if (addressFlow) {
            UserAddressRequest request =
                    intent.getParcelableExtra("com.android.cts.gms.identity.intents.EXTRA_REQUEST");
            next = RequestUserAddressActivity.createIntent(this, intent, buyFlowConfig, request);
        } else if ("com.android.cts.gms.wallet.onlinewallet.ACTION_GET_MASKED_WALLET".equals(action)
                || "com.android.cts.gms.wallet.onlinewallet.ACTION_AUTHENTICATE_INSTRUMENT"
                        .equals(action)) {
            next = PaymentFormActivity.createIntent(this, intent, buyFlowConfig);
        } else if ("com.android.cts.gms.wallet.onlinewallet.ACTION_CREATE_WALLET_OBJECTS"
                .equals(action)) {
            next = ErrorHandler.createIntent(this, intent, buyFlowConfig);
        } else {
            Log.w("ChooseAccountShim", "No screen for " + action);
        }
        // With no account, or an action with no screen, the sending app gets RESULT_CANCELED and
        // no screen starts.
        if (next == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Set before starting, so a save while the flow's screen runs keeps it.
        pendingRequestCode = REQUEST_FLOW;
        startActivityForResult(next, REQUEST_FLOW);
    }

    @Override
    protected void onDestroy() {
        // Puts the earlier handler back before the screen goes, so later crashes on this thread no
        // longer reach CrashHandler.
        Thread.currentThread().setUncaughtExceptionHandler(previousHandler);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingRequestCode != null) {
            outState.putInt("pendingRequestCode", pendingRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A stale or unknown result leaves this screen open.
        if (pendingRequestCode == null || requestCode != pendingRequestCode) {
            return;
        }
        // Cleared first, so a second result under the same code is ignored.
        clearPendingDialog(this);
        // The result code and data pass to the sending app unchanged.
        setResult(resultCode, data);
        finish();
    }

    /** Forgets the flow's screen: it has ended, or was closed. */
    static void clearPendingDialog(ChooseAccountShimActivity activity) {
        activity.pendingRequestCode = null;
    }
}
