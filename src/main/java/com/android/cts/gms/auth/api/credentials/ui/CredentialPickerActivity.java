/*
 * Lets the user pick one CredentialOption from a list and returns the chosen Credential as the
 * activity result. The option list and two display flags come from the intent built by
 * createIntent or createHintsIntent, or from saved state after recreation. onSaveInstanceState
 * writes them back under the same keys. Picking an option that holds a credential returns it at
 * once. An option with a pending credential launches its IntentSender with request code 1, and
 * onActivityResult relays that result. The hints flag selects one of two layouts, and the
 * first-use flag hides the button bar and adds a header.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.api.credentials.internal.data.CredentialOption;

import java.util.Arrays;
import java.util.List;

public final class CredentialPickerActivity extends Activity
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Kept in list order so onItemClick can map a list position straight to its option; assigned
     * only in onCreate.
     */
    private List<CredentialOption> options;
    private boolean showingHints;
    private boolean isFirstUse;

    /**
     * Options travel as a parcelable array; showingHints is left unset here, which onCreate reads
     * as false.
     */
    public static Intent createIntent(
            Context context, List<CredentialOption> options, boolean isFirstUse) {
        return new Intent()
                .setClass(context, CredentialPickerActivity.class)
                .putExtra(
                        "com.android.cts.gms.credentials.CredentialOptions",
                        options.toArray(new CredentialOption[0]))
                        .putExtra("com.android.cts.gms.credentials.isFirstUse", isFirstUse);
    }

    public static Intent createHintsIntent(
            Context context, List<CredentialOption> options) {
        // Hints mode always sets first-use to false, so the first-use header is never added over
        // the hints layout.
        return new Intent()
                .setClass(context, CredentialPickerActivity.class)
                .putExtra(
                        "com.android.cts.gms.credentials.CredentialOptions",
                        options.toArray(new CredentialOption[0]))
                        .putExtra("showingHints", true)
                        .putExtra("com.android.cts.gms.credentials.isFirstUse", false);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes options directly because the list's adapter is built over this same
        // list.
        CredentialOption option = this.options.get(position);
        if (option.credential != null) {
            setResult(RESULT_OK,
                    new Intent().putExtra("com.android.cts.gms.credentials.Credential", option.credential));
            finish();
        }
        if (option.pendingCredential != null) {
            try {
                // Request code 1 is the value onActivityResult checks to recognise this flow; no
                // fill-in intent or flags are passed.
                startIntentSenderForResult(
                        option.pendingCredential.pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                String str = "CredentialsApi";
                String str2 = "Exception when resolving credential: ";
                String str3 = String.valueOf(e.getMessage());
                // Logs the message with the exception, then ends with RESULT_CANCELED.
                Log.e(str, str3.length() != 0 ? str2.concat(str3) : new String(str2), e);
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 carries a credential forward. Any other result
        // finishes with the received code and an empty intent; for example, RESULT_CANCELED from
        // the pending intent is passed on as RESULT_CANCELED.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Credential credential =
                    (Credential) data.getParcelableExtra("com.android.cts.gms.credentials.Credential");
            setResult(RESULT_OK, new Intent().putExtra("com.android.cts.gms.credentials.Credential", credential));
            finish();
            return;
        }
        setResult(resultCode, new Intent());
        finish();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Bundle extras = getIntent().getExtras();
        // On first launch there is no saved state, so the intent extras are read through the same
        // variable; after recreation the saved bundle is used instead.
        if (savedInstanceState == null) {
            savedInstanceState = extras;
        }

        this.showingHints = savedInstanceState.getBoolean("showingHints", false);
        this.isFirstUse =
                savedInstanceState.getBoolean("com.android.cts.gms.credentials.isFirstUse", false);

        Parcelable[] ooptions = savedInstanceState
                .getParcelableArray("com.android.cts.gms.credentials.CredentialOptions");
        // The array comes back as Parcelable[], so copyOf with CredentialOption[].class converts
        // its element type before it is wrapped as a fixed-size list.
        this.options = Arrays.asList(
                Arrays.copyOf(ooptions, ooptions.length, CredentialOption[].class));

        if (this.showingHints) {
            this.setContentView(LayoutIds.credentialPickerHints);
        } else {
            this.setContentView(LayoutIds.credentialPicker);
        }
        this.findViewById(ViewIds.cancelButton).setOnClickListener(this);

        ListView listView = (ListView) findViewById(ViewIds.credentialList);
        listView.setAdapter(new CredentialOptionAdapter(this, options));
        listView.setOnItemClickListener(this);

        // The button bar may be absent from the chosen layout, hence the null check; adding the
        // header at index 0 places it before the container's existing children.
        if (this.isFirstUse) {
            View buttons = findViewById(ViewIds.buttonBar);
            if (buttons != null) {
                buttons.setVisibility(View.GONE);
            }

            ViewGroup container = (ViewGroup) findViewById(ViewIds.pickerContainer);
            LayoutInflater inflater = LayoutInflater.from(this);
            container.addView(inflater.inflate(LayoutIds.credentialPickerFirstUseHeader, container, false), 0);
        }
    }

    @Override
    public final void onClick(View view) {
        // finish is called without setResult, so the caller receives the default RESULT_CANCELED
        // with no data.
        if (view.getId() == ViewIds.cancelButton) {
            finish();
        }
    }

    /**
     * Stores the same three keys that onCreate reads, so a recreated picker shows the same
     * options, layout and header.
     */
    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArray("com.android.cts.gms.credentials.CredentialOptions",
                this.options.toArray(new CredentialOption[0]));
        outState.putBoolean("showingHints", this.showingHints);
        outState.putBoolean("com.android.cts.gms.credentials.isFirstUse", this.isFirstUse);
    }
}
