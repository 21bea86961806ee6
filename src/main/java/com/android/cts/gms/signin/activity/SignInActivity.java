/*
 * Drives an account pick followed by a save. onCreate builds a sign-in API client and, on first
 * creation only, launches the account chooser under request code 1. onActivityResult turns the
 * chosen name and type into an Account and executes a SaveAccountCall. onResult then finishes the
 * activity.
 */
package com.android.cts.gms.signin.activity;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Window;

import com.android.cts.gms.common.AccountChooser;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.signin.SignInApis;
import com.android.cts.gms.signin.account.AccountHolder;
import com.android.cts.gms.signin.account.DefaultAccountHolder;
import com.android.cts.gms.signin.account.SaveAccountCall;

/**
 * Lets the user pick a Google account and saves it as the default account of the session
 * given in the starting intent.
 */
public class SignInActivity extends FragmentActivity implements ResultCallback {

  /**
   * Built in onCreate and connected in every onStart; the save call is executed on it once the
   * chooser returns.
   */
  private ApiClient2 apiClient;

  private int sessionId;
  private String packageName;

  @Override
  public final void onResult(ApiResult apiResult) {
    Status status = (Status) apiResult;
    // A failed save is only logged; the activity finishes with RESULT_OK either way.
    if (!status.isSuccess()) {
      Log.w("SignInActivity", "Saving selected account failed. User probably need to re-select.");
    }
    setResult(RESULT_OK);
    finish();
  }

  @Override // Activity
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Intent intent = getIntent();
    // A missing session ID extra reads as 0.
    sessionId = intent.getIntExtra("com.android.cts.gms.signin.extraSessionId", 0);
    packageName = intent.getStringExtra("com.android.cts.gms.signin.extraPackageName");
    ApiClientBuilder builder = new ApiClientBuilder(this)
        .addApi(SignInApis.api);
    builder.accountName = packageName;
    ApiClient2 apiClient = builder
        .enableAutoManage(this, 0, null)
        .build();
    this.apiClient = apiClient;
    // Launch the chooser only on first creation, so a recreated activity does not open a second
    // one.
    if (savedInstanceState == null) {
      startActivityForResult(AccountChooser.createIntent(new String[] {"com.google"}, true)
          .putExtra("overrideTheme", 1),
          1);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    apiClient.connect();
  }

  @Override // Activity
  protected void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Saved under the same keys as the intent extras.
    bundle.putInt("com.android.cts.gms.signin.extraSessionId", sessionId);
    bundle.putString("com.android.cts.gms.signin.extraPackageName", packageName);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1:
        // On success, the chooser's authAccount and accountType extras become the Account to save;
        // the activity stays open until onResult runs.
        if (resultCode == RESULT_OK) {
          String name = data.getStringExtra("authAccount");
          String type = data.getStringExtra("accountType");
          DefaultAccountHolder accountHolder = AccountHolder.INSTANCE;
          SaveAccountCall call = new SaveAccountCall(accountHolder, apiClient, sessionId, new Account(name, type));
          apiClient.execute(call).setResultCallback(this);
          return;
        }
        // Cancellation or any other result code is passed through unchanged to the caller.
        setResult(resultCode);
        finish();
        return;
      default:
        // Only request code 1 is ever started here, so any other code is treated as a programming
        // error.
        throw new IllegalStateException("invalid request code: " + requestCode);
    }
  }
}
