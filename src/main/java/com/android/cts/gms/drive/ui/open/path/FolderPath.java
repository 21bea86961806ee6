package com.android.cts.gms.drive.ui.open.path;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.query.Filters;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;

/**
 * A folder of the path: lists the folder's children.
 */
public final class FolderPath implements PathElement {
    private final DriveId driveId;

    public FolderPath(DriveId driveId) {
        this.driveId = driveId;
    }

    public final DriveId getDriveId() {
        return driveId;
    }

    @Override
    public final Filter getFilter() {
        // Matches entries that have this folder among their parents.
        return Filters.in(MetadataKeys.PARENTS, driveId);
    }

    @Override
    public final ViewCategory getCategory() {
        // A folder's children always show in the folders category, whichever folder it is.
        return ViewCategory.FOLDERS;
    }
}
