/*
 * Receives Drive query results for FileListAdapter and swaps them into its data, grouped by the
 * adapter's current view option. When folders are selectable and a folder path is being browsed,
 * it also asks for that folder's metadata on behalf of the Selection.
 */
package com.android.cts.gms.drive.ui.open;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ListEntriesResult;
import com.android.cts.gms.drive.MetadataBuffer;
import com.android.cts.gms.drive.ui.open.path.FolderPath;
import com.android.cts.gms.drive.ui.open.path.PathElement;
import com.android.cts.gms.drive.util.DriveLog;

final class QueryResultListener implements ResultCallback {

    final FileListAdapter adapter;

    QueryResultListener(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(ApiResult result) {
        ListEntriesResult queryResult = (ListEntriesResult) result;
        // On failure the status message is logged and the previous data stays in place.
        if (!queryResult.getStatus().isSuccess()) {
            DriveLog.d("FileListAdapter", "Could not retrieve query result (%s)",
                    queryResult.getStatus().statusMessage);
            return;
        }
        // The old buffer is released only once a successful replacement has arrived, and never on
        // the first result, when data is still null.
        if (adapter.data != null) {
            // Now that we're done with the current data, close it.
            adapter.data.buffer.release();
        }
        MetadataBuffer buffer = queryResult.getMetadataBuffer();
        // Grouping uses whatever viewOption is current when the result arrives.
        adapter.data = adapter.viewOption.groupEntries(buffer);
        adapter.a.a();

        // If folders can be selected, fetch the metadata of the current folder
        // for the selection.
        PathElement currentPath = adapter.pathStack.peek();
        // The current folder itself is offered to Selection only when the folder MIME type is
        // accepted and the top path is a FolderPath, since only that type carries a DriveId.
        if (adapter.selection.isMimeTypeAccepted("application/vnd.google-apps.folder")
                && (currentPath instanceof FolderPath)) {
            Selection selection = adapter.selection;
            ApiClient2 apiClient = adapter.apiClient;
            DriveId id = ((FolderPath) currentPath).getDriveId();
            DriveApi.INSTANCE.getFile(apiClient, id).getMetadata(apiClient)
                    .setResultCallback(selection.resultCallback);
        }
    }
}
