/*
 * Turns a CONFIRM_SAVE intent into a queued save. createSaveIntent packs the package, account and
 * credential into an explicit intent for this service. onHandleIntent unpacks them and enqueues a
 * save marked as coming from the UI.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.api.credentials.internal.SaveRequest;

public class CredentialsUiIntentService extends IntentService
{
  public static Intent createSaveIntent(Context context, String packageName, Credential credential, String accountName)
  {
    return new Intent(context, CredentialsUiIntentService.class)
      .setAction("com.android.cts.gms.credentials.CONFIRM_SAVE")
      .putExtra("com.android.cts.gms.credentials.PACKAGE", packageName)
      .putExtra("com.android.cts.gms.credentials.ACCOUNT", accountName)
      .putExtra("com.android.cts.gms.credentials.Credential", credential);
  }

  public CredentialsUiIntentService()
  {
    super("CredentialsUiIntentService");
  }
  
  @Override
  protected void onHandleIntent(Intent intent)
  {
    Log.d("Credentials", "Handling " + intent.toString());
    // Intents with any other action are logged and otherwise ignored; IntentService runs this on a
    // worker thread, one intent at a time.
    if ("com.android.cts.gms.credentials.CONFIRM_SAVE".equals(intent.getAction()))
    {
      CredentialsIntentService.enqueueSave(this, new CredentialUiCallback(this), intent.getStringExtra("com.android.cts.gms.credentials.PACKAGE"),
        new SaveRequest((Credential)intent.getParcelableExtra(
        "com.android.cts.gms.credentials.Credential")), true, intent.getStringExtra("com.android.cts.gms.credentials.ACCOUNT"));
    }
  }
}
