/*
 * Shows the backup settings screen and keeps it in step with an AutoBackupSettingsHolder. onCreate
 * builds the sections, items, option dialogs and the API client. onStart connects the client,
 * onResume requests the settings with the result handed to settingsCallback, and onStop
 * disconnects. applySettings copies loaded settings into the holder and the items.
 * SettingsRefreshListener, passed to AutoBackupSettingsLifecycle in the constructor, saves the
 * holder's settings when its onChanged is called. Picking an account goes through the account
 * chooser and onActivityResult.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.android.cts.gms.ArrayResources;
import com.android.cts.gms.BoolResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.AccountChooser;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.widget.SwitchBar;
import com.android.cts.gms.common.widget.settings.SettingsAdapter;
import com.android.cts.gms.common.widget.settings.SettingsCategory;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.android.cts.gms.common.widget.settings.ToggleSettingItem;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsLifecycle;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.UserQuota;

import java.util.ArrayList;

public class AutoBackupSettingsActivity extends com.google.android.libraries.social.a.a.a.a_2 {

    static final Uri STORAGE_SETTINGS_URI = Uri.parse("https://www.google.com/settings/storage/");
    /**
     * The one copy of the settings this screen edits; applySettings fills it, and the save and
     * account paths read it.
     */
    final AutoBackupSettingsHolder autoBackupSettings;
    ToggleSettingItem fullResolutionToggle;
    ToggleSettingItem videoToggle;
    SimpleSettingItem accountItem;
    SimpleSettingItem chargingItem;
    SimpleSettingItem networkItem;
    SimpleSettingItem roamingItem;
    SimpleSettingItem supportItem;
    SimpleSettingItem removeAccountItem;
    SimpleSettingItem helpItem;
    SimpleSettingItem localFoldersItem;
    ApiClient2 apiClient;
    /**
     * Option labels indexed by the dialogs' option ids, so a selected id also serves as the
     * summary index in applySettings.
     */
    String[] networkOptions;
    String[] roamingOptions;
    String[] chargingOptions;
    SettingsDialog chargingDialog;
    SettingsDialog networkDialog;
    SettingsDialog roamingDialog;
    /**
     * Set when the chooser returns an account different from the current one; refreshSettings
     * clears it.
     */
    String pendingAccountName;
    private final ApiClientHolder apiClientHolder;
    private final PromptEnableSyncMixin promptEnableSyncMixin;
    final ResultCallback settingsCallback;
    final ResultCallback backupStatusCallback;
    final ResultCallback startBackupAllCallback;
    SwitchBar switchBar;
    SettingsCategory backupCategory;
    SettingsCategory foldersCategory;

    public AutoBackupSettingsActivity() {
        // The AutoBackupSettingsLifecycle and AutoBackupStateMixin instances created below are not
        // kept in any field of this class.
        autoBackupSettings = new AutoBackupSettingsHolder();
        apiClientHolder = new ApiClientHolder();
        promptEnableSyncMixin = new PromptEnableSyncMixin(this, b);
        new AutoBackupSettingsLifecycle(b, new SettingsRefreshListener(this));
        new AutoBackupStateMixin(this, b);
        settingsCallback = new AutoBackupSettingsLoadCallback(this);
        backupStatusCallback = new BackupStatusCallback(this);
        startBackupAllCallback = new StartBackupAllCallback(this);
    }

    /**
     * Copies the loaded settings into the holder and updates the visible items.
     */
    final void applySettings(AutoBackupSettings settings) {
        AutoBackupSettingsHolder holder = autoBackupSettings;
        // The holder is updated first, so the later read of autoBackupSettings.accountName below
        // sees the new value.
        holder.backupEnabled = settings.backupEnabled;
        holder.accountName = settings.accountName;
        holder.wifiOnly = settings.wifiOnly;
        holder.roamingUpload = settings.roamingUpload;
        holder.chargingOnly = settings.chargingOnly;
        holder.wifiOnlyVideo = settings.wifiOnlyVideo;
        holder.uploadFullResolution = settings.uploadFullResolution;
        switchBar.updateChecked(settings.backupEnabled);
        accountItem.setTitle(settings.accountName);
        UserQuota quota = settings.userQuota;
        // With no account the summary shows the no-account text. With an account but no quota it
        // is left unchanged. Unlimited quota shows its own text, and a limit of -1 gives an empty
        // summary. Otherwise the remaining amount is limit minus used, so a limit of 15000 with
        // 5000 used formats 10000.
        if (autoBackupSettings.accountName == null) {
            accountItem.setSummary(getString(StringResources.autobackup_no_account));
        } else if (quota != null) {
            if (quota.unlimited) {
                accountItem.setSummary(getText(StringResources.autobackup_quota_unlimited));
            } else if (quota.quotaLimit == -1L) {
                accountItem.setSummary("");
            } else {
                String remaining = com.google.android.libraries.social.autobackup.c.b_2.b(this,
                        (int) (quota.quotaLimit - quota.quotaUsed));
                accountItem.setSummary(getString(StringResources.autobackup_quota_remaining, remaining));
            }
        }
        // The dialogs map booleans to option ids differently: chargingOnly true is id 0, while
        // wifiOnly true and roamingUpload true are id 1. The same id picks the summary label, so
        // wifiOnly=true shows networkOptions[1].
        chargingDialog.selectedId = settings.chargingOnly ? 0 : 1;
        chargingItem.setSummary(chargingOptions[settings.chargingOnly ? 0 : 1]);
        networkDialog.selectedId = settings.wifiOnly ? 1 : 0;
        networkItem.setSummary(networkOptions[settings.wifiOnly ? 1 : 0]);
        roamingDialog.selectedId = settings.roamingUpload ? 1 : 0;
        roamingItem.setSummary(roamingOptions[settings.roamingUpload ? 1 : 0]);
        // Wi-Fi-only disables the roaming item. Otherwise the item is re-enabled only while the
        // switch bar is checked, and is left as it was when the switch is off.
        if (settings.wifiOnly) {
            roamingItem.setEnabled(false);
        } else if (switchBar.isChecked()) {
            roamingItem.setEnabled(true);
        }
        videoToggle.setChecked(settings.wifiOnlyVideo);
        fullResolutionToggle.setChecked(settings.uploadFullResolution);
    }

    /**
     * After the service took the settings, the screen shows them as saved.
     */
    final void onRequestSucceeded() {
        // Rebuilds settings from the holder and runs them back through applySettings, so the items
        // show exactly what the holder now holds.
        applySettings(autoBackupSettings.buildSettings());
    }

    /** The settings of a newly picked account have been asked for: no reload is pending. */
    static void refreshSettings(AutoBackupSettingsActivity activity) {
        activity.pendingAccountName = null;
    }

    /**
     * Opens the account chooser; the request code tells whether backup was already enabled.
     */
    final void pickAccount() {
        // onActivityResult treats a cancel differently for request codes 1 and 2.
        startActivityForResult(AccountChooser.createIntent(new String[]{"com.google"}, false),
                autoBackupSettings.backupEnabled ? 2 : 1);
    }

    protected final void a(Bundle bundle) {
        super.a(bundle);
        a.a(ApiClientHolder.class, apiClientHolder);
        a.a(AutoBackupSettingsHolder.class, autoBackupSettings);
        a.a(AutoBackupStateObserver.class, new ToastStatusReporter(this));
    }

    protected Dialog onCreateDialog(int id, Bundle bundle) {
        // Any id other than 1 or 2, or an id 1 that does not match the mixin's dialogId, returns
        // null.
        AlertDialog dialog = null;
        // Dialog id 1 is handed to the sync prompt mixin, which builds and returns its dialog.
        if (id == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The neutral button has no listener, so pressing it only dismisses the dialog.
            builder.setMessage(StringResources.autobackup_dialog_message)
                    .setNeutralButton(StringResources.autobackup_dialog_button, null);
            dialog = builder.create();
        } else if (id == 1) {
            PromptEnableSyncMixin mixin = promptEnableSyncMixin;
            if (id == mixin.dialogId) {
                // The dialog is marked shown before it is built. The bundle is read without a null
                // check and must carry the account name and both sync flags.
                mixin.syncDisabledDialogShown = true;
                return new SyncDisableDialogBuilder(mixin.activity)
                        .buildDialog(bundle.getString("PromptEnableSyncMixin.account_name"),
                        bundle.getBoolean("PromptEnableSyncMixin.master_sync_enabled"),
                        bundle.getBoolean("PromptEnableSyncMixin.account_sync_enabled"));
            }
        }


        return dialog;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Items are built before any settings arrive, so they start from resource text and
        // defaults until applySettings overwrites their summaries and checked states.
        setContentView(LayoutIds.auto_backup_settings_activity);
        SettingsAdapter adapter = new SettingsAdapter(this);
        SettingsCategory accountCategory = adapter.addSection(getText(StringResources.autobackup_account_section));
        accountItem = new SimpleSettingItem(this);
        accountItem.setClickListener(new BackupEnableClickListener(this));
        accountCategory.addItem(accountItem);
        backupCategory = adapter.addSection(StringResources.autobackup_backup_section);
        chargingItem = new SimpleSettingItem(this);
        chargingItem.setSortOrder(1);
        chargingItem.setTitleRes(StringResources.autobackup_charging_title);
        chargingItem.setSummaryRes(StringResources.autobackup_charging_summary);
        chargingItem.setClickListener(new BackupSectionClickListener(this));
        backupCategory.addItem(chargingItem);
        helpItem = new SimpleSettingItem(this);
        helpItem.setSortOrder(2);
        helpItem.setTitleRes(StringResources.autobackup_help_title);
        helpItem.setSummaryRes(StringResources.autobackup_help_summary);
        helpItem.setClickListener(new HelpLinkClickListener(this));
        backupCategory.addItem(helpItem);
        foldersCategory = adapter.addSection(StringResources.autobackup_photos_section);
        Resources resources = getResources();
        networkItem = new SimpleSettingItem(this);
        networkItem.setSortOrder(1);
        networkItem.setTitleRes(StringResources.autobackup_network_title);
        networkItem.setSummaryRes(StringResources.autobackup_network_summary);
        networkItem.setClickListener(new PhotosSectionClickListener(this));
        foldersCategory.addItem(networkItem);
        roamingItem = new SimpleSettingItem(this);
        roamingItem.setSortOrder(2);
        roamingItem.setTitleRes(StringResources.autobackup_roaming_title);
        roamingItem.setSummaryRes(StringResources.autobackup_roaming_summary);
        roamingItem.setClickListener(new RoamingSectionClickListener(this));
        foldersCategory.addItem(roamingItem);
        localFoldersItem = new SimpleSettingItem(this);
        localFoldersItem.setSortOrder(3);
        localFoldersItem.setTitleRes(StringResources.autobackup_local_folders_title);
        // This item carries an intent to LocalFoldersBackupSettings instead of a click listener.
        localFoldersItem.setIntent(new Intent(this, LocalFoldersBackupSettings.class));
        foldersCategory.addItem(localFoldersItem);
        videoToggle = new ToggleSettingItem(this);
        videoToggle.setSortOrder(4);
        videoToggle.setTitleRes(StringResources.autobackup_video_title);
        videoToggle.setSummaryRes(StringResources.autobackup_video_summary);
        videoToggle.setChecked(resources.getBoolean(BoolResources.autobackup_video_default));
        videoToggle.setClickListener(new BackupOnWifiToggleListener(this));
        foldersCategory.addItem(videoToggle);
        fullResolutionToggle = new ToggleSettingItem(this);
        fullResolutionToggle.setSortOrder(5);
        fullResolutionToggle.setTitleRes(StringResources.autobackup_full_resolution_title);
        fullResolutionToggle.setSummaryRes(StringResources.autobackup_full_resolution_summary);
        fullResolutionToggle.setChecked(resources.getBoolean(BoolResources.autobackup_full_resolution_default));
        fullResolutionToggle.setClickListener(new BackupOnChargeToggleListener(this));
        foldersCategory.addItem(fullResolutionToggle);
        removeAccountItem = new SimpleSettingItem(this);
        removeAccountItem.setSortOrder(6);
        removeAccountItem.setTitleRes(StringResources.autobackup_remove_account_title);
        removeAccountItem.setSummaryRes(StringResources.autobackup_link_summary);
        removeAccountItem.setClickListener(new RemoveAccountClickListener(this));
        foldersCategory.addItem(removeAccountItem);
        SettingsCategory supportCategory = adapter.addSection(StringResources.autobackup_support_section);
        supportItem = new SimpleSettingItem(this);
        supportItem.setTitleRes(StringResources.autobackup_support_title);
        supportItem.setSummaryRes(StringResources.autobackup_link_summary);
        supportItem.setClickListener(new SupportLinkClickListener(this));
        supportCategory.addItem(supportItem);
        switchBar = (SwitchBar) findViewById(ViewIds.switch_bar);
        switchBar.setOnText(getText(StringResources.autobackup_switch_on));
        switchBar.setOffText(getText(StringResources.autobackup_switch_off));
        // The switch default comes from resources and is copied into the holder before the change
        // listener is attached, so this initial value never reaches SwitchBarChangeListener.
        switchBar.setChecked(getResources().getBoolean(BoolResources.autobackup_enabled_default));
        autoBackupSettings.setBackupEnabled(switchBar.isChecked());
        switchBar.onCheckedChangeListener = new SwitchBarChangeListener(this);
        adapter.attachToRecyclerView((RecyclerView) findViewById(android.R.id.list));

        // When this check returns false the activity finishes after the views exist but before the
        // dialogs and apiClient do. apiClient stays null, which is why onStart, onResume and
        // onStop test it.
        if (!com.google.android.gsf.f_2.a(getContentResolver(), "plusone:autobackup_allow_migration", true)) {
            finish();
            return;
        }


        getActionBar().setDisplayHomeAsUpEnabled(true);
        resources = getResources();
        networkOptions = resources.getStringArray(ArrayResources.autobackup_network_options);
        roamingOptions = resources.getStringArray(ArrayResources.autobackup_roaming_options);
        chargingOptions = resources.getStringArray(ArrayResources.autobackup_charging_options);
        // Each dialog's options come from buildOptions, so option ids are the array positions 0, 1
        // and so on; network options get no summaries.
        chargingDialog = SettingsDialog.newInstance(StringResources.autobackup_charging_title,
                buildOptions(chargingOptions,
                resources.getStringArray(ArrayResources.autobackup_charging_summaries)));
        chargingDialog.listener = new BackupOptionSelectListener(this);
        networkDialog = SettingsDialog.newInstance(StringResources.autobackup_network_title,
                buildOptions(networkOptions, null));
        networkDialog.listener = new WifiOnlySelectListener(this);
        roamingDialog = SettingsDialog.newInstance(StringResources.autobackup_roaming_title,
                buildOptions(roamingOptions,
                resources.getStringArray(ArrayResources.autobackup_roaming_summaries)));
        roamingDialog.listener = new RoamingUploadSelectListener(this);
        apiClient = new ApiClientBuilder(this).addApi(AutoBackupApi.autoBackupApiHandle).build();
        apiClientHolder.apiClient = apiClient;
    }

    /**
     * Pairs each option with the summary at the same index and uses the index as the option id. A
     * null or shorter summaries array leaves the extra options without a summary, so 3 options
     * with 2 summaries give ids 0, 1 and 2, and the last summary is null.
     */
    private static ArrayList buildOptions(String[] options, String[] summaries) {
        ArrayList arraylist = new ArrayList(options.length);

        for (int i = 0; i < options.length; i++) {
            String summary = (null == summaries || summaries.length <= i) ? null : summaries[i];
            arraylist.add(new SettingsDialog.SettingsOption(i, options[i], summary));
        }

        return arraylist;
    }

    final void showDialogFragment(android.support.v4.app.m dialogFragment) {
        android.support.v4.app.ai fragmentTransaction = getSupportFragmentManager().a();
        Fragment dialog;

        if (null != (dialog = getSupportFragmentManager().a("dialog"))) {
            fragmentTransaction.a(dialog);
        }

        fragmentTransaction.a((String) null);
        dialogFragment.a(fragmentTransaction, "dialog");
    }

    protected void onStart() {
        super.onStart();
        if (null != apiClient) {
            ApiClient2 client = apiClient;
            // A connect is requested only when the client is not already connected, so repeated
            // starts do not reconnect.
            if (!client.isConnected()) {
                client.connect();
                return;
            }
        }


    }

    public void onResume() {
        super.onResume();
        if (null != apiClient) {
            // Settings are reloaded on every resume, not just the first, so returning from another
            // screen such as the local folders list shows current values.
            loadSettings();
        }

    }

    public void onPause() {
        super.onPause();
    }

    protected void onStop() {
        super.onStop();

        if (null != apiClient) {
            ApiClient2 client = apiClient;
            // This disconnect pairs with the connect made in onStart.
            client.disconnect();
        }

    }

    final void loadSettings() {
        // The result is handed to settingsCallback rather than returned here.
        AutoBackupApi.autoBackupRequests.getSettings(apiClient).setResultCallback(settingsCallback);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser unchecks the switch only for request code 1, when backup was off; a
        // cancel with request code 2 keeps the current state.
        if (resultCode == RESULT_CANCELED && requestCode == 1) {
            switchBar.setChecked(false);
        } else if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // data is read without a null check, so a RESULT_OK reply must carry an intent with
            // the authAccount extra.
            String accountName = data.getStringExtra("authAccount");

            // Only a different account updates the holder and sets pendingAccountName. Picking the
            // current account again changes nothing, and TextUtils.equals treats two nulls as
            // equal.
            if (!TextUtils.equals(autoBackupSettings.accountName, accountName)) {
                autoBackupSettings.setAccountName(accountName);
                pendingAccountName = accountName;
            }
        }

    }
}
