/*
 * Lists device folders as backup toggles. On each resume it sends enableAccount with its holder's
 * account name and hands the result to localFoldersLoadCallback. showFolders builds the list with
 * one toggle per folder, each wired to a FolderToggleListener that holds both its folder and its
 * item. The API client is built in onCreate and stored in apiClientHolder.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.widget.settings.DividerDecoration;
import com.android.cts.gms.common.widget.settings.SettingsAdapter;
import com.android.cts.gms.common.widget.settings.ToggleSettingItem;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

import java.util.List;

public class LocalFoldersBackupSettings extends com.google.android.libraries.social.a.a.a.a_2 {

    /**
     * This activity has its own holder, separate from the one in AutoBackupSettingsActivity, so
     * enableAccount is sent the account name held by this instance.
     */
    final AutoBackupSettingsHolder settingsHolder;
    RecyclerView recyclerView;
    ApiClient2 apiClient;
    private final ApiClientHolder apiClientHolder;
    final ResultCallback folderStateChangeCallback;
    private final ResultCallback localFoldersLoadCallback;

    public LocalFoldersBackupSettings() {
        settingsHolder = new AutoBackupSettingsHolder();
        apiClientHolder = new ApiClientHolder();
        localFoldersLoadCallback = new LocalFoldersLoadCallback(this);
        folderStateChangeCallback = new FolderStateChangeCallback(this);
    }

    /**
     * Shows one toggle per local folder.
     */
    final void showFolders(List<LocalFolder> folders) {
        // A new adapter is built on every call, so the list is replaced rather than appended to;
        // an empty folder list yields an adapter with no items.
        SettingsAdapter adapter = new SettingsAdapter(this);
        for (LocalFolder folder : folders) {
            ToggleSettingItem item = new ToggleSettingItem(this);
            item.setTitle(folder.name);
            item.setChecked(folder.enabled);
            item.setClickListener(new FolderToggleListener(this, folder, item));
            adapter.rootCategory.addItem(item);
        }
        recyclerView.a(adapter);
    }

    protected final void a(Bundle bundle) {
        super.a(bundle);
        a.a(ApiClientHolder.class, apiClientHolder);
        a.a(AutoBackupSettingsHolder.class, settingsHolder);
        a.a(AutoBackupStateObserver.class, new ToastStatusReporter(this));
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.local_folders_backup_settings);
        recyclerView = (RecyclerView) findViewById(android.R.id.list);
        recyclerView.a(new LinearLayoutManager());
        recyclerView.a(new DividerDecoration(this));
        // Unlike the main settings screen, this activity never calls connect or disconnect itself;
        // instead the builder is given enableAutoManage with this activity.
        apiClient = (new ApiClientBuilder(this)).enableAutoManage(this, 0, null)
                .addApi(AutoBackupApi.autoBackupApiHandle).build();
        apiClientHolder.apiClient = apiClient;
    }

    public void onResume() {
        super.onResume();

        // The folder list is requested again on every resume, so toggles reflect the latest state
        // after returning to this screen.
        if (null != apiClient) {
            AutoBackupApi.autoBackupRequests
                    .enableAccount(apiClient, settingsHolder.accountName)
                    .setResultCallback(localFoldersLoadCallback);
        }

    }
}
