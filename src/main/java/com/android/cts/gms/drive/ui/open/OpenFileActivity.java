/*
 * Hosts the open-file fragment, sets a custom action bar layout and title, and forwards file-id
 * selection, view-option changes and back presses to that fragment. The fragment is first looked
 * up by tag, so it is added only when none exists yet. loadPathAndSelection starts the work that
 * fills the fragment's PathStack and Selection. The path becomes ROOT at once or waits for a
 * folder's metadata, and the selection's metadata is fetched unless it is already ready.
 */
package com.android.cts.gms.drive.ui.open;

import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;
import com.android.cts.gms.drive.ui.open.options.ViewOption;
import com.android.cts.gms.drive.ui.open.path.FolderMetadataCallback;
import com.android.cts.gms.drive.ui.open.path.PathStack;
import com.android.cts.gms.drive.ui.open.path.TopLevelPaths;
import com.android.cts.gms.drive.ui.picker.OpenFileActivityDelegate;
import com.android.cts.gms.drive.ui.picker.PickerHost;

/**
 * Implements open dialog and returns a selected file's ID.
 */
public class OpenFileActivity extends OpenFileActivityDelegate
        implements OpenFileHost, PickerHost {
    /**
     * The fragment that hosts the file list.
     */
    private Info fileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        android.support.v7.app.a_2 actionbar = super.n_().b();
        actionbar.a(LayoutIds.open_file_action_bar);
        actionbar.b();
        actionbar.b(false);
        actionbar.a();

        // A missing dialogTitle extra is replaced by the default string and written back to the
        // intent, so the extras given to the fragment below carry it too.
        String title = intent.getStringExtra("dialogTitle");
        if (title == null) {
            title = getString(StringResources.open_file_default_title);
            intent.putExtra("dialogTitle", title);
        }
        setTitle(title);

        android.support.v4.app.v fm = getSupportFragmentManager();
        fileFragment = (Info) fm.a("openFileFragment");
        if (fileFragment == null) {
            fileFragment = new Info();
            Bundle args = getIntent().getExtras();
            // The intent may have no extras, so an empty Bundle serves as the fragment arguments.
            if (args == null) args = new Bundle();
            fileFragment.setArguments(args);
            fm.a().a(android.R.id.content, fileFragment, "openFileFragment").a();
        }
        fileFragment.setHasOptionsMenu(true);
        // The result is preset to RESULT_CANCELED only on first creation, so leaving without a
        // choice reports a cancel.
        if (savedInstanceState == null) {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public final void onFileIdSelected(int requestCode, DriveId driveId) {
        fileFragment.onFileIdSelected(requestCode, driveId);
    }

    @Override
    public final void onViewOptionChanged(ViewCategory category, ViewOption option) {
        fileFragment.setViewOption(category, option);
    }

    @Override
    protected final void loadPathAndSelection() {
        Info fragment = fileFragment;
        PathStack pathStack = fragment.pathStack;
        ApiClient2 apiClient = fragment.apiClient;
        // The path is resolved only when the stack has none yet.
        if (pathStack.current == null) {
            DriveId rootFolderId = DriveApi.INSTANCE.getRootFolder(apiClient).getDriveId();
            // When the stack's root id is the Drive root folder, the stack becomes the single ROOT
            // path and listeners are notified at once; otherwise FolderMetadataCallback gets the
            // folder's metadata later.
            if (rootFolderId.equals(pathStack.rootId)) {
                pathStack.current = PathStack.singletonStack(TopLevelPaths.ROOT);
                pathStack.notifyListeners();
            } else {
                DriveApi.INSTANCE.getFolder(apiClient, pathStack.rootId)
                        .getMetadata(apiClient).setResultCallback(new FolderMetadataCallback(pathStack));
            }
        }

        Selection selection = fragment.selection;
        ApiClient2 apiClient2 = fragment.apiClient;
        // Selection is not ready when it has an id but no metadata yet; the fetched metadata goes
        // to selection.resultCallback.
        if (!selection.isReady()) {
            DriveApi.INSTANCE.getFile(apiClient2, selection.driveId)
                    .getMetadata(apiClient2).setResultCallback(selection.resultCallback);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment is told to close before the inherited back handling runs.
        fileFragment.onClose(2);
        super.onBackPressed();
    }
}
