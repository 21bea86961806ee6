/*
 * Saves a credential for the calling package into the store, either at once or after returning a
 * confirmation-screen resolution. It checks the feature flag, the eligible Google accounts and the
 * package's origin, then walks every account to read and clear its first-time-use flag and to
 * honour a never-save choice for the package. Confirmation is asked for only when it is not
 * skipped and no stored credential already matches on id, password and account type; otherwise the
 * credential is written under the account name given at construction. Each path through execute
 * reports one status through onStatusResult.
 */
package com.android.cts.gms.auth.api.credentials.operation;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.api.credentials.CredentialUtils;
import com.android.cts.gms.auth.api.credentials.internal.CredentialsCallbacks;
import com.android.cts.gms.auth.api.credentials.service.CredentialsIntentService;
import com.android.cts.gms.auth.api.credentials.service.CredentialsManager;
import com.android.cts.gms.auth.api.credentials.service.store.AccountNotFoundException;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;
import com.android.cts.gms.auth.api.credentials.ui.CredentialsSaveConfirmationActivity;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.util.PendingIntentFactory;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.google.ac.messages.b_2;

import java.io.IOException;
import java.util.List;

/** Shows the save credential form then processes result. */
public final class CredentialSaveOperation implements ServiceOperation {

  private final CredentialsCallbacks callback;
  private final String packageName;
  private final PendingIntentFactory pendingIntentFactory;
  private final Credential credential;
  private final CredentialsManager store;
  private final boolean skipConfirmation;

  private final boolean isUpdate;
  /**
   * Target account for a direct save; the confirmation path does not use it.
   */
  private final String accountName;

  public CredentialSaveOperation(
      CredentialsCallbacks callback,
      String packageName,
      PendingIntentFactory pendingIntentFactory,
      Credential credential,
      CredentialsManager store,
      boolean skipConfirmation,
      String accountName) {
    this.callback = callback;
    this.packageName = packageName;
    this.pendingIntentFactory = pendingIntentFactory;
    this.credential = credential;
    this.store = store;
    this.skipConfirmation = skipConfirmation;
    this.isUpdate = false;
    this.accountName = accountName;
  }

  @Override
  public final void execute(ServiceContext context) throws RemoteException {
    CredentialsIntentService service = (CredentialsIntentService) context;
    boolean isDebugEnabled = Log.isLoggable("CredentialsApi", Log.DEBUG);

    // With the flag off the save is cancelled before any account or store access.
    if (!(Boolean) Flags.authCredentialsApiIsEnabled.get()) {
      if (isDebugEnabled) {
        Log.d("CredentialsApi", "Feature turned off by GservicesFlag.");
      }
      callback.onStatusResult(Status.RESULT_CANCELED);
      return;
    }

    Account[] accounts = CredentialUtils.filterAccounts(AccountManager.get(service)
        .getAccountsByType("com.google"), new AccountFilter(store));
    // No eligible account leaves nowhere to save, reported as cancelled.
    if (accounts.length == 0) {
      if (isDebugEnabled) {
        Log.d("CredentialsApi", "No accounts during save");
      }
      callback.onStatusResult(Status.RESULT_CANCELED);
      return;
    }
    String origin;
    try {
      origin = CredentialUtils.getOriginUrl(service, packageName);
    } catch (PackageManager.NameNotFoundException e) {
      // Here an unresolvable package becomes an internal-error status instead of a thrown
      // exception.
      callback.onStatusResult(Status.RESULT_INTERNAL_ERROR);
      return;
    }

    boolean firstTimeUse = true;
    for (Account account : accounts) {
      try {
        // The flag is read and then cleared in one try, so firstTimeUse reflects the state before
        // this save; if the read fails, that account's clear is skipped too.
        firstTimeUse &= store.isFirstTimeUse(account.name);
        store.setFirstTimeUse(account.name);
      } catch (SettingsException e) {
        Log.w("CredentialsApi", "Could not determine first-time use", e);
      }
      try {
        // A never-save choice on any single account cancels the whole save, even if other accounts
        // would allow it.
        if (store.isNeverSave(account.name, packageName)) {
          if (isDebugEnabled) {
            Log.d("CredentialsApi", "User has blacklisted app for save");
          }
          callback.onStatusResult(Status.RESULT_CANCELED);
          return;
        }
      } catch (SettingsException e) {
        // Failing to read that choice also cancels the save.
        callback.onStatusResult(Status.RESULT_CANCELED);
        Log.e("CredentialsApi", "Could not retrieve app status: " + e.getMessage(), e);
        return;
      }
    }

    // Example: skipConfirmation false with no matching credential returns the confirmation
    // resolution; skipConfirmation true, or an identical credential already stored, saves directly
    // below.
    if (!skipConfirmation && !hasExistingCredential(accounts, origin)) {

      // Position of the account matching the credential id, passed to the screen along with all
      // eligible accounts as options.
      int accountIndex = CredentialUtils.indexOfAccount(accounts, credential.id);

      if (isDebugEnabled) {
        Log.d("CredentialsApi", "Returning intent for saving with " + accounts.length + " accounts");
      }
      callback.onStatusResult(
          new Status(
              6,
              null /* errorMessage */,
              PendingIntentFactory.create(
                  service,
                  0,
                  CredentialsSaveConfirmationActivity.createIntent(
                      service,
                      packageName,
                      credential,
                      CredentialUtils.toCredentialOptions(accounts),
                      accountIndex,
                      firstTimeUse))));
      return;
    }

    try {
      if (isDebugEnabled) {
        Log.d("CredentialsApi", "Saving credential for " + origin);
      }

      // The credential is converted together with its origin before being stored.
      store.saveCredential(
          accountName, origin, CredentialUtils.toProto(credential, origin));

      callback.onStatusResult(Status.RESULT_SUCCESS);
    } catch (AccountNotFoundException | IOException e) {
      Log.e("CredentialsApi", "Error when saving credential: " + e.getMessage(), e);
      callback.onStatusResult(Status.RESULT_INTERNAL_ERROR);
    }
  }

  @Override
  public final void onError(Status status) throws RemoteException {
    callback.onStatusResult(status);
  }

  private static boolean equalsOrBothEmpty(String s1, String s2) {
    // Treats null and empty as equal: ("", null) gives true, ("a", null) gives false, ("a", "a")
    // gives true.
    return (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)) || (s1 != null && s2 != null && s1.equals(s2));
  }

  /** Returns true if a credential with the same values exists, false otherwise. */
  private boolean hasExistingCredential(Account[] accounts, String origin) {
    for (Account account : accounts) {
      try {
        List credIds = store
            .getCredentials(account.name, origin);
        for (b_2 credId : (List<b_2>) credIds) {
          // Listed entries are first matched on d against the credential id, and only those are
          // fetched in full to compare the password in e and the account type in f.
          if (!credId.d.equals(credential.id)) {
            continue;
          }
          b_2 cred = store.getCredential(account.name, origin,
              credId.a);
          if (equalsOrBothEmpty(cred.e, credential.password)
              && equalsOrBothEmpty(cred.f, credential.accountType)) {
            return true;
          }
        }
      } catch (AccountNotFoundException | IOException e) {
        // A failing account is logged and skipped, so a match in another account can still be
        // found.
        Log.e("CredentialsApi", "Error getting credentials: " + e.getMessage(), e);
      }
    }
    return false;
  }
}
