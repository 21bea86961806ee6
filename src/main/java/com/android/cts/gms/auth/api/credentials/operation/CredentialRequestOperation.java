/*
 * Answers a credential request for one calling package: it resolves the package's origin, collects
 * saved credentials from each eligible Google account, and reports the outcome through the
 * callback. With no credentials it returns a picker of e-mail-like account names as hints, or a
 * bare status when there are none. With one credential and auto sign-in enabled it starts a
 * welcome or snackbar service and returns that credential directly; otherwise it returns a picker
 * resolution over all credentials. First-time use is read from every account but cleared only once
 * credentials were found, and it decides both the welcome service and the picker flag.
 */
package com.android.cts.gms.auth.api.credentials.operation;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.CredentialBuilder;
import com.android.cts.gms.auth.api.credentials.CredentialUtils;
import com.android.cts.gms.auth.api.credentials.internal.CredentialsCallbacks;
import com.android.cts.gms.auth.api.credentials.internal.data.CredentialOption;
import com.android.cts.gms.auth.api.credentials.internal.data.PendingCredential;
import com.android.cts.gms.auth.api.credentials.service.CredentialsIntentService;
import com.android.cts.gms.auth.api.credentials.service.CredentialsManager;
import com.android.cts.gms.auth.api.credentials.service.store.AccountNotFoundException;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;
import com.android.cts.gms.auth.api.credentials.ui.AutoSignInSnackbarService;
import com.android.cts.gms.auth.api.credentials.ui.AutoSignInWarmWelcomeService;
import com.android.cts.gms.auth.api.credentials.ui.CredentialPickerActivity;
import com.android.cts.gms.auth.api.credentials.ui.PendingCredentialResolutionActivity;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.util.PendingIntentFactory;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.common.service.ServiceOperation;
import com.google.ac.messages.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Looks up the saved credentials for the calling app and returns them or a picker resolution. */
public final class CredentialRequestOperation implements ServiceOperation {

  /** Matches account names that look like e-mail addresses. */
  private static final Pattern emailPattern =
      Pattern.compile("^[_a-zA-Z0-9+]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9]+)+$");

  private final CredentialsCallbacks callback;
  private final String packageName;
  private final PendingIntentFactory pendingIntentFactory;
  private final boolean showPicker;
  private final String[] requestedScopes;
  /**
   * Supplies eligibility, first-time-use flags and stored credentials, and is also handed to
   * AccountFilter.
   */
  private final CredentialsManager store;
  private final boolean autoSignInEnabled;

  public CredentialRequestOperation(
      CredentialsCallbacks callback,
      String packageName,
      PendingIntentFactory pendingIntentFactory,
      boolean showPicker,
      String[] requestedScopes,
      CredentialsManager store,
      boolean autoSignInEnabled) {
    this.callback = callback;
    this.packageName = packageName;
    this.pendingIntentFactory = pendingIntentFactory;
    this.showPicker = showPicker;
    this.requestedScopes = requestedScopes;
    this.store = store;
    this.autoSignInEnabled = autoSignInEnabled;
  }

