package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.drive.query.Query;

import java.util.Set;

/**
 * The calls of the Drive API on a connected client.
 */
public interface DriveApiInterface {
    /**
     * Every call returns a PendingResult except getFile, getFolder, getRootFolder and
     * getAppFolder, which hand back a resource at once.
     */
    PendingResult query(ApiClient2 apiClient, Query query);

    PendingResult newContents(ApiClient2 apiClient);

    PendingResult newContentsWithEncoding(ApiClient2 apiClient, int encoding);

    PendingResult findByName(ApiClient2 apiClient, String name);

    /**
     * resourceIds is a raw Set, so its element type is not checked here.
     */
    PendingResult findByIds(ApiClient2 apiClient, Set resourceIds);

    DriveFile getFile(ApiClient2 apiClient, DriveId driveId);

    DriveFolder getFolder(ApiClient2 apiClient, DriveId driveId);

    DriveFolder getRootFolder(ApiClient2 apiClient);

    DriveFolder getAppFolder(ApiClient2 apiClient);

    PendingResult listSpaces(ApiClient2 apiClient);

    PendingResult update(ApiClient2 apiClient, String resourceId);
}
