package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * A client's preference and file-creation calls on the Drive service (internal.DriveFileOperations).
 */
public interface DriveFiles {
    PendingResult getPreferences(ApiClient2 apiClient);

    PendingResult setPreferences(ApiClient2 apiClient, DrivePreferences drivePreferences);

    /**
     * parentId names the folder the new file goes in, and contentsOptions carries its contents.
     */
    PendingResult createFile(ApiClient2 apiClient, DriveId parentId, ContentsOptions contentsOptions, int contentType, int flags);
}