  @Override
  public final void execute(ServiceContext context) {
    // The context must be the credentials intent service, or the cast throws; it serves as the
    // Android context for account lookup, pending intents and starting services.
    CredentialsIntentService service = (CredentialsIntentService) context;
    boolean isDebugEnabled = Log.isLoggable("CredentialsApi", Log.DEBUG);
    // Resolve the origin of the calling package.
    String origin;
    try {
      origin = CredentialUtils.getOriginUrl(service, packageName);
      if (isDebugEnabled) {
        Log.d("CredentialsApi", "Requesting credentials for " + origin);
      }
    } catch (PackageManager.NameNotFoundException e) {
      // An unresolvable package aborts with ServiceException code 8, which carries the lookup
      // failure as its cause; sneakyThrow lets it leave execute, which declares no checked
      // exception.
      ServiceException serviceException =
          new ServiceException(8, e.getMessage(), (byte) 0);
      serviceException.initCause(e);
      throw sneakyThrow(serviceException);
    }

    // Get the credentials for the accounts on this device.
    Map titles = new HashMap();
    List creds = new ArrayList();
    // Combined with &= below, this stays true only if every account that answers reports
    // first-time use; a failed lookup leaves it unchanged, and with no accounts it stays true.
    boolean firstTimeUse = true;

    Account[] accounts;
    if ((Boolean) Flags.authCredentialsApiIsEnabled.get()) {
      accounts =
          CredentialUtils.filterAccounts(
              AccountManager.get(service).getAccountsByType("com.google"),
              new AccountFilter(store));
    } else {
      // With the feature flag off no account is queried, so the flow falls through to the hint
      // path below.
      accounts = new Account[0];
    }

    for (Account account : accounts) {
      try {
        firstTimeUse &= store.isFirstTimeUse(account.name);
      } catch (SettingsException e) {
        Log.w("CredentialsApi", "Could not determine first-time use", e);
      }
      try {
        List c = store.getCredentials(account.name, origin);
        if (c.size() > 0) {
          creds.addAll(c);
          for (b_2 cred : (List<b_2>) c) {
            titles.put(cred.a, account.name);
          }
        }
      } catch (AccountNotFoundException | IOException e) {
        // Read failures are logged per account and that account is skipped, so the other accounts
        // still contribute credentials.
        Log.e("CredentialsApi", "Error getting credentials: " + e.getMessage(), e);
      }
    }

    if (creds.size() == 0) {
      if (isDebugEnabled) {
        Log.d("CredentialsApi", "No credentials available");
      }
      // Hints come from every account on the device, of any type, not only the eligible Google
      // accounts.
      List hints = getEmailAccountHints(service);
      if (hints.size() > 0) {
        if (Log.isLoggable("CredentialsApi", Log.DEBUG)) {
          Log.d("CredentialsApi", "Returning resolution to display " + hints.size() + " login hints");
        }
        // Status code 4 together with a pending intent that opens the picker in hint mode.
        callback.onCredentialResult(
            new Status(
                4,
                null /* errorMessage */,
                PendingIntentFactory.create(
                    service,
                    0,
                    CredentialPickerActivity.createHintsIntent(service, hints))),
            null);
      } else {
        // No saved credentials and no plausible hints, so the user has to sign in.
        if (Log.isLoggable("CredentialsApi", Log.DEBUG)) {
          Log.d("CredentialsApi", "Returning SIGN_IN_REQUIRED with no hints");
        }
        callback.onCredentialResult(new Status(4), null);
      }
      // First-time use is not cleared on this path, so a later request that does find credentials
      // still sees it.
      return;
    }

    // Set the first-time use to false for all accounts, now that we've used it.
    for (Account account : accounts) {
      try {
        // This runs only after credentials were found; firstTimeUse was already captured above, so
        // the UI chosen below still reflects the earlier state.
        store.setFirstTimeUse(account.name);
      } catch (SettingsException e) {
        Log.w("CredentialsApi", "Could not update first-time use setting", e);
      }
    }

    // Example: one credential with auto sign-in on takes this branch; one credential with auto
    // sign-in off, or two or more credentials, get the picker instead.
    if (creds.size() == 1 && autoSignInEnabled) {
      // Only launch the selector if the user has multiple credentials to choose from.
      if (isDebugEnabled) {
        Log.d("CredentialsApi", "Returning single credential for auto-sign-in");
      }

      b_2 returnCred = (b_2) creds.get(0);

      // Warm welcome on first use, snackbar otherwise; either service is started before the result
      // is delivered.
      if (firstTimeUse) {
        service.startService(
            AutoSignInWarmWelcomeService.createIntent(
                service,
                CredentialUtils.toCredential(returnCred)));
      } else {
        service.startService(
            AutoSignInSnackbarService.createIntent(
                service,
                CredentialUtils.toCredential(returnCred)));
      }
      // The account the credential was listed under, needed to fetch its full entry below.
      String accountName = (String) titles.get(returnCred.a);
      // A credential with an account type is returned directly.
      if (!TextUtils.isEmpty(returnCred.f)) {
        // The returned credential carries only the id from d and the account type from f, without
        // a further store lookup.
        CredentialBuilder builder = new CredentialBuilder(returnCred.d);
        builder.accountType = returnCred.f;
        callback.onCredentialResult(Status.RESULT_SUCCESS, builder.build());
        // Otherwise, we need to fetch the cred's details from the store.
      } else {
        try {
          // Re-fetches the full entry by key a from its account, then converts it for the caller.
          returnCred = store.getCredential(accountName, origin, returnCred.a);
        } catch (IOException | AccountNotFoundException e) {
          Log.e("CredentialsApi",
              "Error getting credential details: " + e.getMessage(), e);
          // On a fetch failure only an internal error is reported, and the return prevents a
          // success result from following.
          callback.onCredentialResult(Status.RESULT_INTERNAL_ERROR, null);
          return;
        }
        callback.onCredentialResult(
            Status.RESULT_SUCCESS, CredentialUtils.toCredential(returnCred));
      }
    } else {
      if (isDebugEnabled) {
        Log.d("CredentialsApi",
            "Returning intent for selector with " + creds.size() + " credentials");
      }
      // Status code 6 with a picker intent over all credentials as options; firstTimeUse is passed
      // on to the picker.
      callback.onCredentialResult(
          new Status(
              6,
              null /* errorMessage */,
              PendingIntentFactory.create(
                  service,
                  0,
                  CredentialPickerActivity.createIntent(
                      service,
                      buildCredentialOptions(service, origin, creds, titles),
                      firstTimeUse))),
          null);
    }
  }

