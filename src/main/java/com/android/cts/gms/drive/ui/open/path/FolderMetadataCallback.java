package com.android.cts.gms.drive.ui.open.path;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.drive.MetadataResult;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * Builds the path from the starting folder's metadata: the root, then that folder; when the folder
 * cannot be read the path starts at the root.
 */
public final class FolderMetadataCallback implements ResultCallback {
    private final PathStack pathStack;

    public FolderMetadataCallback(PathStack pathStack) {
        this.pathStack = pathStack;
    }

    @Override
    public final void onResult(ApiResult r) {
        MetadataResult result = (MetadataResult) r;
        // Any result other than a MetadataResult makes this cast throw.
        pathStack.current = PathStack.singletonStack(TopLevelPaths.ROOT);
        if (result.getStatus().isSuccess()) {
            ScopeSpec folder = result.getMetadata();
            pathStack.current.add(new FolderPath(folder.getDriveId()));
        } else {
            DriveLog.warning("PathStack", "Unable to fetch folder metadata, status: " + result.getStatus());
        }
        // Listeners are told in both cases; after a failure the current place is the root.
        pathStack.notifyListeners();
    }
}
