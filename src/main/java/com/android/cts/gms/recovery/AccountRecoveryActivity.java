package com.android.cts.gms.recovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen where the user edits an account's recovery email and phone (with the phone's country);
 * save sends them through {@link AccountRecoveryUpdateTask}, which closes the screen on success
 * and marks the field the server refused otherwise.
 */
public class AccountRecoveryActivity extends Activity {
    /**
     * Extra keys that createIntent writes and onCreate reads.
     */
    static final String EXTRA_ACCOUNT_NAME = "accountName";
    static final String EXTRA_RECOVERY_OPTION = "recoveryOption";
    static final String EXTRA_BROAD_USE = "broadUse";
    static final String EXTRA_CALLING_PACKAGE = "callingPackage";
    static final String EXTRA_PROMPT = "prompt";

    String accountName;
    String recoveryOption;
    String recoveryDetail;
    String callingPackage;
    /**
     * refreshViews hides the country spinner whenever this list is empty.
     */
    final List<Country> countries = new ArrayList<>();
    EditText emailEdit;
    Spinner countrySpinner;
    EditText phoneNumberEdit;

    public static Intent createIntent(Context context, String accountName, String recoveryOption,
            boolean broadUse, String callingPackage, boolean prompt) {
        // The prompt and the edit screen are two intents (their pending intents are two), as
        // intents that differ only in extras are one.
        return new Intent(context, AccountRecoveryActivity.class)
                .setAction(prompt ? "com.android.cts.gms.recovery.PROMPT" : "com.android.cts.gms.recovery.EDIT")
                .putExtra(EXTRA_ACCOUNT_NAME, accountName)
                .putExtra(EXTRA_RECOVERY_OPTION, recoveryOption)
                .putExtra(EXTRA_BROAD_USE, broadUse)
                .putExtra(EXTRA_CALLING_PACKAGE, callingPackage)
                .putExtra(EXTRA_PROMPT, prompt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME);
        // With no account there is nothing to edit. The caller gets RESULT_CANCELED, and the
        // return skips all view setup.
        if (accountName == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        recoveryOption = intent.getStringExtra(EXTRA_RECOVERY_OPTION);
        callingPackage = intent.getStringExtra(EXTRA_CALLING_PACKAGE);
        setContentView(LayoutIds.accountRecovery);
        emailEdit = (EditText) findViewById(ViewIds.recoveryEmail);
        countrySpinner = (Spinner) findViewById(ViewIds.recoveryCountry);
        phoneNumberEdit = (EditText) findViewById(ViewIds.recoveryPhone);
        Button save = (Button) findViewById(ViewIds.recoverySave);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click starts a new task. A launch with no calling package falls back to
                // this app's own package name.
                new AccountRecoveryUpdateTask(AccountRecoveryActivity.this,
                        callingPackage == null ? getPackageName() : callingPackage).execute();
            }
        });
        // This must run after setContentView and the view lookups, because it uses the spinner and
        // the phone field.
        refreshViews();
    }

    /** Shows the countries offered, and the phone fields unless only email recovery is offered. */
    void refreshViews() {
        List<String> names = new ArrayList<>();
        for (Country country : countries) {
            names.add(country.name);
        }
        countrySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        // Only the exact value EMAIL_ONLY hides the phone fields; a null or any other option shows
        // them.
        int phoneVisibility = "EMAIL_ONLY".equals(recoveryOption) ? View.GONE : View.VISIBLE;
        // The spinner is also hidden when there are no countries to pick from, even if phone
        // recovery is offered.
        countrySpinner.setVisibility(countries.isEmpty() ? View.GONE : phoneVisibility);
        phoneNumberEdit.setVisibility(phoneVisibility);
    }
}