  @Override
  public final void onError(Status status) {
    // Reports the failure as a credential result without a credential.
    callback.onCredentialResult(status, null);
  }

  /** Creates a hint entry for each account on the device that matches the email pattern. */
  private static List getEmailAccountHints(Context context) {
    List hints = new ArrayList();
    for (Account account : AccountManager.get(context).getAccounts()) {
      if (emailPattern.matcher(account.name).matches()) {
        // Each hint is a credential whose id is the account name and that carries nothing else.
        hints.add(CredentialOption.fromCredential(new CredentialBuilder(account.name).build()));
      }
    }
    return hints;
  }

  /** Maps the backend proto creds into API model creds. */
  private List buildCredentialOptions(Context context, String origin,
      List creds, Map titles) {
    List options = new ArrayList();
    // Incremented per credential, so each option's pending intent is created with its own request
    // code: three credentials get 0, 1 and 2.
    int requestCode = 0;
    for (b_2 cred : (List<b_2>) creds) {
      String accountName = (String) titles.get(cred.a);
      CredentialOption option;

      // Without an account type the credential has to be resolved later; otherwise it is
      // returned directly.
      if (TextUtils.isEmpty(cred.f)) {
        option =
            CredentialOption.fromPendingCredential(
                new PendingCredential(
                    cred.d,
                    cred.g,
                    TextUtils.isEmpty(cred.h) ? null : Uri.parse(cred.h),
                    PendingIntentFactory.create(
                        context,
                        requestCode,
                        PendingCredentialResolutionActivity.createIntent(
                            context, accountName, origin, cred.a))));
      } else {
        CredentialBuilder builder = new CredentialBuilder(cred.d);
        builder.accountType = cred.f;
        // Name and picture are set only when present, so empty fields keep the builder's defaults.
        if (!TextUtils.isEmpty(cred.g)) {
          builder.name = cred.g;
        }
        if (!TextUtils.isEmpty(cred.h)) {
          builder.profilePictureUri = Uri.parse(cred.h);
        }
        option = CredentialOption.fromCredential(builder.build());
      }
      options.add(option);
      requestCode++;
    }
    return options;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the checked exception is thrown unchanged; callers
    // write throw sneakyThrow(...) only for flow analysis, since the method never returns.
    throw (T) thrown;
  }
}
