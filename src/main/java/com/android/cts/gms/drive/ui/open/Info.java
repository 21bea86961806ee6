package com.android.cts.gms.drive.ui.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.ui.ApiClientActivity;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;
import com.android.cts.gms.drive.ui.open.options.ViewOption;
import com.android.cts.gms.drive.ui.open.path.FolderPath;
import com.android.cts.gms.drive.ui.open.path.PathElement;
import com.android.cts.gms.drive.ui.open.path.PathListener;
import com.android.cts.gms.drive.ui.open.path.PathStack;

/**
 * The open dialog's file list. Its arguments name the accepted MIME types ("mimeTypes") and the
 * folder it starts in ("driveId", the root when absent). A tapped folder is entered; a tapped file
 * of an accepted type becomes the selection and is returned to the caller under
 * "response_drive_id".
 */
public class Info extends android.support.v4.app.Fragment
        implements FileSelectionListener, PathListener {
    public static final String EXTRA_MIME_TYPES = "mimeTypes";
    public static final String EXTRA_DRIVE_ID = "driveId";
    public static final String EXTRA_RESPONSE_DRIVE_ID = "response_drive_id";

    PathStack pathStack;
    ApiClient2 apiClient;
    Selection selection;
    private OpenFilePreferences preferences;
    private FileListAdapter adapter;
    FileListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The loader must be set before getParcelable, or the DriveId cannot be unparceled.
        args.setClassLoader(DriveId.class.getClassLoader());
        DriveId startFolder = args.getParcelable(EXTRA_DRIVE_ID);
        // No "driveId" argument means starting at the root.
        if (startFolder == null) {
            startFolder = DriveId.fromResourceId("root");
        }
        // Nothing is selected at start.
        selection = new Selection(args.getStringArray(EXTRA_MIME_TYPES), null);
        preferences = new OpenFilePreferences();
        pathStack = new PathStack(startFolder);
        adapter = new FileListAdapter(pathStack, selection, preferences);
        // Taps on entries come back to onFileSelected.
        adapter.selectionListener = this;
        pathStack.addListener(this);
        pathStack.addListener(adapter);
        selection.addListener(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an ApiClientActivity; any other activity throws ClassCastException.
        apiClient = ((ApiClientActivity) activity).apiClient;
        // onAttach runs before onCreate, when the adapter does not exist yet; onCreateView hands
        // it the client later.
        if (adapter != null) {
            adapter.apiClient = apiClient;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Covers the case where onAttach ran before the adapter was made.
        adapter.apiClient = apiClient;
        listView = new FileListView(inflater.getContext(), null);
        listView.primaryList.a(adapter);
        adapter.a(listView.adapterObserver);
        return listView;
    }

    /**
     * Shows the list of the new place once its entries load.
     */
    @Override
    public final void onPathChanged(PathElement path) {
        // Before the view exists, or when the stack is empty, there is no list to switch to.
        if (listView != null && path != PathStack.EMPTY) {
            listView.currentView = listView.primaryList;
        }
    }

    @Override
    public final void onFileSelected(ScopeSpec file) {
        // Folders are entered and never returned. Files are returned only if their type is
        // accepted; the rest are ignored.
        if ("application/vnd.google-apps.folder".equals(file.getMimeType())) {
            pathStack.push(new FolderPath(file.getDriveId()));
        } else if (selection.isMimeTypeAccepted(file.getMimeType())) {
            selection.setFile(file);
            onFileIdSelected(0, file.getDriveId());
        }
    }

    /**
     * Returns the id to the caller and ends the dialog.
     */
    public final void onFileIdSelected(int requestCode, DriveId driveId) {
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESPONSE_DRIVE_ID, driveId));
        activity.finish();
    }

    public final void setViewOption(ViewCategory category, ViewOption option) {
        preferences.setViewOption(category, option);
        // The choice is stored even when no place is shown; a reload happens only with one.
        if (pathStack.peek() != PathStack.EMPTY) {
            adapter.reload();
        }
    }

    /**
     * The dialog closes without a choice: the caller gets a canceled result.
     */
    public final void onClose(int reason) {
        // The activity is not finished here; only the result is set.
        getActivity().setResult(Activity.RESULT_CANCELED);
    }
}
