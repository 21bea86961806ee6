/*
 * Saves the recovery email and phone entered in AccountRecoveryActivity to the server without
 * blocking the UI. onPreExecute shows a progress dialog. doInBackground reads the activity's
 * fields, builds an update request and runs it through a TokenServiceClient. onPostExecute
 * dismisses the dialog and acts on the returned error code. The task and the activity share state
 * only through the activity's fields, which the task reads and sets directly.
 */
package com.android.cts.gms.recovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.telephony.PhoneNumberUtils;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.accounts.AccountDataStore;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryUpdateOperation;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryUpdateRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryUpdateResult;
import com.android.cts.gms.auth.firstparty.dataservice.Metadata;
import com.android.cts.gms.auth.firstparty.dataservice.TokenServiceClient;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;

import java.util.UUID;

final class AccountRecoveryUpdateTask extends AsyncTask<Void, Void, String> {
    private final String accountName;
    private ProgressDialog progressDialog;
    final AccountRecoveryActivity activity;

    public AccountRecoveryUpdateTask(AccountRecoveryActivity activity, String str) {
        this.activity = activity;
        this.accountName = str;
    }

    @Override
    protected final void onPreExecute() {
        this.progressDialog = ProgressDialog.show(this.activity, this.activity.getResources().getText(StringResources.recoveryProgressTitle), this.activity.getResources().getText(StringResources.recoveryProgressMessage), true);
        this.progressDialog.show();
    }

    @Override
    protected final String doInBackground(Void... voids) {
        String str;
        // No country code is sent when the country list is empty or the option is EMAIL_ONLY.
        // Otherwise the spinner position indexes countries, so position 2 sends
        // countries.get(2).code; this requires the spinner to list countries in the same order.
        if (this.activity.countries.isEmpty() || "EMAIL_ONLY".equals(this.activity.recoveryOption)) {
            str = "";
        } else {
            str = this.activity.countries.get(this.activity.countrySpinner.getSelectedItemPosition()).code;
        }
        // Formatting characters are stripped, so an entry like (555) 123-4567 is sent as
        // 5551234567.
        String stripSeparators = PhoneNumberUtils.stripSeparators(this.activity.phoneNumberEdit.getText().toString());
        String uuid = UUID.randomUUID().toString();
        AppDescription appDescription = new AppDescription(this.accountName, new AccountDataStore(this.activity).getPackageSignature(this.accountName), uuid, uuid);
        Metadata metadata = new Metadata();
        metadata.accountName = this.activity.accountName;
        metadata.secondaryEmail = this.activity.emailEdit.getText().toString();
        metadata.phoneCountryCode = str;
        metadata.detail = this.activity.recoveryDetail;
        metadata.phoneNumber = stripSeparators;
        metadata.callingAppDescription = appDescription;
        // The request is built with version 1. metadata.options is never set in this task and is
        // passed as it stands.
        AccountRecoveryUpdateRequest accountRecoveryUpdateRequest = new AccountRecoveryUpdateRequest(1, metadata.accountName, metadata.secondaryEmail, metadata.phoneNumber, metadata.phoneCountryCode, metadata.detail, metadata.callingAppDescription, metadata.options);
        TokenServiceClient tokenServiceClient = new TokenServiceClient(this.activity);
        // Only the result's error code is kept; onPostExecute treats null as success.
        return ((AccountRecoveryUpdateResult) tokenServiceClient.execute(new AccountRecoveryUpdateOperation(tokenServiceClient, accountRecoveryUpdateRequest))).errorCode;
    }

    @Override
    protected final void onPostExecute(String str) {
        // The progress dialog is dismissed first on every path, success or failure.
        this.progressDialog.dismiss();
        // Success sets RESULT_FIRST_USER and closes the activity. Each of the three field-level
        // codes puts an error on the matching edit text and refreshes the views. BadCountry shows
        // a dialog, and any other code shows a generic failure dialog.
        if (str == null) {
            this.activity.setResult(Activity.RESULT_FIRST_USER);
            this.activity.finish();
        } else if ("BadPhone".equals(str)) {
            this.activity.phoneNumberEdit.setError(this.activity.getString(StringResources.invalidPhoneNumberError));
            this.activity.refreshViews();
        } else if ("BadEmail".equals(str)) {
            this.activity.emailEdit.setError(this.activity.getString(StringResources.invalidEmailError));
            this.activity.refreshViews();
        } else if ("EmailSameAsPrimary".equals(str)) {
            String string = this.activity.getString(StringResources.emailSameAsPrimaryError);
            this.activity.emailEdit.setError(string);
            this.activity.refreshViews();
        } else if ("BadCountry".equals(str)) {
            new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(StringResources.invalidCountryMessage)).create().show();
        } else {
            new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(StringResources.updateFailedMessage)).create().show();
        }
    }
}
