package com.android.cts.gms.drive.ui.open;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.drive.MetadataResult;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * Makes the fetched file the selection's file.
 */
final class SelectionMetadataCallback implements ResultCallback {
    final Selection selection;

    SelectionMetadataCallback(Selection selection) {
        this.selection = selection;
    }

    @Override
    public final void onResult(ApiResult r) {
        // The cast holds only for results of a metadata request.
        MetadataResult result = (MetadataResult) r;
        if (result.getStatus().isSuccess()) {
            selection.setFile(result.getMetadata());
        } else {
            // On failure the selection is left as it was; only a warning is logged.
            DriveLog.warning("Selection", "Unable to fetch metadata, status: " + result.getStatus());
        }
    }
}
