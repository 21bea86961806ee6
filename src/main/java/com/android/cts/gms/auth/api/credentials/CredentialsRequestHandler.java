/*
 * The service-side handler for credential requests from one calling package. Retrieval first
 * decides whether auto sign-in applies by checking the setting of each Google account. Both
 * retrieval and saving are then queued on CredentialsIntentService together with the caller's
 * callbacks and package name. Neither method does the lookup or the save itself.
 */
package com.android.cts.gms.auth.api.credentials;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.internal.CredentialsCallbacks;
import com.android.cts.gms.auth.api.credentials.internal.CredentialsServiceStub;
import com.android.cts.gms.auth.api.credentials.internal.SaveRequest;
import com.android.cts.gms.auth.api.credentials.service.CredentialsIntentService;
import com.android.cts.gms.auth.api.credentials.service.CredentialsManager;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;

final class CredentialsRequestHandler extends CredentialsServiceStub {
    private final Context context;
    /**
     * Passed along with every queued request so the queued work knows which package asked.
     */
    private final String callingPackage;

    public CredentialsRequestHandler(Context context, String callingPackage) {
        this.context = context;
        this.callingPackage = callingPackage;
    }

    @Override
    public final void getCredentials(CredentialsCallbacks callbacks, CredentialRequest request) {
        // Stays false unless the check below finds at least one account and all of them enabled,
        // or unless it fails.
        boolean autoSignIn = false;
        CredentialsManager instance = CredentialsManager.getInstance(context);
        // Auto sign-in is on only if every Google account has it enabled.
        checkAccounts: {
            try {
                Account[] accounts = instance.accountManager.getAccountsByType("com.google");
                // With no Google accounts, autoSignIn stays false. With accounts A and B, it
                // becomes true only if both report auto sign-in enabled; one disabled account
                // leaves it false.
                if (accounts.length != 0) {
                    for (Account account : accounts) {
                        if (!instance.isAutoSignInEnabled(account.name)) {
                            break checkAccounts;
                        }
                    }
                    autoSignIn = true;
                }
            } catch (SettingsException e) {
                Log.e("CredentialsService", "failed to retrieve auto sign-in setting", e);
            }
        }
        CredentialsIntentService.enqueueRetrieve(context, callbacks, callingPackage, request, autoSignIn);
    }

    @Override
    public final void saveCredentials(CredentialsCallbacks callbacks, SaveRequest request) {
        // Saving is queued with a fixed false flag and a null final argument, whatever the request
        // holds.
        CredentialsIntentService.enqueueSave(context, callbacks, callingPackage, request, false, null);
    }
}
