/*
 * Settings screen with two switches, a list of apps and a manage link. It keeps the selected
 * account, a CredentialManagerClient and the list adapter in package-private fields that helper
 * tasks and listeners use. Choosing an account, or clearing the choice, stores the account name
 * and starts LoadSettingsTask. Switch changes start PersistOptionTask or PersistAutoSignInTask.
 * Adding and removing apps go through dialogs that start AddNeverSaveAppTask or
 * RemoveNeverSaveAppTask. updateEnabledState gates the controls on connectivity.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.api.credentials.CredentialManagerClient;
import com.android.cts.gms.common.account.AccountDialogBuilder;
import com.android.cts.gms.common.account.AccountSelector2;
import com.android.cts.gms.common.config.ConfigFlags;
import com.android.cts.gms.common.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class CredentialsSettingsActivity extends android.support.v7.app.d_2
        implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * The fields without private are read and written by the tasks and listeners that receive this
     * activity.
     */
    AppListAdapter appAdapter;
    SwitchCompat autoSignInSwitch;
    ViewGroup appListContainer;
    CredentialManagerClient client;
    List neverSaveApps;
    /**
     * selectedAccount is null until an account is selected and returns to null when nothing is
     * selected; the remote calls receive whatever value it holds.
     */
    String selectedAccount;
    private AccountSelector2 accountSelector;
    SwitchCompat optionSwitch;
    private View addAppView;
    private View unavailableView;
    private TextView retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client is created before any listener is attached, since each task reads it through
        // this activity.
        this.client = new CredentialManagerClient(this);
        this.selectedAccount = null;

        android.support.v7.app.a_2 toolbar = super.n_().b();
        AccountDialogBuilder builder = new AccountDialogBuilder(toolbar)
                .setTitle(StringResources.credentialsSettingsTitle);
        // This activity is set as the builder's listener, and onItemSelected maps positions to
        // names through the accountSelector built here.
        builder.listener = this;
        this.accountSelector = builder.build();

        toolbar.a(4, 4);
        toolbar.a(true);

        setContentView(LayoutIds.credentialsSettings);
        this.unavailableView = findViewById(ViewIds.unavailableView);
        this.retryButton = (Button) findViewById(ViewIds.retryButton);
        // Retry only re-runs updateEnabledState; it does not reload settings.
        retryButton.setOnClickListener(new RefreshClickListener(this));

        this.optionSwitch = (SwitchCompat) findViewById(ViewIds.optionSwitch);
        // Both switches share onCheckedChanged, which tells them apart by view id.
        optionSwitch.setOnCheckedChangeListener(this);

        this.autoSignInSwitch = (SwitchCompat) findViewById(ViewIds.autoSignInSwitch);
        autoSignInSwitch.setOnCheckedChangeListener(this);

        this.appListContainer = (ViewGroup) findViewById(ViewIds.neverSaveAppList);
        this.addAppView = findViewById(ViewIds.addAppButton);
        addAppView.setOnClickListener(this);

        TextView advancedSettingsLink = (TextView) findViewById(ViewIds.manageLink);
        // One URL feeds both the link text and the click handler, so what is shown and what opens
        // stay the same.
        String passwordSettingsUrl = ConfigFlags.credentialsManagementUrl.get();
        advancedSettingsLink.setText(Html.fromHtml(String.format(
                getResources().getString(StringResources.manageLinkText), passwordSettingsUrl)));
        advancedSettingsLink.setOnClickListener(new OpenUrlClickListener(this, passwordSettingsUrl));

        // This runs after every control is looked up, since updateEnabledState touches all of
        // them.
        updateEnabledState();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * position is an index into appAdapter, as passed by AppClickListener.
     */
    void showRemoveDialog(int position) {
        ApplicationInfo appInfo = (ApplicationInfo) this.appAdapter.getItem(position);
        Drawable icon = getPackageManager().getApplicationIcon(appInfo);
        CharSequence appLabel = getAppLabel(appInfo);

        Spanned message = Html.fromHtml(String.format(
                getResources().getString(StringResources.removeNeverSaveAppMessage),
                TextUtils.htmlEncode(String.valueOf(appLabel))));

        new AlertDialog.Builder(this)
                .setIcon(icon)
                .setTitle(appLabel)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new ConfirmRemoveListener(this, appInfo))
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    @Override
    public void onClick(View view) {
        // Only the add-app view is handled here; other clicks do nothing.
        if (this.addAppView.getId() == view.getId()) {
            // A null result is treated as an empty list.
            List apps = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
            if (apps == null) {
                Log.e("CredentialsSettingsActivity", "Unable to get any apps");
                apps = Collections.emptyList();
            } else {
                List existingNeverSaves = new ArrayList();
                // Uses neverSaveApps if it has been loaded, else an empty list. Apps are compared by
                // package name.
                for (ApplicationInfo info : (List<ApplicationInfo>) (this.neverSaveApps != null
                        ? this.neverSaveApps : Collections.emptyList())) {
                    existingNeverSaves.add(info.packageName);
                }
                // Leaves out system apps and apps that are already on the list.
                for (ListIterator iter = apps.listIterator(); iter.hasNext();) {
                    ApplicationInfo appInfo = (ApplicationInfo) iter.next();
                    if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                            existingNeverSaves.contains(appInfo.packageName)) {
                        iter.remove();
                    }
                }
            }
            // The same filtered list goes to the adapter and to AppPickListener, so a clicked row
            // index picks the matching ApplicationInfo.
            AppListAdapter addAdapter = new AppListAdapter(this, this, apps);
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(StringResources.addNeverSaveAppTitle))
                    .setAdapter(addAdapter, new AppPickListener(this, apps))
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Switches are told apart by id; calls from setCheckedQuietly never reach here because the
        // listener is removed during them.
        if (button.getId() == this.optionSwitch.getId()) {
            new PersistOptionTask(this, isChecked).execute(new Void[0]);
        } else if (button.getId() == this.autoSignInSwitch.getId()) {
            new PersistAutoSignInTask(this, isChecked).execute(new Void[0]);
        }
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The account name comes from the account selector by position, and the settings for it
        // are loaded in the background.
        this.selectedAccount = this.accountSelector.getAccountName(position);
        new LoadSettingsTask(this, (byte) 0).execute(new Void[0]);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
        // Clearing the selection also starts a load, with a null account.
        this.selectedAccount = null;
        new LoadSettingsTask(this, (byte) 0).execute(new Void[0]);
    }

    final void updateEnabledState() {
        // Offline, the unavailable notice shows and both switches and the add button are disabled;
        // online, the reverse.
        boolean available = ActivityUtil.isConnected(this);
        // The "unavailable" notice appears only when offline.
        this.unavailableView.setVisibility(available ? View.GONE : View.VISIBLE);
        this.optionSwitch.setEnabled(available);
        this.autoSignInSwitch.setEnabled(available);
        this.addAppView.setEnabled(available);
    }

    CharSequence getAppLabel(ApplicationInfo appInfo) {
        // When the package manager returns no label, the package name is shown instead.
        CharSequence label = getPackageManager().getApplicationLabel(appInfo);
        return label != null ? label : appInfo.packageName;
    }

    // Changes the switch state without notifying this activity.
    void setCheckedQuietly(SwitchCompat switchView, boolean checked) {
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        // The listener is put back so that later user changes reach onCheckedChanged again.
        switchView.setOnCheckedChangeListener(this);
    }
}
