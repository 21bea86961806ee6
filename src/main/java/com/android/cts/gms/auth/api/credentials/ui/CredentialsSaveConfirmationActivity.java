/*
 * Asks the user whether to save a credential for a calling package. It reads the credential, the
 * package name, the candidate CredentialOptions, the selected index and a first-use flag from the
 * intent, or from saved state when recreated. A spinner for choosing the option appears only with
 * more than one option. Decline starts AddBlacklistTask, which finishes the activity itself. Save
 * starts CredentialsUiIntentService with the selected option's credential id, then returns
 * RESULT_OK and finishes.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.bo;
import android.support.v7.widget.bq;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.MenuResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.api.credentials.CredentialUtils;
import com.android.cts.gms.auth.api.credentials.service.CredentialsUiIntentService;
import com.android.cts.gms.auth.api.credentials.internal.data.CredentialOption;
import com.android.cts.gms.auth.config.Flags;

import java.util.Arrays;
import java.util.List;

public final class CredentialsSaveConfirmationActivity extends Activity
        implements bq, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * credential is the one offered for saving, while selectedOption is the option it would be
     * saved under.
     */
    private Credential credential;
    private List options;
    private boolean firstUse;
    /**
     * packageName and selectedOption are package-private because AddBlacklistTask reads them
     * directly.
     */
    String packageName;
    CredentialOption selectedOption;

    /**
     * The extra keys must match those read in onCreate and written in onSaveInstanceState. The
     * options list becomes a CredentialOption array, and selectedIndex must be a valid index into
     * it.
     */
    public static Intent createIntent(Context context, String packageName, Credential credential,
            List options, int selectedIndex, boolean firstUse) {
        return new Intent()
                .setClass(context, CredentialsSaveConfirmationActivity.class)
                .putExtra("com.android.cts.gms.credentials.Credential", credential)
                .putExtra("com.android.cts.gms.credentials.PACKAGE", packageName)
                .putExtra("com.android.cts.gms.credentials.ACCOUNTS",
                        (Parcelable[]) options.toArray(new CredentialOption[0]))
                .putExtra("com.android.cts.gms.credentials.ACCOUNT", selectedIndex)
                .putExtra("com.android.cts.gms.credentials.isFirstUse", firstUse);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.credentialsSaveConfirmation);
        findViewById(ViewIds.declineButton).setOnClickListener(this);
        findViewById(ViewIds.saveButton).setOnClickListener(this);
        findViewById(ViewIds.overflowButton).setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        // When saved state exists it replaces the intent extras entirely, so any selection made
        // before recreation wins over the original index.
        if (savedInstanceState != null) {
            extras = savedInstanceState;
        }
        this.credential = (Credential) extras.getParcelable(
                "com.android.cts.gms.credentials.Credential");
        this.firstUse = extras.getBoolean("com.android.cts.gms.credentials.isFirstUse");
        this.packageName = extras.getString("com.android.cts.gms.credentials.PACKAGE");
        Parcelable[] parcels = extras.getParcelableArray("com.android.cts.gms.credentials.ACCOUNTS");
        // Arrays.copyOf turns the Parcelable[] into a CredentialOption[], which the cast in the
        // next lines needs. Arrays.asList then gives a fixed-size list.
        this.options = Arrays.asList(Arrays.copyOf(parcels, parcels.length, CredentialOption[].class));
        // A missing index defaults to 0, the first option. An index outside the list makes get
        // throw an IndexOutOfBoundsException.
        int selectedIndex = extras.getInt("com.android.cts.gms.credentials.ACCOUNT", 0);
        this.selectedOption = (CredentialOption) this.options.get(selectedIndex);
        // With exactly one option the spinner stays in its layout state and selectedOption never
        // changes.
        if (this.options.size() > 1) {
            Spinner accountSelector = (Spinner) findViewById(ViewIds.accountSpinner);
            accountSelector.setAdapter(new CredentialOptionAdapter(this, this.options));
            // The selection is set before the listener is attached.
            accountSelector.setSelection(selectedIndex);
            accountSelector.setOnItemSelectedListener(this);
            accountSelector.setVisibility(View.VISIBLE);
        }

        Resources resources = getResources();
        TextView confirmationBody = (TextView) findViewById(ViewIds.saveConfirmationBody);
        CharSequence confirmationBodyText;
        // An empty accountType selects the password wording; otherwise the account wording is
        // used. Both get the app label and the help URL as format arguments.
        if (TextUtils.isEmpty(this.credential.accountType)) {
            confirmationBodyText = Html.fromHtml(String.format(
                    resources.getString(StringResources.savePasswordConfirmationText),
                    TextUtils.htmlEncode(String.valueOf(
                            CredentialUtils.getAppLabel(this, this.packageName))),
                    Flags.authCredentialsApiHelpUrl.get()));
        } else {
            confirmationBodyText = Html.fromHtml(String.format(
                    resources.getString(StringResources.saveAccountConfirmationText),
                    TextUtils.htmlEncode(String.valueOf(
                            CredentialUtils.getAppLabel(this, this.packageName))),
                    Flags.authCredentialsApiHelpUrl.get()));
        }
        confirmationBody.setText(confirmationBodyText);
        // LinkMovementMethod lets the links in the formatted text be clicked.
        confirmationBody.setMovementMethod(LinkMovementMethod.getInstance());
        if (this.firstUse) {
            View confirmationTitle = findViewById(ViewIds.saveConfirmationTitle);
            if (confirmationTitle != null) {
                // The null check allows for layouts that have no title view.
                confirmationTitle.setVisibility(View.GONE);
            }
            // The first-use header is inflated into the container and inserted at index 0, so it
            // sits above all existing children.
            ViewGroup container = (ViewGroup) findViewById(ViewIds.saveConfirmationContainer);
            container.addView(
                    LayoutInflater.from(this)
                            .inflate(LayoutIds.credentialsFirstUseHeader, container, false),
                    0);
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("com.android.cts.gms.credentials.Credential", this.credential);
        outState.putString("com.android.cts.gms.credentials.PACKAGE", this.packageName);
        outState.putBoolean("com.android.cts.gms.credentials.isFirstUse", this.firstUse);
        outState.putParcelableArray("com.android.cts.gms.credentials.ACCOUNTS",
                (Parcelable[]) this.options.toArray(new CredentialOption[0]));
        outState.putInt("com.android.cts.gms.credentials.ACCOUNT",
                this.options.indexOf(this.selectedOption));
    }

    @Override
    public final void onClick(View view) {
        // Decline sets no result here; AddBlacklistTask finishes the activity after its remote
        // call.
        if (view.getId() == ViewIds.declineButton) {
            if (Log.isLoggable("CredentialsApi", Log.DEBUG)) {
                Log.d("CredentialsApi", "User declined save");
            }
            new AddBlacklistTask(this).execute(new Void[0]);
        } else if (view.getId() == ViewIds.saveButton) {
            if (Log.isLoggable("CredentialsApi", Log.DEBUG)) {
                Log.d("CredentialsApi", "User confirmed save");
            }
            // The service receives the selected option's credential id alongside the credential,
            // so a spinner choice changes where the save goes.
            startService(CredentialsUiIntentService.createSaveIntent(this,
                    this.packageName, this.credential, this.selectedOption.credential.id));
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (view.getId() == ViewIds.overflowButton) {
            // A bo is built for the clicked overflow view with the saveConfirmationOverflow
            // resource, and this activity is assigned as its c.
            bo popupMenu = new bo(this, view);
            popupMenu.a(MenuResources.saveConfirmationOverflow);
            popupMenu.b();
            popupMenu.c = this;
        }
    }

    /**
     * It returns true for the help and settings items and false for any other item. Both handled
     * items start activities with FLAG_ACTIVITY_NEW_TASK.
     */
    @Override
    public final boolean a(MenuItem item) {
        if (item.getItemId() == ViewIds.helpMenuItem) {
            // The help URL comes from the same flag used in the confirmation text.
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse((String) Flags.authCredentialsApiHelpUrl.get()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } else if (item.getItemId() != ViewIds.settingsMenuItem) {
            return false;
        } else {
            startActivity(new Intent((Context) this, CredentialsSettingsActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        this.selectedOption = (CredentialOption) this.options.get(position);
    }

    /**
     * With nothing selected, the previous selectedOption is kept.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
